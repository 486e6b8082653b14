/*
 * Drags a StickView around its RelativeLayout parent. ACTION_DOWN shows the control buttons, fires
 * the sticker's click handler and stores the finger's offset from the current margins; ACTION_MOVE
 * sets the margins to the touch point minus that offset, clamped so about a third of the sticker
 * stays inside the parent. Every event is reported as handled, even when frozen.
 */
package grid.maker.photo.editor.TextViewLib;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

final class StickViewTouchListener implements View.OnTouchListener {
    final StickView stickView;
    final GestureDetector gestureDetector;

    StickViewTouchListener(StickView stickView) {
        this.stickView = stickView;
        // Only ACTION_DOWN events are passed to this detector.
        gestureDetector = new GestureDetector(this.stickView.context, new StickGestureListener(this));
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!stickView.frozen) {
            int eventAction = event.getAction();
            int X = (int) event.getRawX();
            int Y = (int) event.getRawY();
            switch (eventAction) {
                case MotionEvent.ACTION_DOWN:
                    //---turn on the visibility of all the buttons---
                    stickView.stickFrame.invalidate();
                    stickView.stickFrame.performClick();
                    stickView.deleteButton.setVisibility(View.VISIBLE);
                    stickView.rotateButton.setVisibility(View.VISIBLE);
                    stickView.scaleButton.setVisibility(View.VISIBLE);
                    stickView.outlineButton.setVisibility(View.VISIBLE);
                    gestureDetector.onTouchEvent(event);
                    stickView.stickFrame.performClick();
                    // Keeping the finger's offset inside the sticker stops it jumping to the
                    // finger on the first move.
                    stickView.downX = (int) (event.getRawX() -
                            stickView.layoutParams.leftMargin);
                    stickView.downY = (int) (event.getRawY() -
                            stickView.layoutParams.topMargin);
                    break;
                case MotionEvent.ACTION_MOVE:
                    //---move the sticker---

                    stickView.parentLayout = (RelativeLayout)
                            stickView.getParent();
                    // With a 300 px wide sticker in a 1000 px parent, left margins from -199 to
                    // 899 are accepted; a move outside that keeps the previous margin.
                    if ((X - stickView.downX) > -stickView.stickFrame.getWidth() * 2 / 3 &&
                            (X - stickView.downX) < stickView.parentLayout.getWidth() - stickView.stickFrame.getWidth() / 3) {
                        stickView.layoutParams.leftMargin = X - stickView.downX;
                    }
                    if ((Y - stickView.downY) > -stickView.stickFrame.getHeight() * 2 / 3 && (Y - stickView.downY) < stickView.parentLayout.getHeight() - stickView.stickFrame.getHeight() / 3) {
                        stickView.layoutParams.topMargin = Y - stickView.downY;
                    }

                    // Large negative right and bottom margins let the sticker keep its size when
                    // dragged near the parent's right or bottom edge.
                    stickView.layoutParams.rightMargin = -1000;
                    stickView.layoutParams.bottomMargin = -1000;

                    stickView.stickFrame.setLayoutParams(stickView.layoutParams);
                    break;
            }
        }
        return true;
    }
}
