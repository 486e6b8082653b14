/*
 * Text view that shrinks its text to fit its padded box. After size, text, typeface, caps or
 * line-limit changes, resizeText binary-searches whole pixel sizes from minTextSize up to below
 * baseTextSize, asking LayoutTextFitChecker whether each fits, and applies the result through the
 * superclass so baseTextSize keeps the requested size. The checker reads textPaint, textAreaWidth,
 * line spacing and getMaxLines from this view, so resizeText sets width and paint before
 * searching.
 */
package grid.maker.photo.editor.TextViewLib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public class TextResize extends sticker_main {

    // Minimum text size for this text view
    private float minTextSize;
    private final RectF availableArea = new RectF();
    private final SparseIntArray sizeCache = new SparseIntArray();
    /**
     * TextView's constructor can call overridden methods such as onTextChanged before the fit
     * checker exists; resizeText returns early until this is set at the end of construction.
     */
    private boolean initialized = false;
    /**
     * Text width in pixels inside compound padding, set by resizeText and used as the StaticLayout
     * width.
     */
    int textAreaWidth;
    /**
     * Copy of the view's paint that trial sizes are written to, so probing never changes the
     * drawing paint; replaced on each resize to pick up paint changes.
     */
    TextPaint textPaint;
    float lineSpacingMult = 1.0f;
    float lineSpacingExtra = 0.0f;

    // Attributes
    private int maxLines;
    /**
     * Upper bound of the search in pixels: the style's size at first, then whatever setTextSize
     * requests.
     */
    private float baseTextSize;
    private final TextFitChecker fitChecker;

    public TextResize(final Context context) {
        this(context, null, android.R.attr.textViewStyle);
    }

    public TextResize(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextResize(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        textPaint = new TextPaint(getPaint());

        // using the minimal recommended font size
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        baseTextSize = getTextSize();

        // maxLines has no field initializer, so a limit set through the setters while TextView's
        // constructor ran is kept; the fit checker reads -1 as no limit.
        if (maxLines == 0) {
            // no value was assigned during construction
            maxLines = -1;
        }

        fitChecker = new LayoutTextFitChecker(this);

        initialized = true;
    }

    /**
     * Binary search for a text size in [min, max) that fits the available space.
     * Returns the last size found to fit.
     */
    private static int findBestSize(int min, int max, TextFitChecker fitChecker, RectF availableSpace) {
        int bestSize = min;
        int low = min, high = max - 1;
        int mid;
        // With min 12, max 40 and sizes up to 29 fitting: 25 fits, 32 is too big, 28 fits, 30 is
        // too big, 29 fits, so the result is 29. If even min is too large the loop ends at min -
        // 1; if max is not above min it returns min.
        while (low <= high) {
            mid = (low + high) >>> 1;
            // Negative means the size fits and positive means it is too big. LayoutTextFitChecker
            // never returns 0.
            int fitValue = fitChecker.checkFit(mid, availableSpace);
            if (fitValue < 0) {
                bestSize = low;
                low = mid + 1;
            } else if (fitValue > 0) {
                high = mid - 1;
                bestSize = high;
            } else {
                bestSize = mid;
                break;
            }
        }
        return bestSize;
    }

    /**
     * Resize the text size with specified width and height
     */
    private void resizeText() {
        if (!initialized) {
            return;
        }
        int availableHeight = getMeasuredHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();
        textAreaWidth = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Before the first measure the width is 0, so no search runs until layout gives a size.
        if (textAreaWidth <= 0) {
            return;
        }
        textPaint = new TextPaint(getPaint());
        final int targetTextSize = (int) minTextSize;
        availableArea.right = textAreaWidth;
        availableArea.bottom = availableHeight;
        // Calling super skips this class's setTextSize override, which would replace baseTextSize
        // with the fitted size and start another resize.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, findBestSize(targetTextSize, (int) baseTextSize, fitChecker, availableArea));
    }

    /**
     * Re-fits the text to the current size
     */
    public final void refitText() {
        resizeText();

        return;
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    protected void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // Called after layout, so resizeText reads the new measured size.
        if ((width != oldWidth) || (height != oldHeight)) {
            resizeText();
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        super.onTextChanged(text, start, before, after);

        resizeText();
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        resizeText();
    }

    public void setEnableSizeCache(boolean enable) {
        sizeCache.clear();
        resizeText();
    }

    @Override
    public void setLineSpacing(float addValue, float multValue) {
        super.setLineSpacing(addValue, multValue);

        // Kept for the fit checker's StaticLayout; no resize runs here, so the new spacing counts
        // from the next one.
        lineSpacingMult = multValue;
        lineSpacingExtra = addValue;
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);

        maxLines = lines;
        resizeText();
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);

        this.maxLines = maxLines;
        resizeText();
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        resizeText();
    }

    @Override
    public void setSingleLine() {
        super.setSingleLine();

        maxLines = 1;
        resizeText();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);

        maxLines = singleLine ? 1 : -1;
        resizeText();
    }

    @Override
    public void setTextSize(float size) {
        // The value is stored unconverted and used by resizeText as a pixel bound.
        baseTextSize = size;
        sizeCache.clear();
        resizeText();
    }

    @Override
    public void setTextSize(int unit, float size) {
        final Context c = getContext();
        Resources r;

        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }

        // For example, 20 sp at a scaled density of 2 becomes 40 px; the system resources are used
        // when there is no context.
        baseTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        sizeCache.clear();
        resizeText();
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);

        resizeText();
    }
}
