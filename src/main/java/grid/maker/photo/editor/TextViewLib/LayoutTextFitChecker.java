package grid.maker.photo.editor.TextViewLib;

import android.annotation.TargetApi;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.method.TransformationMethod;

/**
 * Measures text at a candidate size and returns -1 if it fits the given box, or 1 if it does not.
 */
final class LayoutTextFitChecker implements TextFitChecker {
  final TextResize resizeView;
  final RectF textBounds;

  LayoutTextFitChecker(TextResize textResize) {
    this.resizeView = textResize;
    this.textBounds = new RectF();
  }

  @Override
  @TargetApi(16)
  public final int checkFit(int i, RectF rectF) {
    // Changes the view's shared textPaint. resizeText takes a fresh copy before each fit.
    this.resizeView.textPaint.setTextSize((float) i);
    TransformationMethod transformationMethod = this.resizeView.getTransformationMethod();
    // Measures the transformed text, e.g. all caps, since that is what gets drawn.
    String charSequence = transformationMethod != null ? transformationMethod.getTransformation(this.resizeView.getText(),
        this.resizeView).toString() : this.resizeView.getText().toString();
    int i2 = this.resizeView.getMaxLines() == 1 ? 1 : 0;
    if (i2 != 0) {
      // Single line: the height is one line's font spacing and the width is the whole unwrapped
      // text.
      this.textBounds.bottom = (float) this.resizeView.textPaint.getFontSpacing();
      this.textBounds.right = this.resizeView.textPaint.measureText(charSequence);
    } else {
      StaticLayout staticLayout = new StaticLayout(charSequence, this.resizeView.textPaint, this.resizeView.textAreaWidth,
          Layout.Alignment.ALIGN_NORMAL, this.resizeView.lineSpacingMult, this.resizeView.lineSpacingExtra, true);
      // More lines than the limit fails at once. -1 means no limit.
      if (!(this.resizeView.getMaxLines() == -1 || staticLayout.getLineCount() <= this.resizeView.getMaxLines())) {
        return 1;
      }
      this.textBounds.bottom = (float) staticLayout.getHeight();
      int i3 = -1;
      int lineCount = staticLayout.getLineCount();
      int i4 = 0;
      // Keeps the width of the widest line.
      while (i4 < lineCount) {
        int lineWidth = i3 < ((int) staticLayout.getLineWidth(i4)) ? (int) staticLayout.getLineWidth(i4) : i3;
        i4++;
        i3 = lineWidth;
      }
      this.textBounds.right = (float) i3;
    }
    // Anchors the bounds at the origin, where the available box also starts.
    this.textBounds.offsetTo(0.0f, 0.0f);
    if (rectF.contains(this.textBounds)) {
      return -1;
    }
    return 1;
  }
}
