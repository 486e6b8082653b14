/*
 * Starts the app. The splash screen goes full screen in portrait, stores a third of the display
 * width as "width" in the MyPref preferences, and checks connectivity. Without an active network
 * it shows a non-cancelable dialog whose OK button goes to PermissionRequestListener. With one, it
 * makes sure CAMERA and WRITE_EXTERNAL_STORAGE are granted, requesting them on Android 6 and later
 * under code 112. Once they are, it runs SplashTask through startLoading. A denied request only
 * shows a toast, and the splash stays.
 */
package grid.maker.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;

public class spashscreen extends AppCompatActivity {
     Context context = this;

    private File tempFile;
    boolean connected;

    boolean isConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A non-null active network means some network is up, not that the internet is reachable.
        return cm.getActiveNetworkInfo() != null;
    }


    /**
     * Runtime permissions only exist from Android 6. Below that, or with a null context or array,
     * or an empty array, the result is true.
     */
    static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    final void startLoading()
    {
        // SplashTask receives this activity, and each call starts a new task.
        new SplashTask(this).execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is needed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.splashactivity);

        // The file sits on external storage when it is mounted, otherwise in the app's files
        // folder.
        tempFile = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg") : new File(getFilesDir(), "temp_photo.jpg");

        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();  // deprecated

        SharedPreferences.Editor editor = sharedPref.edit();
        // Integer division: 1080 stores 360, and 1081 also stores 360.
        editor.putInt("width", width / 3);
        // commit writes synchronously, so the value is stored before the method continues.
        editor.commit();

        connected = isConnected();

        if (!connected) {

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.internetdialog);
            dialog.show();
            final Button ok=(Button)dialog.findViewById(R.id.OK);

            ok.setOnClickListener(new PermissionRequestListener(this,dialog));


            // Loading is left to the dialog's button listener; nothing else runs here.
            return;


        }
        else {

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This code must equal the case in onRequestPermissionsResult, or the result is
                // ignored.
                int requestcode = 112;
                String[] permissions = {android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

                if (hasPermissions(getApplicationContext(), permissions))
                    startLoading();
                else
                    ActivityCompat.requestPermissions((Activity) context, permissions, requestcode);
            } else
                startLoading();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for any other request code are ignored.
        switch (requestCode) {

            case 112:
                // Both CAMERA and storage must be granted. A short result array counts as denied.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    startLoading();
                } else {
                    Toast.makeText(getApplicationContext(), "PERMISSIONS Denied", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


}
