/*
 * Checks PackageManagerWrapper against Robolectric's package manager, using the test app's own
 * package and uid plus a package name that is not installed.
 */
package com.google.android.gms.common.wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageCheckTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PackageManagerWrapper checks = new PackageManagerWrapper(context);

    @Test
    public void packageAndUidChecksAnswerFromThePackageManager() throws Exception {
        String app = context.getPackageName();
        // Both lookups return records naming the package asked for.
        assertEquals(app, checks.getApplicationInfo(app, 0).packageName);
        assertEquals(app, checks.getPackageInfo(app, 0).packageName);
        try {
            // An unknown name must throw NameNotFoundException; fail() is reached only if it
            // returns.
            checks.getPackageInfo("no.such.app", 0);
            fail();
        } catch (PackageManager.NameNotFoundException expected) {
        }
        // Whichever path the wrapper takes, the own uid owns the app's package but not the unknown
        // one.
        assertTrue(checks.uidHasPackageName(Process.myUid(), app));
        assertFalse(checks.uidHasPackageName(Process.myUid(), "no.such.app"));
        // The caller is this process, and it is no instant app.
        assertFalse(checks.isCallerInstantApp());
    }
}
