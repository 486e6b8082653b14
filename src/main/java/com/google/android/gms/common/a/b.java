package com.google.android.gms.common.a;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.j;

public final class b {
    public final Context a_3;
    public b(Context context) {
        this.a_3 = context;
    }
    public final ApplicationInfo a(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return a_3.getPackageManager().getApplicationInfo(packageName, flags);
    }
    /**
     * True when the caller is this process and a.a(context) holds, or when the calling uid maps to
     * an installed instant app.
     */
    public final boolean a() {
        String instantAppPackageName;
        int callingUid = Binder.getCallingUid();
        if (callingUid == android.os.Process.myUid()) {
            return a.a(a_3);
        }
        // isInstantApp needs a package name, so a null name from getNameForUid falls through to
        // false.
        if (j.h() && (instantAppPackageName =
                a_3.getPackageManager(). getNameForUid(Binder.getCallingUid())) != null) {
            return a_3.getPackageManager().isInstantApp(instantAppPackageName);
        }
        return false;
    }
    @TargetApi(19)
    public final boolean a(int callerUid, String callerPackage) {
        if (j.e()) {
            try {
                ((AppOpsManager) a_3.getSystemService("appops")). checkPackage(callerUid, callerPackage);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        }
        // Otherwise scan the packages for the uid. A null array for an unknown uid gives false,
        // and callerPackage must be non-null here.
        String[] packagesForUid = a_3.getPackageManager().getPackagesForUid(callerUid);
        if (packagesForUid != null) {
            for (int i = 0; i < packagesForUid.length; i++) {
                if (callerPackage.equals(packagesForUid[i])) {
                    return true;
                }
            }
        }
        return false;
    }
    public final PackageInfo b(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return a_3.getPackageManager().getPackageInfo(packageName, flags);
    }
}
