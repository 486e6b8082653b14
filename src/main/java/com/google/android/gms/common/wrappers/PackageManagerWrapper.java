/*
 * Answers package questions through the stored Context's PackageManager: it fetches application
 * and package info, tells whether the binder caller is an instant app, and checks that a uid owns
 * a package name.
 */
package com.google.android.gms.common.wrappers;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;

public final class PackageManagerWrapper {
    public final Context context;
    public PackageManagerWrapper(Context context) {
        this.context = context;
    }
    public final ApplicationInfo getApplicationInfo(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
    /**
     * True when the caller is this process and InstantApps.isInstantApp(context) holds, or when
     * the calling uid maps to an installed instant app.
     */
    public final boolean isCallerInstantApp() {
        String instantAppPackageName;
        // Binder.getCallingUid gives the uid on the other side of the current binder call, or this
        // process's own uid when no call is in progress, a case the next check sends to
        // InstantApps.
        int callingUid = Binder.getCallingUid();
        if (callingUid == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(context);
        }
        // From Android O on, getNameForUid gives the uid's package name, which is null for an
        // unknown uid, and isInstantApp then checks that name; older platforms answer false.
        if (PlatformVersion.isAtLeastO() && (instantAppPackageName =
                context.getPackageManager(). getNameForUid(Binder.getCallingUid())) != null) {
            return context.getPackageManager().isInstantApp(instantAppPackageName);
        }
        return false;
    }
    @TargetApi(19)
    public final boolean uidHasPackageName(int callerUid, String callerPackage) {
        // AppOpsManager.checkPackage throws SecurityException when the package is not the uid's,
        // so a normal return means a match.
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                ((AppOpsManager) context.getSystemService("appops")). checkPackage(callerUid, callerPackage);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        }
        // Older platforms scan the uid's packages; a null list gives false, and callerPackage must
        // be non-null or equals throws.
        String[] packagesForUid = context.getPackageManager().getPackagesForUid(callerUid);
        if (packagesForUid != null) {
            for (int i = 0; i < packagesForUid.length; i++) {
                if (callerPackage.equals(packagesForUid[i])) {
                    return true;
                }
            }
        }
        return false;
    }
    public final PackageInfo getPackageInfo(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
