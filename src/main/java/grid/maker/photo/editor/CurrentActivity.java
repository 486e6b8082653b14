package grid.maker.photo.editor;

import android.app.Activity;

/**
 * The activity that dialogs are built on; GalleryActivity sets itself here when it starts.
 */
public final class CurrentActivity {
    public static Activity activity;
}
