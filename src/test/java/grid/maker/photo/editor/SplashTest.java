/*
 * Drives the splash screen through its permission request, the answers to it and its offline
 * dialog, checking when it moves on to the gallery and when it stays. Permission answers are fed
 * by calling onRequestPermissionsResult directly, with 0 meaning granted and -1 denied.
 */
package grid.maker.photo.editor;

import static grid.maker.photo.editor.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void allowedPermissionsOpenTheGalleryAfterASecond() throws Exception {
        spashscreen splash = Robolectric.buildActivity(spashscreen.class).setup().get();
        // Setup stores a width of 120 under MyPref before any permission is answered.
        assertEquals(120, app.getSharedPreferences("MyPref", 0).getInt("width", 0));
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(112, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);

        shadowOf(app).grantPermissions(PERMISSIONS);
        long start = System.currentTimeMillis();
        splash.onRequestPermissionsResult(112, PERMISSIONS, new int[]{0, 0});
        waitUntil(splash::isFinishing);
        // Measured on the wall clock from the answer, the switch to the gallery comes no sooner
        // than one second later.
        assertTrue(System.currentTimeMillis() - start >= 1000);
        assertEquals(GalleryActivity.class.getName(), TestSupport.nextScreen());
    }

    @Test
    public void alreadyAllowedAsksNothing() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        spashscreen splash = Robolectric.buildActivity(spashscreen.class).setup().get();
        // With both permissions already granted, no request is made and the splash still finishes.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        waitUntil(splash::isFinishing);
    }

    @Test
    public void deniedPermissionsStayOnTheSplash() throws Exception {
        spashscreen splash = Robolectric.buildActivity(spashscreen.class).setup().get();
        // Two answers, each denying one of the two permissions in a different position.
        splash.onRequestPermissionsResult(112, PERMISSIONS, new int[]{0, -1});
        splash.onRequestPermissionsResult(112, PERMISSIONS, new int[]{-1, 0});
        // Waits past the one-second delay seen in the first test and then runs queued main-thread
        // work, so any pending switch would have shown by now.
        Thread.sleep(1200);
        TestSupport.idle();
        assertEquals("PERMISSIONS Denied", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        assertNull(TestSupport.nextScreen());
    }

    @Test
    public void offlineTheDialogHoldsUntilOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the splash shows a dialog that can't be cancelled instead of
        // asking for permissions.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        spashscreen splash = Robolectric.buildActivity(spashscreen.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());

        // While still offline, OK leaves the dialog up and asks for nothing.
        dialog.findViewById(R.id.OK).performClick();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getLastRequestedPermission());

        // Once the saved network is restored, OK dismisses the dialog and the permission request
        // follows.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        dialog.findViewById(R.id.OK).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(112, shadowOf(splash).getLastRequestedPermission().requestCode);
    }
}
