/*
 * Tests the gallery screen: its photo grid, its camera and albums items, the Back dialog and the
 * rating prompt. Each test builds the screen with start, after splashRan has stored a width in the
 * MyPref preferences, and thumbnails are expected to be sized from that width. Opening a photo is
 * checked through the next started screen and the size of AppState.frontBitmap. The rating prompt
 * is checked through the app_rated preferences, which carry over between the launches in one test.
 */
package grid.maker.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;

import grid.maker.photo.editor.CustomAlbum.ImageGridAdapter;
import grid.maker.photo.editor.data.AppState;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * One day in milliseconds; the rating tests place the first launch just past it or just short
     * of it.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the launch count, the first launch time and the rated flag.
     */
    private final SharedPreferences rating = app.getSharedPreferences("app_rated", 0);

    @Before
    public void splashRan() {
        // Writes the width the splash screen would leave behind, which yields 120 px thumbnails.
        app.getSharedPreferences("MyPref", 0).edit().putInt("width", 120).commit();
    }

    private GalleryActivity start() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        TestSupport.idle();
        return gallery;
    }

    /**
     * Checks both that the editor opened and the size of the photo handed to it.
     */
    private void assertEditorOpenedWith(int width, int height) {
        assertEquals(photoeditoractivity.class.getName(), TestSupport.nextScreen());
        assertEquals(width, AppState.frontBitmap.getWidth());
        assertEquals(height, AppState.frontBitmap.getHeight());
    }

    @Test
    public void photosNewestFirstOpenTheEditorScaledToTheScreen() throws Exception {
        // Photos are added oldest first; the first file is overwritten with text so it cannot be
        // decoded.
        TestSupport.Photos photos = TestSupport.Photos.install();
        File corrupt = photos.add("Camera", 10, 10, Color.RED);
        try (FileOutputStream out = new FileOutputStream(corrupt)) {
            out.write("not an image".getBytes());
        }
        File older = photos.add("Camera", 200, 400, Color.RED);
        File newer = photos.add("Camera", 600, 300, Color.GREEN);
        GalleryActivity gallery = start();
        GridView grid = gallery.findViewById(R.id.gridGallery);
        ImageGridAdapter adapter = (ImageGridAdapter) grid.getAdapter();
        // Newest first: the 600x300 photo at 0, the 200x400 one at 1 and the unreadable one at 2.
        assertEquals(newer.getPath(), adapter.getImage(0).path);
        assertEquals(older.getPath(), adapter.getImage(1).path);
        assertEquals(120, grid.getChildAt(0).findViewById(R.id.imgQueue).getLayoutParams().height);
        assertEquals(1, ((ViewGroup) gallery.findViewById(R.id.adView_banner)).getChildCount());

        TestSupport.tapItem(grid, 0);
        // The shorter side becomes the screen's width: 600x300 gives 720x360.
        assertEditorOpenedWith(720, 360);
        // For 200x400 the shorter side of 200 becomes 360, so 400 becomes 720.
        TestSupport.tapItem(grid, 1);
        assertEditorOpenedWith(360, 720);
        // A photo that can't be read opens nothing.
        TestSupport.tapItem(grid, 2);
        assertNull(TestSupport.nextScreen());
    }

    @Test
    public void cameraPhotoOpensTheEditor() throws Exception {
        GalleryActivity gallery = start();
        // Item 0 of the navigation bar is the camera.
        ViewGroup bar = (ViewGroup) ((ViewGroup) gallery.findViewById(R.id.navigation_gallery)).getChildAt(0);
        bar.getChildAt(0).performClick();
        IntentForResult capture = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // Request code 2 marks the camera result.
        assertEquals(2, capture.requestCode);
        // No external storage is mounted here, so the photo goes to the app's files folder.
        Uri output = capture.intent.getParcelableExtra("output");
        assertEquals(new File(app.getFilesDir(), "9grid_maker.jpg").getPath(), output.getPath());

        // No photo taken yet: nothing opens.
        shadowOf(gallery).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertNull(TestSupport.nextScreen());
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            TestSupport.solid(480, 640, Color.BLUE).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A 480x640 photo has its shorter side scaled to 360, giving 360x480.
        shadowOf(gallery).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEditorOpenedWith(360, 480);
    }

    @Test
    public void albumsItemOpensTheAlbumsAndEndsTheGallery() {
        GalleryActivity gallery = start();
        ViewGroup bar = (ViewGroup) ((ViewGroup) gallery.findViewById(R.id.navigation_gallery)).getChildAt(0);
        // Item 1 opens the albums screen, checked by class name, and finishes the gallery.
        bar.getChildAt(1).performClick();
        assertEquals("grid.maker.photo.editor.CustomAlbum.AlbumActivity", TestSupport.nextScreen());
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void backAsksBeforeExitingAndRateUsOpensTheStore() {
        GalleryActivity gallery = start();
        gallery.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        // The negative button is the rate-us choice: it opens the store page and keeps the gallery
        // open.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertStorePageOpened();
        assertFalse(gallery.isFinishing());

        gallery.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(gallery.isFinishing());
    }

    private void assertStorePageOpened() {
        // The store page is opened by a VIEW intent on this package's market link.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=grid.maker.photo.editor", store.getDataString());
    }

    private Dialog launchAndGetRatingPrompt() {
        // A prompt counts only if this launch added a shown dialog, because dialogs from earlier
        // launches stay in the shown list.
        int shown = ShadowDialog.getShownDialogs().size();
        start();
        return ShadowDialog.getShownDialogs().size() > shown ? ShadowDialog.getLatestDialog() : null;
    }

    @Test
    public void ratingPromptFromTheThirdLaunchAfterADayUntilRated() {
        // First launch set a day and a second ago: the first two launches show nothing and the
        // third shows the prompt.
        rating.edit().putLong("date_firstlaunch", System.currentTimeMillis() - DAY - 1000).commit();
        assertNull(launchAndGetRatingPrompt());
        assertNull(launchAndGetRatingPrompt());
        Dialog prompt = launchAndGetRatingPrompt();
        assertTrue(prompt.isShowing());

        // Later and No each close the prompt without setting rated, so the next launch shows it
        // again.
        prompt.findViewById(R.id.txt_later).performClick();
        assertFalse(prompt.isShowing());
        prompt = launchAndGetRatingPrompt();
        prompt.findViewById(R.id.txt_no).performClick();
        assertFalse(prompt.isShowing());

        prompt = launchAndGetRatingPrompt();
        // Rate sets the rated flag and opens the store, and no later launch prompts.
        prompt.findViewById(R.id.rate).performClick();
        assertFalse(prompt.isShowing());
        assertTrue(rating.getBoolean("rated", false));
        assertStorePageOpened();
        assertNull(launchAndGetRatingPrompt());
    }

    @Test
    public void noRatingPromptWithinTheFirstDay() {
        // Ten launches already, but the first was a minute short of a day ago, so no prompt
        // appears; the count still rises to 11.
        rating.edit().putLong("launch_count", 10).putLong("date_firstlaunch", System.currentTimeMillis() - DAY + 60000).commit();
        assertNull(launchAndGetRatingPrompt());
        assertEquals(11, rating.getLong("launch_count", 0));
    }
}
