/*
 * Gesture callbacks for a dragged sticker; a double tap does nothing and returns false, so it is
 * not consumed.
 */
package grid.maker.photo.editor.TextViewLib;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class StickGestureListener extends GestureDetector.SimpleOnGestureListener {
    final StickViewTouchListener touchListener;

    StickGestureListener(StickViewTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {

        return false;
    }
}
