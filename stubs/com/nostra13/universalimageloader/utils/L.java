// Stand-in for the image-loader library Universal Image Loader: L, the library's logger.
package com.nostra13.universalimageloader.utils;

import android.util.Log;

public final class L {
    private L() {
    }

    /** Logs a warning. */
    public static void w(String message) {
        Log.w("ImageLoader", message);
    }
}
