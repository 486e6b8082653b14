/*
 * The rate button of GalleryActivity's rating dialog: it records that the user rated, opens the
 * store page, then closes the dialog.
 */
package grid.maker.photo.editor;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class RateClickListener implements View.OnClickListener {
    final GalleryActivity activity;
    final SharedPreferences.Editor editor;
    final Dialog dialog;

    RateClickListener(GalleryActivity activity, SharedPreferences.Editor editor, Dialog dialog) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Once rated, GalleryActivity stops counting launches and never prompts again.
        editor.putBoolean("rated", true);
        // commit writes synchronously, so the flag is stored before the store app takes over.
        editor.commit();
        RateUsListener.openStorePage(activity);
        dialog.dismiss();
    }
}
