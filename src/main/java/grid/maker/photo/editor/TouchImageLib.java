package grid.maker.photo.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * The editor's photo. It shows its bitmap through matrix, at scale 1 at the bitmap's own size and
 * centred; TouchListener drags it, ScaleListener pinches it, TouchGestureListener zooms on a double
 * tap and flings it. The scale stays between minScale and maxScale, and the translation keeps the
 * view covered along an axis where the image is larger, and the image centred where it is smaller.
 */
public class TouchImageLib extends ImageView {
    Context context;
    Matrix matrix = new Matrix();
    float[] matrixValues = new float[9];
    TouchState state = TouchState.NONE;
    float currentScale = 1.0F;
    float minScale = 1.0F;
    float maxScale = 3.0F;
    int viewWidth;
    int viewHeight;
    ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;
    FlingRunnable flingRunnable;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    View.OnTouchListener userTouchListener;

    public TouchImageLib(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        gestureDetector = new GestureDetector(context, new TouchGestureListener(this));
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new TouchListener(this));
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        resetZoom();
    }

    /**
     * Back to scale 1, centred.
     */
    private void resetZoom() {
        currentScale = 1.0F;
        matrix.setTranslate((viewWidth - getImageWidth()) / 2, (viewHeight - getImageHeight()) / 2);
        setImageMatrix(matrix);
    }

    final float getImageWidth() {
        return getDrawable() == null ? 0 : getDrawable().getIntrinsicWidth() * currentScale;
    }

    final float getImageHeight() {
        return getDrawable() == null ? 0 : getDrawable().getIntrinsicHeight() * currentScale;
    }

    final void fixTranslation() {
        matrix.getValues(matrixValues);
        matrix.postTranslate(fixTranslation(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth()),
                fixTranslation(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight()));
    }

    /**
     * The correction that puts trans back where no blank shows (image larger than the view) or
     * where the image is centred (image smaller).
     */
    private static float fixTranslation(float trans, int viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return (viewSize - contentSize) / 2 - trans;
        }
        return Math.min(Math.max(trans, viewSize - contentSize), 0) - trans;
    }

    final void fixScaleTranslation() {
        fixTranslation();
    }

    /**
     * A drag moves the image only along an axis where it is larger than the view.
     */
    static float fixDragDelta(float delta, int viewSize, float contentSize) {
        return contentSize <= viewSize ? 0 : delta;
    }

    /**
     * Scales by deltaScale around the focus. With stretch the scale may pass the limits by a quarter
     * (a pinch that ScaleListener animates back); without it the scale stops at the limits.
     */
    final void scaleImage(double deltaScale, float focusX, float focusY, boolean stretch) {
        float lower = stretch ? minScale * 0.75F : minScale;
        float upper = stretch ? maxScale * 1.25F : maxScale;
        float newScale = Math.min(Math.max((float) (currentScale * deltaScale), lower), upper);
        float factor = newScale / currentScale;
        currentScale = newScale;
        matrix.postScale(factor, factor, focusX, focusY);
        fixScaleTranslation();
    }

    /**
     * A point of the view in bitmap pixels.
     */
    static PointF touchToImage(TouchImageLib view, float x, float y) {
        view.matrix.getValues(view.matrixValues);
        float scale = view.matrixValues[Matrix.MSCALE_X];
        return new PointF((x - view.matrixValues[Matrix.MTRANS_X]) / scale, (y - view.matrixValues[Matrix.MTRANS_Y]) / scale);
    }

    /**
     * A bitmap pixel in the view's coordinates.
     */
    static PointF imageToTouch(TouchImageLib view, float x, float y) {
        view.matrix.getValues(view.matrixValues);
        float scale = view.matrixValues[Matrix.MSCALE_X];
        return new PointF(view.matrixValues[Matrix.MTRANS_X] + x * scale, view.matrixValues[Matrix.MTRANS_Y] + y * scale);
    }

    static void postOnAnimationCompat(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
