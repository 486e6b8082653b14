// Stand-in for Google Play services: instant-app check.
package com.google.android.gms.common.wrappers;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public final class InstantApps {
    private InstantApps() {
    }

    /** Whether the app runs as an instant app (always false before API 26). */
    public static boolean isInstantApp(Context context) {
        return PlatformVersion.isAtLeastO() && context.getPackageManager().isInstantApp();
    }
}
