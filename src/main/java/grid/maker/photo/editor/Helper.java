/*
 * Base activity that answers storage permission results with a Snackbar on rootView, offering
 * either an acknowledgement action or a way to settings, each handled by its own listener class
 * that receives this activity.
 */
package grid.maker.photo.editor;

import android.content.pm.PackageManager;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Helper extends AppCompatActivity {

    // views
    protected View rootView;

    // constants
    private final int requestCode = 4;
    public final String[] permissions = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * rootView is never assigned in this class, so a subclass must set it before a result arrives
     * for the Snackbar to have a view.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Shows for any request code other than 1000, an empty result, or a first grant denied.
        if (requestCode != 1000 || grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // Because of the ||, even a granted result under another request code reaches here.
            // shouldShowRequestPermissionRationale is false, for example, once the user has chosen
            // not to be asked again, so that case gets the settings action instead.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Snackbar.make(rootView, getString(R.string.permission_info)).setAction(getString(R.string.permission_ok), new PermissionClickListener(this)).show();
            } else {
                Snackbar.make(rootView, getString(R.string.permission_force)).setAction(getString(R.string.permission_settings), new SettingsClickListener(this)).show();
            }
        }
    }
}
