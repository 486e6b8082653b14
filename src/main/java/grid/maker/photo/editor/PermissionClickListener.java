/*
 * Requests the host activity's permissions array on tap with code 1000. The result arrives in the
 * host's onRequestPermissionsResult.
 */
package grid.maker.photo.editor;

import android.support.v4.app.ActivityCompat;
import android.view.View;

final class PermissionClickListener implements android.view.View.OnClickListener {
    final Helper host;

    PermissionClickListener(Helper helper) {
        host=helper;
    }

    @Override
    public final void onClick(View view) {
        ActivityCompat.requestPermissions(host, host.permissions, 1000);
    }
}
