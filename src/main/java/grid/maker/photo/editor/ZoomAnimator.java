/*
 * Animates a zoom to a target scale over 500 ms. The constructor records the start scale and the
 * image point under the focus. Each frame sets the scale for the eased time, then translates so
 * that point moves from its starting screen position toward the view centre. The animator reposts
 * itself until the time fraction reaches 1, then sets state NONE. While ANIMATE_ZOOM is set,
 * TouchListener skips drag handling.
 */
package grid.maker.photo.editor;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

final class ZoomAnimator implements Runnable {
    private boolean stretch;
    private float endScale;
    private float focusX;
    private float focusY;
    final TouchImageLib image;
    private AccelerateDecelerateInterpolator interpolator;
    private long startMs;
    private float startScale;
    private PointF startTouch;
    private PointF endTouch;

    ZoomAnimator(TouchImageLib touchImageLib, float targetScale, float x, float y, boolean stretch) {
        image = touchImageLib;
        interpolator = new AccelerateDecelerateInterpolator();
        touchImageLib.state = TouchState.ANIMATE_ZOOM;
        startMs = System.currentTimeMillis();
        startScale = touchImageLib.currentScale;
        endScale = targetScale;
        this.stretch = stretch;
        // The focus is converted with touchToImage and kept. Each frame converts it back with
        // imageToTouch to find where it now lies on screen.
        PointF ff = TouchImageLib.touchToImage(touchImageLib, x, y);
        focusX = ff.x;
        focusY = ff.y;
        startTouch = TouchImageLib.imageToTouch(touchImageLib, focusX, focusY);
        endTouch = new PointF(touchImageLib.viewWidth / 2, touchImageLib.viewHeight / 2);
    }

    @Override
    public final void run() {
        // Elapsed time over 500 ms, capped at 1, then eased. For example, 250 ms gives 0.5, which
        // the accelerate-decelerate curve keeps at 0.5.
        float t = interpolator.getInterpolation(Math.min(1.0F, (float) (System.currentTimeMillis() - startMs) / 500F));
        // The wanted absolute scale is divided by the current one to get a step factor. For
        // example, start 1, end 3 and t 0.5 want 2; at a current 1.8 the factor is about 1.11.
        double deltaScale = ((double) (startScale + (t * (endScale - startScale))) / (double) image.currentScale);
        image.scaleImage(deltaScale, focusX, focusY, stretch);
        float targetX = startTouch.x + ((endTouch.x - startTouch.x) * t);
        float targetY = startTouch.y + ((endTouch.y - startTouch.y) * t);
        PointF focusOnView = TouchImageLib.imageToTouch(image, focusX, focusY);
        // The shift lands the focus point exactly on the linearly interpolated screen point for
        // this frame.
        image.matrix.postTranslate(targetX - focusOnView.x, targetY - focusOnView.y);
        image.fixScaleTranslation();
        image.setImageMatrix(image.matrix);
        // The final frame with t at 1 still applies scale and translation before state resets.
        if (t < 1.0F) {
            TouchImageLib.postOnAnimationCompat(image, this);
            return;
        } else {
            image.state = TouchState.NONE;
            return;
        }
    }
}
