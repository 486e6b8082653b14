package grid.maker.photo.editor.TextViewLib;

import android.graphics.RectF;

/**
 * Negative if text at size i fits rectF, positive if it is too large, and zero for an exact fit.
 */
interface TextFitChecker {
  int checkFit(int i, RectF rectF);
}
