/*
 * Turns taps, double taps, flings and long presses on a TouchImageLib into actions. A double tap
 * while idle animates between minScale and maxScale at the tap point. A fling replaces any running
 * FlingRunnable. Single taps and double-tap events go to the user's double-tap listener when one
 * is set, otherwise to performClick.
 */
package grid.maker.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener
{

    TouchGestureListener(TouchImageLib touchImageLib)
    {
        super();
        image=touchImageLib;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionevent) {
        boolean handled;
        // The user's listener sees the double tap first. Its result is returned unless a zoom
        // starts, which forces true.
        if (image.doubleTapListener != null)
            handled = image.doubleTapListener.onDoubleTap(motionevent);
        else
            handled = false;
        // A double tap during a drag, fling, pinch or zoom animation only reaches the user's
        // listener.
        if (image.state == TouchState.NONE) {
            float targetScale;
        	// Exact float equality: any other scale, even one slightly above minScale, zooms out
        	// to minScale.
        	if (image.currentScale == image.minScale) {
					targetScale=image.maxScale;
			} else { targetScale=image.minScale;
        }

            TouchImageLib.postOnAnimationCompat(image, new ZoomAnimator(image, targetScale, motionevent.getX(), motionevent.getY(), false));
            handled = true;
        }
        return handled;
    }

    @Override
		public final boolean onDoubleTapEvent(MotionEvent motionevent) {
        if (image.doubleTapListener != null)
            return image.doubleTapListener.onDoubleTapEvent(motionevent);
        else
            return false;
    }

    @Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Cancelling forces the old scroller to finish, so the old runnable stops at its next
        // frame instead of translating alongside the new one.
        if (image.flingRunnable != null)
            image.flingRunnable.cancel();
        image.flingRunnable = new FlingRunnable(image, (int)velocityX, (int)velocityY);
        TouchImageLib.postOnAnimationCompat(image, image.flingRunnable);
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
	public final void onLongPress(MotionEvent motionevent) {
        // A long press is reported as a view long click, so the view's long-click listener runs.
        image.performLongClick();
    }

    @Override
	public final boolean onSingleTapConfirmed(MotionEvent motionevent) {
        if (image.doubleTapListener != null)
            return image.doubleTapListener.onSingleTapConfirmed(motionevent);
        else
            return image.performClick();
    }

    final TouchImageLib image;

}
