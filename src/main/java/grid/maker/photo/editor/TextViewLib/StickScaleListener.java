/*
 * Resizes a StickView from drags on its scale button while keeping its centre in place.
 * ACTION_DOWN stores the raw touch point, the frame's size and its starting margins on the
 * StickView; each ACTION_MOVE splits the drag along the sticker's rotated axes, adds twice each
 * part to the start size and subtracts one part from each start margin. Moves, ups and pointer
 * events also fire the frame's long-click handler, and frozen stickers are left alone.
 */
package grid.maker.photo.editor.TextViewLib;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

final class StickScaleListener implements View.OnTouchListener {
    final StickView stickView;

    StickScaleListener(StickView stickView) {
        this.stickView = stickView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!this.stickView.frozen) {
            int X = (int) event.getRawX();
            int Y = (int) event.getRawY();


            float rotation;
            int d1, d2, newWidth, newHeight;
            stickView.layoutParams = (RelativeLayout
                    .LayoutParams)
                    stickView.stickFrame.getLayoutParams();

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    stickView.downX = X;
                    stickView.downY = Y;
                    stickView.initialWidth = stickView.stickFrame.getWidth();
                    stickView.initialHeight = stickView.stickFrame.getHeight();
                    int[] location = new int[2];
                    stickView.stickFrame.getLocationOnScreen(location);
                    stickView.startLeftMargin = stickView.layoutParams.leftMargin;
                    stickView.startTopMargin = stickView.layoutParams.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    //---scale the sticker---

                    rotation = (float) Math.toDegrees(Math.atan2(Y - stickView.downY,
                            X - stickView.downX));
                    if (rotation < 0) {
                        rotation = 360 + rotation;
                    }
                    d1 = X - stickView.downX;
                    d2 = Y - stickView.downY;
                    // Subtracting the frame rotation from the drag angle gives the drag's
                    // direction in the sticker's own axes; e.g. a 100 px drag straight down on a
                    // sticker rotated 90 degrees gives d1 near 100 and d2 near 0, so it widens the
                    // sticker.
                    double a1 = Math.toRadians(rotation - this.stickView.stickFrame.getRotation());

                    double length = Math.sqrt(d1 * d1 + d2 * d2);
                    d1 = (int) (length * Math.cos(a1));
                    d2 = (int) (length * Math.sin(a1));
                    // Doubling a part grows both opposite sides, and shifting the margin by one
                    // part keeps the centre fixed.
                    newWidth = stickView.initialWidth + 2 * d1;
                    newHeight = stickView.initialHeight + 2 * d2;
                    // A dimension changes only while strictly between a sixth and three quarters
                    // of screenSize[0]; height uses the same width-based bounds, so with 1080 that
                    // is 181 to 809 pixels.
                    if (newWidth > (this.stickView.screenSize[0] / 6) && newWidth < (this.stickView.screenSize[0] / 2) + (this.stickView.screenSize[0] / 4)) {
                        stickView.layoutParams.width = newWidth;
                        stickView.layoutParams.leftMargin = stickView.startLeftMargin - d1;
                    }
                    if (newHeight > (this.stickView.screenSize[0] / 6) && newHeight < (this.stickView.screenSize[0] / 2) + (this.stickView.screenSize[0] / 4)) {
                        stickView.layoutParams.height = newHeight;
                        stickView.layoutParams.topMargin = stickView.startTopMargin - d2;
                    }
                    stickView.stickFrame.setLayoutParams(stickView.layoutParams);
                    // falls through: a move also performs a long click
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    stickView.stickFrame.performLongClick();
                    break;
            }
            return true;
        }
        return this.stickView.frozen;
    }
}
