/*
 * Holds one album row's cover and name views so a recycled row skips findViewById.
 */
package grid.maker.photo.editor.CustomAlbum;

import android.widget.ImageView;
import android.widget.TextView;

final class AlbumViewHolder {
  public ImageView imageView;
  public TextView nameView;

  AlbumViewHolder() {
  }
}
