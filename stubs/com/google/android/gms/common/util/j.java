// Stand-in for Google Play services (renamed build): platform-version checks.
package com.google.android.gms.common.util;

import android.os.Build;

public final class j {
    private j() {
    }

    /** API 19 (KitKat) or higher. */
    public static boolean e() {
        return Build.VERSION.SDK_INT >= 19;
    }

    /** API 26 (Oreo) or higher. */
    public static boolean h() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
