package grid.maker.photo.editor;

import android.content.DialogInterface;

final class ExitYesListener implements DialogInterface.OnClickListener {
    final GalleryActivity activity;

    ExitYesListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Yes on the exit question ends the gallery, and with it the app.
        activity.finish();
    }
}
