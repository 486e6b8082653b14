// Stand-in for the image-loader library com.a.a (renamed build): storage helpers.
package com.a.a.c;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

public final class b {
    private b() {
    }

    /** The app's cache folder, on external storage when possible. */
    public static File a(Context context) {
        return a(context, true);
    }

    /** The app's cache folder; external storage only if preferred, mounted and writable. */
    public static File a(Context context, boolean preferExternal) {
        File dir = null;
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && b(context)) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }

    /** Whether WRITE_EXTERNAL_STORAGE is granted. */
    public static boolean b(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED;
    }
}
