/*
 * Checks that Sandbox draws its bitmap centred in a 200 by 200 view, moves it under one finger,
 * and turns and scales it under two. It also checks that Sandbox draws nothing without a bitmap.
 * Results are read as single pixels of a full redraw, where 0 means transparent.
 */
package grid.maker.photo.editor.board;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SandboxTest {
    private static int pixel(Sandbox sandbox, int x, int y) {
        Bitmap shot = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        sandbox.draw(new Canvas(shot));
        return shot.getPixel(x, y);
    }

    /**
     * Fingers moving to the given x, y pairs, one pair a finger.
     */
    private static void move(Sandbox sandbox, float... xy) {
        // Builds one ACTION_MOVE with a pointer per x, y pair, numbering the ids from 0 so each
        // finger keeps its id across events. No DOWN events are sent, so the gesture is made of
        // moves only.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        sandbox.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void oneFingerDragsTwoFingersTurnAndScale() {
        Bitmap red = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Sandbox sandbox = new Sandbox(RuntimeEnvironment.getApplication(), red);
        sandbox.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        sandbox.layout(0, 0, 200, 200);
        // Centred at 100, 100, the 20 by 10 bitmap spans x 90 to 110, so x 115 is clear.
        assertEquals(Color.RED, pixel(sandbox, 100, 100));
        assertEquals(0, pixel(sandbox, 115, 100));

        move(sandbox, 100, 100);
        move(sandbox, 110, 100);
        move(sandbox, 140, 100);
        // The drag of 40 puts the centre at 140, 100, so the bitmap now spans x 130 to 150 and has
        // left x 100.
        assertEquals(Color.RED, pixel(sandbox, 130, 100));
        assertEquals(0, pixel(sandbox, 100, 100));

        // The first finger rests at 140, 100 while the second swings from 40 to its right to 40
        // below it, a quarter turn, then moves out to 80 below.
        move(sandbox, 140, 100, 160, 100);
        move(sandbox, 140, 100, 180, 100);
        move(sandbox, 140, 100, 140, 140);
        move(sandbox, 140, 100, 140, 180);
        // A quarter turn and twice the size: 20 wide and 40 high round the same centre.
        assertEquals(Color.RED, pixel(sandbox, 130, 83));
        assertEquals(0, pixel(sandbox, 117, 100));
    }

    @Test
    public void withoutABitmapItDrawsNothing() {
        Sandbox sandbox = new Sandbox(RuntimeEnvironment.getApplication());
        // The view is laid out without being measured; with no bitmap, its centre stays
        // transparent.
        sandbox.layout(0, 0, 200, 200);
        assertEquals(0, pixel(sandbox, 100, 100));
    }
}
