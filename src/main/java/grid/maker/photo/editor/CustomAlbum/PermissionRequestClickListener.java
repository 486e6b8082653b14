/*
 * Click handler that asks for the permissions in the Helper activity's permissions array with
 * request code 1000, so the activity's permission-result callback must check for that code.
 */
package grid.maker.photo.editor.CustomAlbum;

import android.support.v4.app.ActivityCompat;
import android.view.View;

import grid.maker.photo.editor.Helper;

final class PermissionRequestClickListener implements View.OnClickListener {
  final Helper activity;

  PermissionRequestClickListener(Helper permissionCheckActivity) {
    this.activity = permissionCheckActivity;
  }

  @Override
  public final void onClick(View v) {
    ActivityCompat.requestPermissions(activity, activity.permissions, 1000);
  }
}
