package grid.maker.photo.editor.TextViewLib;

import android.graphics.RectF;

/**
 * Negative if text at the size fits the available box, positive if it is too large, and zero for an
 * exact fit.
 */
interface TextFitChecker {
  int checkFit(int size, RectF available);
}
