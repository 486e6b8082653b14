/*
 * Resizes a text_main overlay's container from drags while keeping its centre in place, then
 * refits the text. ACTION_DOWN saves the raw touch point, the container's size and its margins on
 * text_main; ACTION_MOVE splits the drag along the container's rotated axes, adds twice each part
 * to the start size and subtracts one part from each start margin. Up and pointer events fire the
 * container's long-click handler.
 */
package grid.maker.photo.editor.TextViewLib;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

final class TextMainScaleListener implements View.OnTouchListener {
  final text_main textMain;

  TextMainScaleListener(text_main textMain) {
    this.textMain = textMain;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    if (this.textMain.frozen) {
      return this.textMain.frozen;
    }
    int action = event.getAction();
    int x = (int) event.getRawX();
    int y = (int) event.getRawY();

    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) this.textMain.container.getLayoutParams();
    float rotation;
    int ax;
    int ay;
    int width;
    int height;
    // Masking strips the pointer index so events from a second finger still match the POINTER
    // cases.
    switch (action & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        this.textMain.textView.clearFocus();
        this.textMain.touchOffsetX = x;
        this.textMain.touchOffsetY = y;
        this.textMain.startWidth = this.textMain.container.getWidth();
        this.textMain.startHeight = this.textMain.container.getHeight();
        int[] location = new int[2];
        this.textMain.container.getLocationOnScreen(location);
        this.textMain.startLeftMargin = layoutParams.leftMargin;
        this.textMain.startTopMargin = layoutParams.topMargin;
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_POINTER_DOWN:
      case MotionEvent.ACTION_POINTER_UP:
        this.textMain.container.performLongClick();
        break;
      case MotionEvent.ACTION_MOVE:
        rotation = (float) Math.toDegrees(Math.atan2((double) (y - this.textMain.touchOffsetY), (double) (x - this.textMain.touchOffsetX)));
        if (rotation < 0.0f) {
          rotation += 360.0f;
        }
        ax = x - this.textMain.touchOffsetX;
        int by = y - this.textMain.touchOffsetY;
        // ay briefly holds the squared y part and is overwritten with the projected part below.
        ay = by * by;
        double length = Math.sqrt((double) ((ax * ax) + ay));
        // A 50 px drag straight right on an unrotated container gives ax 50 and ay 0, so width
        // grows by 100 and the left margin drops by 50.
        ax = (int) (length * Math.cos(Math.toRadians(rotation - this.textMain.container.getRotation())));
        ay = (int) (length * Math.sin(Math.toRadians(rotation - this.textMain.container.getRotation())));
        width = (ax * 2) + this.textMain.startWidth;
        height = (ay * 2) + this.textMain.startHeight;
        // A dimension changes only when the result exceeds 150 pixels; otherwise that size and its
        // margin stay as they were.
        if (width > 150) {
          layoutParams.width = width;
          layoutParams.leftMargin = (int) (this.textMain.startLeftMargin - ax);
        }
        if (height > 150) {
          layoutParams.height = height;
          layoutParams.topMargin = (int) (this.textMain.startTopMargin - ay);
        }
        this.textMain.container.setLayoutParams(layoutParams);
        this.textMain.container.invalidate();

        break;
    }
    // Runs on every unfrozen event, including down and up, so the text is refit each time.
    this.textMain.container.invalidate();
    textMain.textView.refitText();
    textMain.textView.invalidate();
    textMain.invalidate();
    return true;
  }
}
