/*
 * Caches a grid cell's image view, stored as the cell's tag, along with the adapter that created
 * it.
 */
package grid.maker.photo.editor.CustomAlbum;

import android.widget.ImageView;

public final class GridViewHolder {
  final ImageGridAdapter adapter;
  ImageView imageView;

  public GridViewHolder(ImageGridAdapter adapter) {
    this.adapter = adapter;
  }
}
