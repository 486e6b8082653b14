/*
 * Button action for the splash screen's dialog. If the device is online, it dismisses the dialog
 * and either requests camera and storage permissions or starts loading. If offline, the dialog
 * stays up for another try.
 */
package grid.maker.photo.editor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.View;

final class PermissionRequestListener
implements View.OnClickListener
{
	final Dialog dialog;
	final spashscreen activity;

	PermissionRequestListener(spashscreen activity, Dialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view)
	{
		this.activity.connected= activity.isConnected();
		if (activity.connected)
		{
			this.dialog.dismiss();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			{
				String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
				// On API 23 and above these are runtime permissions; if any is missing, the
				// request is sent with code 112 and startLoading is not called here.
				if (!spashscreen.hasPermissions(this.activity.getApplicationContext(), permissions))
				{
					ActivityCompat.requestPermissions((Activity) activity.context, permissions, 112);
					return;
				}
				activity.startLoading();
				return;
			}
			// Below API 23 permissions are granted at install, so loading starts directly.
			activity.startLoading();
			return;
		}
		// Dismissing and then showing again leaves the dialog on screen.
		this.dialog.dismiss();
		this.dialog.show();
	}
}
