/*
 * Turns drags on text_main's rotate button into rotation of the whole sticker about its center. On
 * press it writes the starting rotation, the center in parent coordinates and the touch offset
 * from that center into fields on the host; each move then rotates by the angle swept since the
 * press. The host's frozen flag blocks all of this.
 */
package grid.maker.photo.editor.TextViewLib;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

final class RotateTouchListener implements View.OnTouchListener {
    final text_main host;

    RotateTouchListener(text_main host) {
        this.host = host;
    }

    public final boolean onTouch(View v, MotionEvent event) {
        // When frozen, returns true so the touch is consumed without any rotation.
        if(this.host.frozen) {
            return this.host.frozen;
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.host.container.getLayoutParams();
            this.host.parentLayout = (RelativeLayout) this.host.getParent();
            int[] loc = new int[2];
            this.host.parentLayout.getLocationOnScreen(loc);
            // Screen coordinates minus the parent's screen origin give parent-relative values, the
            // same space as the margins used for the center.
            int x = (int)event.getRawX() - loc[0];
            int y = (int)event.getRawY() - loc[1];
            switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.host.textView.clearFocus();
                this.host.startRotation = this.host.container.getRotation();
                this.host.centerX = layoutParams.leftMargin + this.host.getWidth() / 2;
                this.host.centerY = layoutParams.topMargin + this.host.getHeight() / 2;
                this.host.touchOffsetX = x - this.host.centerX;
                // The y difference is taken as center minus touch so upward is positive, as atan2
                // expects.
                this.host.touchOffsetY = this.host.centerY - y;
                break;
            case MotionEvent.ACTION_MOVE:
                // angle between the initial touch vector and the current one, around the view's center
                int touchAngleY = this.host.centerY - y;
                int touchAngleX = x - this.host.centerX;
                double touchAngle = Math.atan2(this.host.touchOffsetY, this.host.touchOffsetX);
                double touchAngleViaMovement = Math.atan2(touchAngleY, touchAngleX);
                // Example: press right of center (100,0) gives 0°, move above it (0,100) gives
                // 90°, so newAngle is -90 and becomes 270, a clockwise setRotation that follows
                // the finger.
                int newAngle = (int)(Math.toDegrees(touchAngle) - Math.toDegrees(touchAngleViaMovement));
                if(newAngle < 0) {
                    newAngle += 360;
                }

                this.host.container.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                this.host.container.setRotation((this.host.startRotation + (float)newAngle) % 360.0F);
            }

            // Runs for every action, including release, so the text is refitted after each event.
            this.host.container.invalidate();
            this.host.textView.invalidate();
            this.host.textView.refitText();
            return true;
        }
    }
}
