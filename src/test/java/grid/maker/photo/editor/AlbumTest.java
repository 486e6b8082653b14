/*
 * Drives AlbumActivity under Robolectric with a test photo store from TestSupport.Photos, storage
 * permission granted or withheld, taps through TestSupport.tapItem, and started screens read by
 * TestSupport.nextScreen. The first test goes from albums to photos to the editor and back out;
 * the second covers the request at start and a later grant; the third both denial Snackbars and
 * their buttons.
 */
package grid.maker.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;

import grid.maker.photo.editor.CustomAlbum.AlbumActivity;
import grid.maker.photo.editor.CustomAlbum.AlbumItem;
import grid.maker.photo.editor.CustomAlbum.ImageFile;
import grid.maker.photo.editor.data.AppState;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void albumsShowTheirPhotosNewestFirstAndOpenTheEditor() throws Exception {
        // A tile width of 120 in MyPref goes to the photo grid's adapter.
        app.getSharedPreferences("MyPref", 0).edit().putInt("width", 120).commit();
        TestSupport.Photos photos = TestSupport.Photos.install();
        // Photos are added oldest first, so the blue Camera photo is the newest row and the red
        // one the oldest, across two buckets.
        File oldCamera = photos.add("Camera", 400, 200, Color.RED);
        File screenshot = photos.add("Screenshots", 100, 100, Color.GREEN);
        File newCamera = photos.add("Camera", 300, 600, Color.BLUE);
        shadowOf(app).grantPermissions(STORAGE);
        AlbumActivity albums = Robolectric.buildActivity(AlbumActivity.class).setup().get();

        GridView albumGrid = albums.findViewById(R.id.album_grid);
        // Camera comes first because its newest photo is the newest row overall.
        assertEquals(2, albumGrid.getCount());
        AlbumItem camera = (AlbumItem) albumGrid.getItemAtPosition(0);
        assertEquals("Camera", camera.name);
        // The cover is the bucket's newest photo, not its first added.
        assertEquals(newCamera.getPath(), camera.coverPath);
        assertEquals(screenshot.getPath(), ((AlbumItem) albumGrid.getItemAtPosition(1)).coverPath);

        TestSupport.tapItem(albumGrid, 0);
        GridView photoGrid = albums.findViewById(R.id.photo_grid);
        assertEquals(View.VISIBLE, photoGrid.getVisibility());
        assertEquals(View.GONE, albumGrid.getVisibility());
        // Only the Camera bucket's two photos, newest first.
        assertEquals(2, photoGrid.getCount());
        assertEquals(newCamera.getPath(), ((ImageFile) photoGrid.getItemAtPosition(0)).path);
        assertEquals(oldCamera.getPath(), ((ImageFile) photoGrid.getItemAtPosition(1)).path);

        // Position 1 is the older 400 by 200 red photo.
        TestSupport.tapItem(photoGrid, 1);
        assertEquals("grid.maker.photo.editor.photoeditoractivity", TestSupport.nextScreen());
        // The 400 by 200 photo reaches the editor as 720 by 360, its 2:1 ratio kept.
        assertEquals(720, AppState.frontBitmap.getWidth());
        assertEquals(360, AppState.frontBitmap.getHeight());

        // The first back closes the album and starts nothing; the second leaves for the gallery.
        albums.onBackPressed();
        assertEquals(View.VISIBLE, albumGrid.getVisibility());
        assertNull(TestSupport.nextScreen());
        albums.onBackPressed();
        assertEquals("grid.maker.photo.editor.GalleryActivity", TestSupport.nextScreen());
    }

    @Test
    public void withoutStorageItAsksAndLoadsOnceAllowed() throws Exception {
        TestSupport.Photos.install().add("Camera", 100, 100, Color.RED);
        AlbumActivity albums = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        GridView albumGrid = albums.findViewById(R.id.album_grid);
        // Without the permission no adapter is set, and the request goes out with code 1000.
        assertNull(albumGrid.getAdapter());
        assertEquals(1000, shadowOf(albums).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(STORAGE);
        // Result 0 is PERMISSION_GRANTED, so the one Camera album loads.
        albums.onRequestPermissionsResult(1000, STORAGE, new int[]{0});
        assertEquals(1, albumGrid.getCount());
    }

    @Test
    public void deniedStorageSnackbarAsksAgainOrOpensSettings() {
        AlbumActivity albums = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        View root = albums.getWindow().getDecorView();
        // With a rationale due, a denial shows the permission_info Snackbar, whose Allow button
        // makes a new request with code 1000; assertNotSame proves it is a new one.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        // -1 is PERMISSION_DENIED.
        albums.onRequestPermissionsResult(1000, STORAGE, new int[]{-1});
        assertNotNull(TestSupport.findText(root, app.getString(R.string.permission_info)));
        PermissionsRequest first = shadowOf(albums).getLastRequestedPermission();
        TestSupport.findText(root, "Allow").performClick();
        assertNotSame(first, shadowOf(albums).getLastRequestedPermission());
        assertEquals(1000, shadowOf(albums).getLastRequestedPermission().requestCode);

        // Without a rationale the denial counts as final: permission_force shows, and Settings
        // opens the details page of the app's own package.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], false);
        albums.onRequestPermissionsResult(1000, STORAGE, new int[]{-1});
        assertNotNull(TestSupport.findText(root, app.getString(R.string.permission_force)));
        TestSupport.findText(root, "Settings").performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:grid.maker.photo.editor"), settings.getData());
    }
}
