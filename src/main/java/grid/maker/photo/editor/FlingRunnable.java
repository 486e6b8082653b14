package grid.maker.photo.editor;

/**
 * Runs a fling by applying the scroller's position change to the image matrix each frame.
 */
final class FlingRunnable implements Runnable {
    final TouchImageLib image;
    int lastX;
    int lastY;
    FlingScroller scroller;

    FlingRunnable(TouchImageLib touchImageLib, int i, int j) {
        image = touchImageLib;
        touchImageLib.state = TouchState.FLING;
        scroller = new FlingScroller(touchImageLib, touchImageLib.context);
        touchImageLib.matrix.getValues(touchImageLib.matrixValues);
        // Indices 2 and 5 of Matrix values are the x and y translation.
        int k = (int) touchImageLib.matrixValues[2];
        int l = (int) touchImageLib.matrixValues[5];
        int i1;
        int j1;
        // When the image is wider than the view, x may range from viewWidth - imageWidth up to 0.
        // For example, a 1000 px view and a 1500 px image give -500..0. Otherwise min equals max,
        // which pins x.
        if (touchImageLib.getImageWidth()> touchImageLib.viewWidth) {
            j1 = touchImageLib.viewWidth - (int) touchImageLib.getImageWidth();
            i1 = 0;
        } else {
            i1 = k;
            j1 = k;
        }
        int k1;
        int l1;
        if (touchImageLib.getImageHeight() > touchImageLib.viewHeight) {
            k1 = touchImageLib.viewHeight - (int) touchImageLib.getImageHeight();
            l1 = 0;
        } else {
            k1 = l;
            l1 = l;
        }
        FlingScroller flingscroller = scroller;
        if (flingscroller.usesCompat) {
            // Argument order is start, velocity, then minX, maxX, minY, maxY.
            flingscroller.scroller.fling(k, l, i, j, j1, i1, k1, l1);
        } else {
            flingscroller.overScroller.fling(k, l, i, j, j1, i1, k1, l1);
        }
        // Starting from the start position makes the first delta relative to it.
        lastX = k;
        lastY = l;
    }

    /**
     * Does nothing once run has cleared scroller.
     */
    public final void cancel() {
        if (scroller != null) {
            image.state = TouchState.NONE;
            FlingScroller flingscroller = scroller;
            if (flingscroller.usesCompat) {
                flingscroller.scroller.forceFinished(true);
            } else {
                flingscroller.overScroller.forceFinished(true);
            }
        }
    }

    @Override
    public final void run() {
        boolean flag;
        FlingScroller flingscroller;
        FlingScroller flingscroller1;
        FlingScroller flingscroller2;
        if (scroller.usesCompat) {
            flag = scroller.scroller.isFinished();
        } else {
            flag = scroller.overScroller.isFinished();
        }
        if (flag) {
            // Dropping the scroller ends the runnable and turns later cancel calls into no-ops.
            scroller = null;
            return;
        }
        flingscroller = scroller;
        if (flingscroller.usesCompat) {
            flag = flingscroller.scroller.computeScrollOffset();
        } else {
            flingscroller.overScroller.computeScrollOffset();
            flag = flingscroller.overScroller.computeScrollOffset();
        }
        if (flag) {
            flingscroller1 = scroller;
            int i;
            int j;
            int k;
            int l;
            if (flingscroller1.usesCompat) {
                i = flingscroller1.scroller.getCurrX();
            } else {
                i = flingscroller1.overScroller.getCurrX();
            }
            flingscroller2 = scroller;
            if (flingscroller2.usesCompat) {
                j = flingscroller2.scroller.getCurrY();
            } else {
                j = flingscroller2.overScroller.getCurrY();
            }
            // Only the change since the last frame is applied, because the matrix already holds
            // the earlier steps.
            k = i - lastX;
            l = j - lastY;
            lastX = i;
            lastY = j;
            image.matrix.postTranslate(k, l);
            image.fixTranslation();
            image.setImageMatrix(image.matrix);
            // Reposts only while computeScrollOffset reports movement.
            TouchImageLib.postOnAnimationCompat(image, this);
        }
    }
}
