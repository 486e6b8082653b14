/*
 * Feeds pinch gestures to a TouchImageLib. Beginning a pinch sets ZOOM state, and each scale event
 * scales around the gesture focus. At the end, state returns to NONE. If the scale went past
 * maxScale or below minScale, a ZoomAnimator brings it back to that limit around the view centre.
 */
package grid.maker.photo.editor;

import android.view.ScaleGestureDetector;

final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{

    ScaleListener(TouchImageLib touchImageLib)
    {
        super();
        image=touchImageLib;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scalegesturedetector)
    {
        // Returning true makes the detector measure the next factor from this event, so each
        // factor is incremental.
        image.scaleImage(scalegesturedetector.getScaleFactor(), scalegesturedetector.getFocusX(), scalegesturedetector.getFocusY(), true);
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scalegesturedetector)
    {
        image.state = TouchState.ZOOM;
        // Returning true lets the detector go on treating the gesture as a pinch.
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scalegesturedetector)
    {
        super.onScaleEnd(scalegesturedetector);
        image.state = TouchState.NONE;
        float targetScale;
        boolean outOfBounds;
        if(image.currentScale>image.maxScale)
        {
            outOfBounds = true;
            targetScale = image.maxScale;
        } 
        else if(image.currentScale<image.minScale)
        {
            outOfBounds = true;
            targetScale = image.minScale;
        }else
        {
            outOfBounds = false;
            targetScale = 0.0F;
        }
        // Within the limits nothing is animated.
        if(!outOfBounds)
			return;
        // For example, a currentScale of 4 with maxScale 3 animates back to 3, centred at
        // viewWidth/2 and viewHeight/2 (integer halves).
        TouchImageLib.postOnAnimationCompat(image, new ZoomAnimator(image, targetScale, image.viewWidth / 2, image.viewHeight / 2, true));
    }

    final TouchImageLib image;

}
