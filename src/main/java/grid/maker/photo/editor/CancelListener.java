/*
 * A dialog button for finalactivity that just closes the dialog it belongs to.
 */
package grid.maker.photo.editor;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener {
    final finalactivity activity;

    CancelListener(finalactivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
