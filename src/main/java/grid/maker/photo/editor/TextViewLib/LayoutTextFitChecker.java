/*
 * Tells TextResize whether its text fits a given box at a trial size, returning -1 when it fits
 * and 1 when it does not, never 0. It sets the view's shared textPaint to the trial size, then
 * measures one line directly or lays out several lines with a StaticLayout at the view's
 * textAreaWidth and line spacing, writing the extent into the reused textBounds.
 */
package grid.maker.photo.editor.TextViewLib;

import android.annotation.TargetApi;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.method.TransformationMethod;

final class LayoutTextFitChecker implements TextFitChecker {
  final TextResize resizeView;
  final RectF textBounds;

  LayoutTextFitChecker(TextResize textResize) {
    this.resizeView = textResize;
    this.textBounds = new RectF();
  }

  @Override
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public final int checkFit(int size, RectF available) {
    this.resizeView.textPaint.setTextSize((float) size);
    TransformationMethod transformationMethod = this.resizeView.getTransformationMethod();
    // Measures the transformed text, such as its all-caps form, so the size matches what is drawn.
    String text = transformationMethod != null ? transformationMethod.getTransformation(this.resizeView.getText(),
        this.resizeView).toString() : this.resizeView.getText().toString();
    boolean singleLine = this.resizeView.getMaxLines() == 1;
    if (singleLine) {
      this.textBounds.bottom = this.resizeView.textPaint.getFontSpacing();
      this.textBounds.right = this.resizeView.textPaint.measureText(text);
    } else {
      StaticLayout staticLayout = new StaticLayout(text, this.resizeView.textPaint, this.resizeView.textAreaWidth,
          Layout.Alignment.ALIGN_NORMAL, this.resizeView.lineSpacingMult, this.resizeView.lineSpacingExtra, true);
      // More lines than maxLines counts as too large; -1 means no line limit.
      if (!(this.resizeView.getMaxLines() == -1 || staticLayout.getLineCount() <= this.resizeView.getMaxLines())) {
        return 1;
      }
      this.textBounds.bottom = (float) staticLayout.getHeight();
      // The width is the widest line, e.g. line widths 80, 120 and 95 give 120.
      int widest = -1;
      int lineCount = staticLayout.getLineCount();
      int line = 0;
      while (line < lineCount) {
        int lineWidth = widest < ((int) staticLayout.getLineWidth(line)) ? (int) staticLayout.getLineWidth(line) : widest;
        line++;
        widest = lineWidth;
      }
      this.textBounds.right = (float) widest;
    }
    // Moving to the origin makes contains compare only size, since resizeText fills only the right
    // and bottom of the available box.
    this.textBounds.offsetTo(0.0f, 0.0f);
    if (available.contains(this.textBounds)) {
      return -1;
    }
    return 1;
  }
}
