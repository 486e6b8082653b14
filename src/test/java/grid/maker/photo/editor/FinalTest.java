/*
 * Tests the final screen, which shows the tiles cut by the editor's Done in two grids: one from
 * AppState.colorList with the watermark and one from AppState.frameList without it. Each test
 * reaches the screen through fromTheEditor, so a real editor run fills the lists before the screen
 * is built. The tests check the tiles for their bitmaps, numbers and lock marks, then share them,
 * save them and leave through Home. Shared and saved files are decoded back and compared by colour
 * within a tolerance, since JPEG does not keep pixels exactly.
 */
package grid.maker.photo.editor;

import static grid.maker.photo.editor.TestSupport.tapItem;
import static grid.maker.photo.editor.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import grid.maker.photo.editor.data.AppState;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FinalTest {
    /**
     * The final screen as the editor's Done opens it: three tiles of a blue photo, the last one
     * with the watermark in one list.
     */
    private static ActivityController<finalactivity> fromTheEditor() {
        // Bar item 4 is Done. The controller comes back unbuilt so each test chooses how far
        // through the lifecycle to take it.
        photoeditoractivity editor = EditorTest.startEditor();
        ((ViewGroup) editor.bottomNavigation.getChildAt(0)).getChildAt(4).performClick();
        TestSupport.idle();
        assertEquals(finalactivity.class.getName(), TestSupport.nextScreen());
        return Robolectric.buildActivity(finalactivity.class);
    }

    private static Bitmap shown(RecyclerView grid, int position) {
        return ((BitmapDrawable) ((ImageView) grid.getChildAt(position).findViewById(R.id.image_thumb)).getDrawable()).getBitmap();
    }

    /**
     * A tile counts as locked, meaning not yet posted, only when both its number and its lock
     * overlay are visible.
     */
    private static boolean locked(RecyclerView grid, int position) {
        View tile = grid.getChildAt(position);
        return tile.findViewById(R.id.txt_no).getVisibility() == View.VISIBLE && tile.findViewById(R.id.img_ll).getVisibility() == View.VISIBLE;
    }

    /**
     * Compares the blue, green and red bytes (shifts 0, 8 and 16), each within 16, and ignores
     * alpha; for example a 0xC0 byte passes against anything from 0xB0 to 0xD0.
     */
    private static void assertColor(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 0xFF, actual >> shift & 0xFF, 16);
        }
    }

    /**
     * Same colours as in EditorTest, since these tiles are cut from its photo.
     */
    private static final int WATERMARK = 0xFFFF6D00;
    private static final int BLUE = 0xFF2040C0;

    @Test
    public void tilesShowNumberedInPostingOrderWithAndWithoutTheWatermark() {
        finalactivity screen = fromTheEditor().setup().get();
        TestSupport.idle();
        RecyclerView grid = screen.findViewById(R.id.recyclimage);
        RecyclerView plain = screen.findViewById(R.id.recyclimagewithoutlogo);
        // The grid without the watermark starts hidden.
        assertEquals(View.GONE, plain.getVisibility());
        for (int i = 0; i < 3; i++) {
            assertSame(AppState.colorList.get(i), shown(grid, i));
            assertSame(AppState.frameList.get(i), shown(plain, i));
            // Tile 0 shows 3 and tile 2 shows 1: the numbers count down across the grid.
            assertEquals(String.valueOf(3 - i), ((TextView) grid.getChildAt(i).findViewById(R.id.txt_no)).getText().toString());
            assertTrue(locked(grid, i));
        }
        // Tiles are 120 px wide and tiles 0 and 2 share a top, so all three sit in one row.
        assertEquals(120, grid.getChildAt(0).getWidth());
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertEquals(1, screen.adContainer.getChildCount());
    }

    @Test
    public void watermarkChoiceOpensOnceTheAdIsClosed() {
        // Built step by step so the check can be seen before and after the screen becomes visible.
        ActivityController<finalactivity> controller = fromTheEditor();
        finalactivity screen = controller.create().get();
        assertFalse(screen.watermarkCheck.isEnabled());
        controller.start().resume().visible();
        TestSupport.idle();
        // The check turns enabled only once the screen is resumed, visible and the looper has run.
        assertTrue(screen.watermarkCheck.isEnabled());

        // Each click of the check swaps which of the two grids is visible.
        screen.watermarkCheck.performClick();
        assertEquals(View.VISIBLE, screen.recyclerViewNoLogo.getVisibility());
        assertEquals(View.GONE, screen.recyclerView.getVisibility());
        screen.watermarkCheck.performClick();
        assertEquals(View.GONE, screen.recyclerViewNoLogo.getVisibility());
        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());
    }

    /**
     * Reads the share that a tile tap started: a chooser wrapping an ACTION_SEND of a JPEG whose
     * stream is a file URI, which is decoded from its path.
     */
    private static Bitmap sharedTile() {
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("file", file.getScheme());
        return BitmapFactory.decodeFile(file.getPath());
    }

    @Test
    public void aSharedTileIsMarkedPostedInBothGrids() {
        finalactivity screen = fromTheEditor().setup().get();
        TestSupport.idle();
        // Sharing the last tile sends it with its watermark and unlocks position 2 in both grids,
        // while tile 1 stays locked.
        tapItem(screen.recyclerView, 2);
        Bitmap tile = sharedTile();
        assertEquals(120, tile.getWidth());
        assertColor(WATERMARK, tile.getPixel(100, 110));
        assertFalse(locked(screen.recyclerView, 2));
        assertFalse(locked(screen.recyclerViewNoLogo, 2));
        assertTrue(locked(screen.recyclerView, 1));
        // A holder that showed the posted tile, bound again to another, shows its lock again.
        RecyclerView.ViewHolder holder = screen.adapter.onCreateViewHolder(screen.recyclerView, 0);
        screen.adapter.onBindViewHolder(holder, 2);
        screen.adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.txt_no).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.img_ll).getVisibility());

        // With the check on, sharing from the plain grid gives the photo's colour at the watermark
        // spot, and it unlocks position 1 in the main grid too.
        screen.watermarkCheck.performClick();
        TestSupport.idle();
        tapItem(screen.recyclerViewNoLogo, 1);
        assertColor(BLUE, sharedTile().getPixel(100, 110));
        assertFalse(locked(screen.recyclerView, 1));
    }

    private static File[] saved(finalactivity screen) throws Exception {
        // Cleared first, so that a second save is waited for too.
        screen.statusText.setText("");
        // Save is picked from the options menu; the status text and a toast both report the
        // folder, 9grid_maker under the app's files folder.
        shadowOf(screen).clickMenuItem(R.id.action_save);
        File folder = new File(screen.getFilesDir(), "9grid_maker");
        waitUntil(() -> screen.statusText.getText().toString().equals("Saved in " + folder.getAbsolutePath()));
        assertEquals(screen.statusText.getText().toString(), ShadowToast.getTextOfLatestToast());
        // Files are numbered from 1.
        return new File[]{new File(folder, "1.jpg"), new File(folder, "2.jpg"), new File(folder, "3.jpg")};
    }

    @Test
    public void saveWritesTheTilesOfTheGridShown() throws Exception {
        finalactivity screen = fromTheEditor().setup().get();
        TestSupport.idle();
        File[] files = saved(screen);
        // Exactly three files, one per tile.
        assertEquals(3, new File(screen.getFilesDir(), "9grid_maker").list().length);
        for (File file : files) {
            Bitmap tile = BitmapFactory.decodeFile(file.getPath());
            assertEquals(120, tile.getWidth());
            assertEquals(120, tile.getHeight());
            assertColor(BLUE, tile.getPixel(60, 60));
        }
        // Number 1 is the last tile, the one with the watermark.
        assertColor(WATERMARK, BitmapFactory.decodeFile(files[0].getPath()).getPixel(100, 110));

        // With the check on, saving writes the plain grid's tiles, so file 1 has no watermark.
        screen.watermarkCheck.performClick();
        files = saved(screen);
        assertColor(BLUE, BitmapFactory.decodeFile(files[0].getPath()).getPixel(100, 110));
    }

    @Test
    public void homeAsksThenStartsOverAtTheGallery() {
        finalactivity screen = fromTheEditor().setup().get();
        // Home asks first; No closes the dialog and starts nothing.
        shadowOf(screen).clickMenuItem(R.id.action_home);
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertFalse(question.isShowing());
        assertEquals(null, TestSupport.nextScreen());

        shadowOf(screen).clickMenuItem(R.id.action_home);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
