/*
 * A Parcelable that carries no data: writing puts nothing into the parcel and reading takes
 * nothing out.
 */
package grid.maker.photo.editor.CustomAlbum;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageMode implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ImageModeCreator();

    ImageMode(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
