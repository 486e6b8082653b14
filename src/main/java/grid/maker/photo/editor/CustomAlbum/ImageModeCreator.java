/*
 * Parcelable creator that rebuilds an ImageMode from a Parcel through ImageMode's Parcel
 * constructor and creates ImageMode arrays of the requested length.
 */
package grid.maker.photo.editor.CustomAlbum;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageModeCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new ImageMode(parcel);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ImageMode[i];
  }
}
