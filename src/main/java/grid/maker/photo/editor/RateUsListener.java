/*
 * A dialog button that sends the user to the app's store page; openStorePage is also used by
 * RateClickListener.
 */
package grid.maker.photo.editor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateUsListener implements DialogInterface.OnClickListener {
    final GalleryActivity activity;

    RateUsListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        openStorePage(activity);
    }

    /**
     * Opens the app's page in the store app; without a store app nothing happens.
     */
    static void openStorePage(Activity activity) {
        try {
            // The market link is built from the running app's own package name, so it points at
            // whatever id the app is installed under.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException ex) {
        }
    }
}
