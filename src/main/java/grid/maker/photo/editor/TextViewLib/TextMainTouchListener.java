/*
 * Drags a text_main overlay's container around its RelativeLayout parent and passes each event on
 * to a GestureDetector whose double tap starts editing. ACTION_DOWN shows the four control buttons
 * and stores the finger's offset from the current margins; ACTION_MOVE sets the margins to the
 * touch point minus that offset, keeping about a third of the container inside the parent.
 */
package grid.maker.photo.editor.TextViewLib;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

final class TextMainTouchListener implements View.OnTouchListener {
  final text_main textMain;
  final GestureDetector gestureDetector;

  TextMainTouchListener(text_main textMain) {
    this.textMain = textMain;
    this.gestureDetector = new GestureDetector(this.textMain.context, new TextMainGestureListener(this));
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    if (this.textMain.frozen) {
      return this.textMain.frozen;
    }
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) this.textMain.container.getLayoutParams();
    // While the text view has focus, as during editing, the touch is declined and the container
    // does not move.
    if (this.textMain.textView.isFocused()) {
      return false;
    }
    int action = event.getAction();
    int x = (int) event.getRawX();
    int y = (int) event.getRawY();

    // Masking drops the pointer-index bits.
    switch (action & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        this.textMain.container.performClick();
        this.textMain.closeButton.setVisibility(View.VISIBLE);
        this.textMain.rotateButton.setVisibility(View.VISIBLE);
        this.textMain.zoomButton.setVisibility(View.VISIBLE);
        this.textMain.ringButton.setVisibility(View.VISIBLE);

        this.textMain.touchOffsetX = (int) (event.getRawX() - layoutParams.leftMargin);
        this.textMain.touchOffsetY = (int) (event.getRawY() - layoutParams.topMargin);
        break;
      case MotionEvent.ACTION_MOVE:
        this.textMain.parentLayout = (RelativeLayout)
            this.textMain.getParent();
        // With a 300 px container in a 900 px parent, left margins from -199 to 799 are accepted.
        if ((x - this.textMain.touchOffsetX) > -(this.textMain.container.getWidth() * 2) / 3 &&
            (x - this.textMain.touchOffsetX) < this.textMain.parentLayout.getWidth() - this.textMain.container.getWidth() / 3) {
          layoutParams.leftMargin = x - this.textMain.touchOffsetX;
        }
        if ((y - this.textMain.touchOffsetY) > -(this.textMain.container.getHeight() * 2) / 3 && (y - this.textMain.touchOffsetY) < this.textMain.parentLayout.getHeight() - this.textMain.container.getHeight() / 3) {
          layoutParams.topMargin = y - this.textMain.touchOffsetY;
        }
        // Large negative right and bottom margins keep the container's size when it nears the
        // parent's right or bottom edge.
        layoutParams.rightMargin = -1000;
        layoutParams.bottomMargin = -1000;
        this.textMain.container.setLayoutParams(layoutParams);
        break;
    }
    this.textMain.container.invalidate();
    // The detector's result becomes the return value, so whether the event counts as handled is
    // decided by the gesture listener.
    return gestureDetector.onTouchEvent(event);
  }
}
