/*
 * Double-tap handler that switches a text_main overlay's text view into editing: focusable,
 * clickable, selected and showing its cursor.
 */
package grid.maker.photo.editor.TextViewLib;

import android.view.GestureDetector;
import android.view.MotionEvent;

import grid.maker.photo.editor.R;

final class TextMainGestureListener extends GestureDetector.SimpleOnGestureListener {
  final TextMainTouchListener touchListener;

  TextMainGestureListener(TextMainTouchListener textMainTouchListener) {
    this.touchListener = textMainTouchListener;
  }

  @Override
  public final boolean onDoubleTap(MotionEvent motionEvent) {
    this.touchListener.textMain.textView.setFocusable(true);
    this.touchListener.textMain.textView.setFocusableInTouchMode(true);
    this.touchListener.textMain.textView.setClickable(true);
    this.touchListener.textMain.textView.setSelected(true);
    this.touchListener.textMain.textView.setCursorVisible(true);
    // Text still equal to the txt_double_tap_to_edit placeholder is cleared so editing starts
    // empty; any other text is kept.
    if (this.touchListener.textMain.textView.getText().toString().equals(this.touchListener.textMain.context.getResources().getString(R.string.txt_double_tap_to_edit))) {
      this.touchListener.textMain.textView.setText("");
    }
    // Returning false leaves the double tap unconsumed.
    return false;
  }
}
