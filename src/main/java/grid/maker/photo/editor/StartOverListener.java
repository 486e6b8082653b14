/*
 * The start-over button of finalactivity's dialog, which restarts the app at a fresh gallery.
 */
package grid.maker.photo.editor;

import android.content.DialogInterface;
import android.content.Intent;

final class StartOverListener implements DialogInterface.OnClickListener {
    final finalactivity activity;

    StartOverListener(finalactivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The gallery alone remains: the editor and this screen are cleared away.
        Intent intent = new Intent(activity, GalleryActivity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK; both end the task's activities
        // before the gallery starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
