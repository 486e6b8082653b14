package grid.maker.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Passes taps to image.doubleTapListener when one is set, and adds double-tap zoom, fling and long
 * press.
 */
final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener
{

    TouchGestureListener(TouchImageLib touchImageLib,byte byte0)
    {
        this(touchImageLib);
    }

    private TouchGestureListener(TouchImageLib touchImageLib)
    {
        super();
        image=touchImageLib;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionevent) {
        boolean flag;
        ZoomAnimator zoomanimator;
        if (image.doubleTapListener != null)
            flag = image.doubleTapListener.onDoubleTap(motionevent);
        else
            flag = false;
        // Acts only while idle. At minScale a double tap zooms to maxScale; at any other scale it
        // returns to minScale.
        if (image.state == TouchState.NONE) {
            float f1;
        	if (image.currentScale == image.minScale) {
					f1=image.maxScale;
			} else { f1=image.minScale;
        }

        float f = f1;
        zoomanimator = new ZoomAnimator(image, f, motionevent.getX(), motionevent.getY(), false);
            TouchImageLib.postOnAnimationCompat(image, zoomanimator);
            // Once a zoom starts, the event is reported as consumed regardless of the listener's
            // answer.
            flag = true;
        }
        return flag;
    }

    @Override
		public final boolean onDoubleTapEvent(MotionEvent motionevent) {
        if (image.doubleTapListener != null)
            return image.doubleTapListener.onDoubleTapEvent(motionevent);
        else
            return false;
    }

    @Override
	public final boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1) {
        // Any running fling is stopped first, so only one FlingRunnable moves the matrix at a
        // time.
        if (image.flingRunnable != null)
            image.flingRunnable.cancel();
        image.flingRunnable = new FlingRunnable(image, (int)f, (int)f1);
        TouchImageLib.postOnAnimationCompat(image, image.flingRunnable);
        return super.onFling(motionevent, motionevent1, f, f1);
    }

    @Override
	public final void onLongPress(MotionEvent motionevent) {
        image.performLongClick();
    }

    @Override
	public final boolean onSingleTapConfirmed(MotionEvent motionevent) {
        // Without a listener, a confirmed single tap becomes a normal click.
        if (image.doubleTapListener != null)
            return image.doubleTapListener.onSingleTapConfirmed(motionevent);
        else
            return image.performClick();
    }

    final TouchImageLib image;

}
