// Stand-in for the image-loader library com.a.a (renamed build): the library's logger.
package com.a.a.c;

import android.util.Log;

public final class a {
    private a() {
    }

    /** Logs a warning. */
    public static void c(String message) {
        Log.w("ImageLoader", message);
    }
}
