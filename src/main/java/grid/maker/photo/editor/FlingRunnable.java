/*
 * Animates a fling of a zoomed TouchImageLib. The constructor sets FLING state and starts a
 * scroller from the matrix's current translation, bounded so the image can only move within its
 * overflow. Each run applies that frame's change as a relative matrix translation and reposts
 * itself until the scroller stops. cancel forces the scroller to finish and sets state NONE. The
 * image's matrix, matrixValues and state are shared with the touch, scale and zoom classes.
 */
package grid.maker.photo.editor;

import android.graphics.Matrix;

final class FlingRunnable implements Runnable {
    final TouchImageLib image;
    int lastX;
    int lastY;
    FlingScroller scroller;

    FlingRunnable(TouchImageLib touchImageLib, int velocityX, int velocityY) {
        image = touchImageLib;
        touchImageLib.state = TouchState.FLING;
        scroller = new FlingScroller(touchImageLib, touchImageLib.context);
        touchImageLib.matrix.getValues(touchImageLib.matrixValues);
        int startX = (int) touchImageLib.matrixValues[Matrix.MTRANS_X];
        int startY = (int) touchImageLib.matrixValues[Matrix.MTRANS_Y];
        int maxX;
        int minX;
        // An image wider than the view may move from viewWidth - imageWidth up to 0. For example,
        // 1500 wide in a 1000 view allows -500..0. Otherwise min and max equal the start, so no
        // horizontal movement happens.
        if (touchImageLib.getImageWidth()> touchImageLib.viewWidth) {
            minX = touchImageLib.viewWidth - (int) touchImageLib.getImageWidth();
            maxX = 0;
        } else {
            maxX = startX;
            minX = startX;
        }
        int minY;
        int maxY;
        if (touchImageLib.getImageHeight() > touchImageLib.viewHeight) {
            minY = touchImageLib.viewHeight - (int) touchImageLib.getImageHeight();
            maxY = 0;
        } else {
            minY = startY;
            maxY = startY;
        }
        // FlingScroller sets exactly one of the two scrollers, and usesCompat says which.
        if (scroller.usesCompat) {
            scroller.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        } else {
            scroller.overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }
        // The start position is the baseline for the first frame's delta.
        lastX = startX;
        lastY = startY;
    }

    public final void cancel() {
        // After run has seen the fling finish, scroller is null and cancel does nothing.
        if (scroller != null) {
            image.state = TouchState.NONE;
            if (scroller.usesCompat) {
                scroller.scroller.forceFinished(true);
            } else {
                scroller.overScroller.forceFinished(true);
            }
        }
    }

    @Override
    public final void run() {
        boolean flag;
        if (scroller.usesCompat) {
            flag = scroller.scroller.isFinished();
        } else {
            flag = scroller.overScroller.isFinished();
        }
        // A finished scroller, including one stopped by cancel, ends the loop without reposting.
        if (flag) {
            scroller = null;
            return;
        }
        if (scroller.usesCompat) {
            flag = scroller.scroller.computeScrollOffset();
        } else {
            scroller.overScroller.computeScrollOffset();
            flag = scroller.overScroller.computeScrollOffset();
        }
        if (flag) {
            int currX;
            int currY;
            int dx;
            int dy;
            if (scroller.usesCompat) {
                currX = scroller.scroller.getCurrX();
            } else {
                currX = scroller.overScroller.getCurrX();
            }
            if (scroller.usesCompat) {
                currY = scroller.scroller.getCurrY();
            } else {
                currY = scroller.overScroller.getCurrY();
            }
            // postTranslate is relative, so only the change since the last frame is applied. For
            // example, lastX -100 and currX -130 give dx -30.
            dx = currX - lastX;
            dy = currY - lastY;
            lastX = currX;
            lastY = currY;
            image.matrix.postTranslate(dx, dy);
            image.fixTranslation();
            image.setImageMatrix(image.matrix);
            // The runnable is reposted only while computeScrollOffset reports motion.
            TouchImageLib.postOnAnimationCompat(image, this);
        }
    }
}
