// Stand-in for Google Play services (renamed build): instant-app check.
package com.google.android.gms.common.a;

import android.content.Context;

import com.google.android.gms.common.util.j;

public final class a {
    private a() {
    }

    /** Whether the app runs as an instant app (always false before API 26). */
    public static boolean a(Context context) {
        return j.h() && context.getPackageManager().isInstantApp();
    }
}
