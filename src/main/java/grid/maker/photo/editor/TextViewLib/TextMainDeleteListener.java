/*
 * Close-button handler: unless the overlay is frozen, it fires the click handler of text_main's
 * RelativeLayout parent and then removes text_main's container from that parent.
 */
package grid.maker.photo.editor.TextViewLib;

import android.view.View;
import android.widget.RelativeLayout;

final class TextMainDeleteListener implements View.OnClickListener {
  final text_main textMain;

  TextMainDeleteListener(text_main textMain) {
    this.textMain = textMain;
  }

  @Override
  public final void onClick(View view) {
    if (!this.textMain.frozen) {
      this.textMain.parentLayout = (RelativeLayout)
          this.textMain.getParent();
      this.textMain.parentLayout.performClick();
      this.textMain.parentLayout.removeView(this.textMain.container);
    }
  }
}
