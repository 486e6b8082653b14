package grid.maker.photo.editor.CustomAlbum;

import android.net.Uri;

/**
 * Where the camera writes its photo when no external storage is mounted: the Uri of
 * GalleryActivity.photoFile, which onActivityResult then reads.
 */
public final class StoreImage {
    public static Uri imageUri;
}
