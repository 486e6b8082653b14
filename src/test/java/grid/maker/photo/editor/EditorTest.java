/*
 * Drives the photo editor screen under Robolectric through its layouts, colours, text and sticker
 * overlays, photo gestures and the Done step. Each test starts the screen with startEditor.
 * startEditor puts a 360x480 solid photo into AppState.frontBitmap before the activity is built,
 * so the photo has to be in place before setup runs. Taps go through the bottom bar, the recycler
 * helpers or direct listener calls. TestSupport.idle runs the main looper after most of them so
 * posted work lands before the assertions. Results are read back from the views, the static size
 * layouts and the AppState lists that the Done step fills.
 */
package grid.maker.photo.editor;

import static grid.maker.photo.editor.TestSupport.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.InterstitialAd;

import grid.maker.photo.editor.TextViewLib.StickView;
import grid.maker.photo.editor.TextViewLib.text_main;
import grid.maker.photo.editor.data.AppState;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Fill colour of the test photo; tile and file pixels not covered by a coloured cell or the
     * watermark are expected to read back as this.
     */
    private static final int BLUE = 0xFF2040C0;
    /**
     * Colour that swatch position 2 applies, as both the swatch test and the Done test expect.
     */
    private static final int RED = Color.parseColor("#F44336");
    /**
     * Colour expected at a pixel inside the watermark near the bottom right of the last tile that
     * carries it.
     */
    private static final int WATERMARK = 0xFFFF6D00;

    /**
     * Assigned by each test before it calls tapBar, which reads it.
     */
    private photoeditoractivity editor;

    /**
     * Shared with FinalTest. The photo is 360 wide, which with 120 px cells gives three columns
     * per row; idling after setup lets the posted layout passes finish before any size is read.
     */
    static photoeditoractivity startEditor() {
        AppState.frontBitmap = TestSupport.solid(360, 480, BLUE);
        photoeditoractivity editor = Robolectric.buildActivity(photoeditoractivity.class).setup().get();
        TestSupport.idle();
        return editor;
    }

    /**
     * Bar items are the children of the bottom navigation's first child; these tests use 2 for
     * text, 3 for stickers and 4 for Done.
     */
    private void tapBar(int item) {
        ((ViewGroup) editor.bottomNavigation.getChildAt(0)).getChildAt(item).performClick();
        TestSupport.idle();
    }

    /**
     * Reads a cell's colour; the cast expects a ColorDrawable background and throws on anything
     * else.
     */
    private static int color(View cell) {
        return ((ColorDrawable) cell.getBackground()).getColor();
    }

    /**
     * True when the marker child with the given id is shown in a recycler item; this is how the
     * selected layout and the selected swatch are flagged.
     */
    private static boolean marked(View item, int id) {
        return item.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void openingShowsThePhotoInLayoutOneWithTheStrips() {
        editor = startEditor();
        assertSame(AppState.frontBitmap, ((BitmapDrawable) editor.touchImage.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, editor.panelOne.getVisibility());
        // Layout one is a single row: 360 by 120, three cells of 120.
        assertEquals(360, photoeditoractivity.sizeMakerLayout.getWidth());
        assertEquals(120, photoeditoractivity.sizeMakerLayout.getHeight());
        assertEquals(3, editor.gridSize);
        // All 33 layouts and 15 swatches are expected as laid-out children, with the first layout
        // marked as selected.
        assertEquals(33, editor.frameRecycler.getChildCount());
        assertTrue(marked(editor.frameRecycler.getChildAt(0), R.id.rev_line));
        assertEquals(15, editor.colorRecycler.getChildCount());
        // A maximum of 255 lets the progress serve as an alpha byte, which the swatch test relies
        // on.
        assertEquals(255, editor.seekBar.getMax());
        assertEquals(1, editor.adBannerLayout.getChildCount());
    }

    @Test
    public void aLayoutAppliesItsPanelSizeCellsAndGrid() {
        editor = startEditor();
        // Position 5 is a three-row layout: its panel replaces panel one, the size layout grows to
        // 360 by 360 and the grid to nine tiles.
        tapItem(editor.frameRecycler, 5);
        TestSupport.idle();
        assertEquals(View.VISIBLE, editor.panelThree.getVisibility());
        assertEquals(View.GONE, editor.panelOne.getVisibility());
        assertEquals(360, photoeditoractivity.sizeMakerLayout.getHeight());
        // The highlighted cell takes highlightColor while its neighbour keeps dimColor1.
        assertEquals(editor.highlightColor, color(editor.threeIcon1));
        assertEquals(editor.dimColor1, color(editor.threeIcon2));
        assertEquals(9, editor.gridSize);
        // The selection marker moves from item 0 to item 5.
        assertTrue(marked(editor.frameRecycler.getChildAt(5), R.id.rev_line));
        assertFalse(marked(editor.frameRecycler.getChildAt(0), R.id.rev_line));
    }

    @Test
    public void everyLayoutCutsAsManyTilesAsItsAreaHolds() {
        editor = startEditor();
        // Calling the listener directly selects every position, whether or not its item is on
        // screen.
        ShapeSelectListener layouts = new ShapeSelectListener(editor);
        for (int position = 0; position < 33; position++) {
            layouts.onItemSelected(position);
            // Rows are inferred from whichever panel is shown, each row holding three 120 px
            // tiles.
            int rows = editor.panelOne.getVisibility() == View.VISIBLE ? 1 : editor.panelTwo.getVisibility() == View.VISIBLE ? 2 : 3;
            assertEquals("layout " + (position + 1), rows * 3, editor.gridSize);
            // Read from the layout params, since no idle runs between selections to lay the view
            // out.
            assertEquals(rows * 120, ((RelativeLayout.LayoutParams) photoeditoractivity.sizeMakerLayout.getLayoutParams()).height);
            // The Frame item applies the layout again from gridIndex.
            editor.showFrameTab();
            assertEquals("layout " + (position + 1), rows * 3, editor.gridSize);
        }
    }

    @Test
    public void swatchAndSeekBarRecolourTheHighlightedCells() {
        editor = startEditor();
        // Position 3 highlights oneIcon2 in the single row.
        tapItem(editor.frameRecycler, 3);
        // Progress 128 becomes alpha 0x80; with no swatch picked yet the colour bits are black,
        // giving 0x80000000.
        editor.seekBar.setProgress(128);
        assertEquals(0x80000000, color(editor.oneIcon2));
        tapItem(editor.colorRecycler, 2);
        // The swatch keeps the seek bar's alpha and replaces only the low 24 colour bits.
        assertEquals((RED & 0xFFFFFF) | 0x80000000, color(editor.oneIcon2));
        assertEquals(editor.dimColor1, color(editor.oneIcon1));
        // The border marker moves to the tapped swatch and leaves item 0.
        assertTrue(marked(editor.colorRecycler.getChildAt(2), R.id.image_bordar));
        assertFalse(marked(editor.colorRecycler.getChildAt(0), R.id.image_bordar));
    }

    @Test
    public void colourDialogAppliesThePickedColourOrCloses() {
        editor = startEditor();
        tapItem(editor.frameRecycler, 3);
        // Full alpha, so the picked colour comes back unchanged in the cell.
        editor.seekBar.setProgress(255);
        editor.colorPickerLayout.performClick();
        assertEquals(View.VISIBLE, editor.colorDialogLayout.getVisibility());
        // Idled so the wheel has been measured before the tap reads its width and height.
        TestSupport.idle();
        // A touch at the bottom of the wheel's ring picks the hue at 90 degrees.
        View wheel = editor.colorPicker;
        TestSupport.tap(wheel, wheel.getWidth() / 2f, wheel.getHeight() - 14);
        int picked = Color.HSVToColor(new float[]{90, 1, 1});
        assertEquals(picked, editor.colorPicker.getColor());
        // Choose closes the dialog and applies the colour to the highlighted cell and to the
        // picker button's background, and swaps the picker icon to its hover image.
        editor.chooseColorButton.performClick();
        assertEquals(View.GONE, editor.colorDialogLayout.getVisibility());
        assertEquals(picked, color(editor.oneIcon2));
        assertEquals(picked, color(editor.colorPickerLayout));
        assertEquals(R.mipmap.colorpick_hover, shadowOf(editor.colorIcon.getDrawable()).getCreatedFromResId());

        // The dialog also closes through its close button and through Back, and Back does not
        // finish the editor while the dialog is open.
        editor.colorPickerLayout.performClick();
        editor.closeDialogButton.performClick();
        assertEquals(View.GONE, editor.colorDialogLayout.getVisibility());
        editor.colorPickerLayout.performClick();
        editor.onBackPressed();
        assertEquals(View.GONE, editor.colorDialogLayout.getVisibility());
        assertFalse(editor.isFinishing());
    }

    /**
     * Collects the children of one type from the static sizeViewLayout, where the text and sticker
     * overlays are added over the photo.
     */
    private ArrayList<View> overlays(Class<?> type) {
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < photoeditoractivity.sizeViewLayout.getChildCount(); i++) {
            if (type.isInstance(photoeditoractivity.sizeViewLayout.getChildAt(i))) {
                found.add(photoeditoractivity.sizeViewLayout.getChildAt(i));
            }
        }
        return found;
    }

    @Test
    public void textIsTypedStyledMovedAndRemoved() {
        editor = startEditor();
        // Bar item 2 shows the font strip, hides the colour strip and adds a text overlay holding
        // a prompt.
        tapBar(2);
        assertEquals(View.VISIBLE, photoeditoractivity.fontLayout.getVisibility());
        assertEquals(View.GONE, photoeditoractivity.colorSelectLayout.getVisibility());
        text_main text = (text_main) overlays(text_main.class).get(0);
        assertEquals("Double tap to edit", text.textView.getText().toString());
        TestSupport.idle();

        // A double tap clears the prompt for typing.
        TestSupport.doubleTap(text.textView, 20, 20);
        assertEquals("", text.textView.getText().toString());
        text.textView.append("Hello");

        Typeface before = text.textView.getTypeface();
        // Font position 1 is expected to set a different Typeface object.
        tapItem(editor.fontRecycler, 1);
        assertNotSame(before, text.textView.getTypeface());
        // The font colour icon opens the same colour dialog, and Choose then colours the text
        // instead of a cell.
        editor.fontColorIcon.performClick();
        editor.chooseColorButton.performClick();
        assertEquals(editor.colorPicker.getColor(), text.textView.getCurrentTextColor());

        // Focus is cleared before dragging; a drag of 30 px in x then adds exactly 30 to
        // leftMargin.
        text.textView.clearFocus();
        RelativeLayout.LayoutParams place = (RelativeLayout.LayoutParams) text.getLayoutParams();
        int left = place.leftMargin;
        TestSupport.idle();
        TestSupport.touch(text.textView, MotionEvent.ACTION_DOWN, 50, 50);
        TestSupport.touch(text.textView, MotionEvent.ACTION_MOVE, 80, 50);
        TestSupport.touch(text.textView, MotionEvent.ACTION_UP, 80, 50);
        assertEquals(left + 30, place.leftMargin);
        View rotate = text.findViewById(R.id.bt_rotate);
        // A drag on the rotate handle from top right to bottom left must turn the overlay by more
        // than one degree.
        TestSupport.touch(rotate, MotionEvent.ACTION_DOWN, 300, 10);
        TestSupport.touch(rotate, MotionEvent.ACTION_MOVE, 10, 300);
        assertNotEquals(0f, text.getRotation(), 1f);
        // Rotation is reset so the zoom works on unturned axes: a 30 px drag to the right widens
        // the overlay by 60, that is 30 on each side.
        text.setRotation(0);
        int width = text.getWidth();
        View zoom = text.findViewById(R.id.bt_zoom);
        TestSupport.touch(zoom, MotionEvent.ACTION_DOWN, 200, 200);
        TestSupport.touch(zoom, MotionEvent.ACTION_MOVE, 230, 200);
        assertEquals(width + 60, place.width);
        // Turned a quarter, a drag of 50 px grows the text 40 px along its width and 30 px along
        // its height, on each side.
        text.setRotation(90);
        int height = text.getHeight();
        // The drag (-30, 40) is 50 px long; the tolerance of 2 absorbs rounding in the turned
        // components.
        TestSupport.touch(zoom, MotionEvent.ACTION_DOWN, 200, 200);
        TestSupport.touch(zoom, MotionEvent.ACTION_MOVE, 170, 240);
        assertEquals(text.getWidth() + 80, place.width, 2);
        assertEquals(height + 60, place.height, 2);

        // The close handle removes the overlay from sizeViewLayout.
        text.findViewById(R.id.bt_close).performClick();
        assertTrue(overlays(text_main.class).isEmpty());

        // A text left empty goes when the photo is touched.
        tapBar(2);
        ((text_main) overlays(text_main.class).get(0)).textView.setText("");
        // A down and an up on the photo drop the emptied text overlay.
        TestSupport.touch(editor.touchImage, MotionEvent.ACTION_DOWN, 10, 10);
        TestSupport.touch(editor.touchImage, MotionEvent.ACTION_UP, 10, 10);
        assertTrue(overlays(text_main.class).isEmpty());
    }

    @Test
    public void stickersArePlacedMovedTurnedScaledAndDeleted() {
        editor = startEditor();
        // Bar item 3 shows the strip of four stickers and hides the HSV strip.
        tapBar(3);
        assertEquals(View.VISIBLE, photoeditoractivity.stickerLayout.getVisibility());
        assertEquals(View.GONE, photoeditoractivity.hsvLayout.getVisibility());
        assertEquals(4, editor.stickerRecycler.getChildCount());
        // Sticker 1 is added as a StickView, kept as lastStickView, with a bitmap 96 px wide.
        tapItem(editor.stickerRecycler, 1);
        StickView sticker = (StickView) overlays(StickView.class).get(0);
        assertSame(sticker, editor.lastStickView);
        assertEquals(96, ((BitmapDrawable) ((ImageView) sticker.findViewById(R.id.clipart)).getDrawable()).getBitmap().getWidth());
        TestSupport.idle();

        RelativeLayout.LayoutParams place = (RelativeLayout.LayoutParams) sticker.getLayoutParams();
        // Moving the touch by (20, 10) sets the margins to 20 and 10, so the sticker starts at
        // margins of zero.
        TestSupport.touch(sticker, MotionEvent.ACTION_DOWN, 100, 100);
        TestSupport.touch(sticker, MotionEvent.ACTION_MOVE, 120, 110);
        assertEquals(20, place.leftMargin);
        assertEquals(10, place.topMargin);

        View rotate = sticker.findViewById(R.id.rotate);
        TestSupport.touch(rotate, MotionEvent.ACTION_DOWN, 300, 10);
        TestSupport.touch(rotate, MotionEvent.ACTION_MOVE, 10, 300);
        assertNotEquals(0f, sticker.getRotation(), 1f);

        sticker.setRotation(0);
        View scale = sticker.findViewById(R.id.sacle);
        // The sticker starts 250 px wide; a drag of 30 px to the left on the scale handle takes 30
        // off each side.
        TestSupport.touch(scale, MotionEvent.ACTION_DOWN, 200, 200);
        TestSupport.touch(scale, MotionEvent.ACTION_MOVE, 170, 200);
        assertEquals(250 - 60, place.width);
        // Turned a quarter, a drag of 50 px shrinks it 40 px along its width and grows it 30 px
        // along its height, on each side.
        sticker.setRotation(90);
        int width = sticker.getWidth();
        int height = sticker.getHeight();
        // Here the drag is (-30, -40), also 50 px long.
        TestSupport.touch(scale, MotionEvent.ACTION_DOWN, 200, 200);
        TestSupport.touch(scale, MotionEvent.ACTION_MOVE, 170, 160);
        assertEquals(width - 80, place.width, 2);
        assertEquals(height + 60, place.height, 2);

        // The delete handle removes the sticker.
        sticker.findViewById(R.id.del).performClick();
        assertTrue(overlays(StickView.class).isEmpty());
    }

    @Test
    public void photoDragsAlongItsLongerSideZoomsAndFlings() {
        editor = startEditor();
        TouchImageLib photo = editor.touchImage;
        // In the matrix values, index 2 is the x translation and index 5 the y translation.
        float[] m = new float[9];
        photo.getImageMatrix().getValues(m);
        // 360x480 in a 360x120 view: centred, 180 px above and below.
        assertEquals(-180f, m[5], 0.5f);
        // For a drag of (50, 50), x stays at 0 because the photo is exactly as wide as the view,
        // while y moves from -180 to -130.
        TestSupport.touch(photo, MotionEvent.ACTION_DOWN, 100, 60);
        TestSupport.touch(photo, MotionEvent.ACTION_MOVE, 150, 110);
        photo.getImageMatrix().getValues(m);
        assertEquals(0f, m[2], 0.5f);
        assertEquals(-130f, m[5], 0.5f);
        // A further 290 px down would put the top at 160, so it is held at 0 and no blank shows
        // above.
        TestSupport.touch(photo, MotionEvent.ACTION_MOVE, 150, 400);
        TestSupport.touch(photo, MotionEvent.ACTION_UP, 150, 400);
        photo.getImageMatrix().getValues(m);
        assertEquals(0f, m[5], 0.5f);

        // The clock moves past the earlier touches before the double tap, and then gets a second
        // for the zoom to reach scale 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        TestSupport.doubleTap(photo, 180, 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(3f, photo.currentScale, 0.01f);
        photo.getImageMatrix().getValues(m);
        // 1080x1440 now: no blank shows on either side.
        assertTrue(m[2] <= 0 && m[2] >= 360 - 1080);
        assertTrue(m[5] <= 0 && m[5] >= 120 - 1440);

        float x = m[2];
        // A fling with an x velocity of 2000, sent straight to the listener, moves the photo right
        // while its left edge stays at or left of the view's.
        new TouchGestureListener(photo).onFling(null, null, 2000, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        photo.getImageMatrix().getValues(m);
        assertTrue(m[2] > x && m[2] <= 0);
    }

    @Test
    public void pinchPastTheLimitSpringsBack() {
        editor = startEditor();
        TouchImageLib photo = editor.touchImage;
        ScaleListener pinch = new ScaleListener(photo);
        // With the last argument true the scale may overshoot: asking for 10x stops at 3.75, a
        // quarter past 3.
        photo.scaleImage(10, 180, 60, true);
        assertEquals(3.75f, photo.currentScale, 0.01f);
        // Ending the pinch brings the scale back to 3 over steps posted to the looper.
        pinch.onScaleEnd(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(3f, photo.currentScale, 0.01f);
        // With false, shrinking by 0.1 stops at scale 1.
        photo.scaleImage(0.1, 180, 60, false);
        assertEquals(1f, photo.currentScale, 0.01f);
    }

    @Test
    public void doneShowsTheAdThenCutsTheTilesAndOpensTheFinalScreen() {
        editor = startEditor();
        // Position 3 at full alpha with swatch 2 fills the middle cell with RED.
        tapItem(editor.frameRecycler, 3);
        editor.seekBar.setProgress(255);
        tapItem(editor.colorRecycler, 2);
        // The ad must report loaded here for Done to take its ad path, which still ends on the
        // final screen.
        assertTrue(editor.interstitialAd.isAdLoaded());
        tapBar(4);
        assertEquals(finalactivity.class.getName(), TestSupport.nextScreen());
        // One row gives three tiles in each list: colorList holds the tiles with the watermark and
        // frameList the ones without.
        assertEquals(3, AppState.colorList.size());
        assertEquals(3, AppState.frameList.size());
        for (int i = 0; i < 3; i++) {
            Bitmap tile = (Bitmap) AppState.colorList.get(i);
            assertEquals(120, tile.getWidth());
            assertEquals(120, tile.getHeight());
            // The grid lines are left out: the last column of a tile is the photo's.
            assertEquals(i == 1 ? RED : BLUE, tile.getPixel(119, 60));
            assertEquals(i == 1 ? RED : BLUE, ((Bitmap) AppState.frameList.get(i)).getPixel(119, 60));
        }
        // Only the last colorList tile gets the watermark; the same pixel in frameList is still
        // the photo.
        assertEquals(WATERMARK, ((Bitmap) AppState.colorList.get(2)).getPixel(100, 110));
        assertEquals(BLUE, ((Bitmap) AppState.frameList.get(2)).getPixel(100, 110));
        assertEquals(View.VISIBLE, editor.imgcon_waterMark.getVisibility());
    }

    @Test
    public void doneWithoutALoadedAdCutsAtOnce() {
        editor = startEditor();
        tapItem(editor.frameRecycler, 5);
        // A freshly built ad object has not loaded, so Done cuts at once; position 5 has three
        // rows, giving nine tiles.
        editor.interstitialAd = new InterstitialAd(editor, AdConfig.interstitialPlacementId);
        tapBar(4);
        assertEquals(finalactivity.class.getName(), TestSupport.nextScreen());
        assertEquals(9, AppState.colorList.size());
    }
}
