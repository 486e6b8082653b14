/*
 * Rotates a StickView from drags on its rotate button. ACTION_DOWN stores the current rotation,
 * the sticker's centre from its margins and half its size, and the touch vector from that centre
 * on the StickView; each ACTION_MOVE sets the rotation to the stored value plus the angle swept
 * since the down. Frozen stickers are left alone, and every event is reported as handled.
 */
package grid.maker.photo.editor.TextViewLib;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

final class StickRotateListener implements View.OnTouchListener {
    final StickView stickView;

    StickRotateListener(StickView stickView) {
        this.stickView = stickView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!this.stickView.frozen) {
            this.stickView.layoutParams = (RelativeLayout
                    .LayoutParams)
                    this.stickView.stickFrame.getLayoutParams();
            this.stickView.parentLayout = (RelativeLayout)
                    this.stickView.getParent();
            int pc[] = new int[2];
            this.stickView.parentLayout.getLocationOnScreen(pc);
            // Subtracting the parent's screen position puts the touch in the parent's coordinates,
            // the same space as the margins used for the centre.
            int X = (int) event.getRawX() - pc[0];
            int Y = (int) event.getRawY() - pc[1];
            int rotation;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.stickView.stickFrame.invalidate();
                    this.stickView.baseRotation =
                            this.stickView.stickFrame.getRotation();
                    this.stickView.centerX = this.stickView.layoutParams.leftMargin + this.stickView.getWidth() / 2;
                    this.stickView.centerY = this.stickView.layoutParams.topMargin + this.stickView.getHeight() / 2;
                    this.stickView.downX = X - this.stickView.centerX;
                    // The y difference is taken as centre minus touch so the vector points up for
                    // positive values, as atan2 assumes.
                    this.stickView.downY = this.stickView.centerY - Y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    //---rotate the sticker---
                    int centerX = this.stickView.centerX;
                    int centerY = this.stickView.centerY;
                    // Start angle minus current angle is the clockwise sweep, matching View
                    // rotation: a start vector at 90 degrees and a current one at 45 give 45.
                    rotation = (int) (Math.toDegrees(
                            Math.atan2(this.stickView.downY, this.stickView.downX)) -
                            Math.toDegrees(Math.atan2(centerY - Y, X - centerX)));
                    // Negative sweeps wrap into the 0 to 359 range, e.g. -30 becomes 330.
                    if (rotation < 0) {
                        rotation = 360 + rotation;
                    }
                    this.stickView.stickFrame.setRotation((this.stickView.baseRotation + rotation) % 360);
                    break;
            }
            return true;
        }
        return this.stickView.frozen;
    }
}
