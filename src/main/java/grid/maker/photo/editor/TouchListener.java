/*
 * Handles raw touches on a TouchImageLib. Each event goes first to the scale and gesture
 * detectors. Then, unless the image is pinching or animating a zoom, a down clears text and
 * sticker controls and starts a drag, moves pan the matrix, and up ends the drag. The matrix is
 * applied and the user's touch listener is called for every event. The class shares state, matrix
 * and flingRunnable with the gesture, scale, fling and zoom classes, and uses the editor's static
 * sizeViewLayout and inputMethodManager.
 */
package grid.maker.photo.editor;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import grid.maker.photo.editor.TextViewLib.StickView;
import grid.maker.photo.editor.TextViewLib.text_main;

final class TouchListener
    implements android.view.View.OnTouchListener
{

    TouchListener(TouchImageLib touchImageLib)
    {
        super();
        lastTouch = new PointF();
        image = touchImageLib;
       
    }

    @Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
        // The detectors run before the state check, so a pinch recognised in this event has
        // already set ZOOM and the switch below is skipped.
        this.image.scaleDetector.onTouchEvent(motionevent);
        this.image.gestureDetector.onTouchEvent(motionevent);
        PointF pointf = new PointF(motionevent.getX(), motionevent.getY());
        // ZOOM and ANIMATE_ZOOM states skip all drag handling.
        if (this.image.state == TouchState.NONE || this.image.state == TouchState.DRAG || this.image.state == TouchState.FLING) {
            switch (motionevent.getAction()) {
                default:
                    break;

                // Lifting one finger of several ends the drag.
                case MotionEvent.ACTION_POINTER_UP:
                    this.image.state = TouchState.NONE;
                    break;

                // A second finger down is ignored here.
                case MotionEvent.ACTION_POINTER_DOWN:
                    break;

                // A touch down deselects text overlays, removes the empty ones and closes the
                // keyboard.
                case MotionEvent.ACTION_DOWN:
                    for (int k = 0; k < photoeditoractivity.sizeViewLayout.getChildCount(); k++) {
                        if (photoeditoractivity.sizeViewLayout.getChildAt(k) instanceof text_main) {
                            text_main textLayout = ((text_main) photoeditoractivity.sizeViewLayout.getChildAt(k));
                            textLayout.hideControls();
                            if (textLayout.textView.getText().toString().isEmpty()) {
                                photoeditoractivity.sizeViewLayout.removeView(textLayout);
                                // the next child moved into this index
                                k--;
                            }
                            // The keyboard is hidden using each overlay's window token, including
                            // overlays just removed.
                            photoeditoractivity.inputMethodManager.hideSoftInputFromWindow(textLayout.getWindowToken(), 0);
                        }
                    }
                    // Stickers only lose their buttons; none is removed.
                    for (int j = 0; j < photoeditoractivity.sizeViewLayout.getChildCount(); j++) {
                        if (photoeditoractivity.sizeViewLayout.getChildAt(j) instanceof StickView) {
                            ((StickView) photoeditoractivity.sizeViewLayout.getChildAt(j)).hideButtons();
                        }
                    }
                    // lastTouch anchors the delta of the next move.
                    lastTouch.set(pointf);
                    // A new touch stops a running fling so the finger takes over.
                    if (image.flingRunnable != null) {
                        this.image.flingRunnable.cancel();
                    }
                    image.state = TouchState.DRAG;
                    break;

                case MotionEvent.ACTION_UP:
                    this.image.state = TouchState.NONE;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Moves pan only during DRAG. After a pointer-up or up sets NONE, moves are
                    // ignored until the next down.
                    if (image.state == TouchState.DRAG) {
                        // A finger moving from (100,200) to (130,190) gives dx 30 and dy -10.
                        // fixDragDelta then limits each against the view and image sizes.
                        float dx = pointf.x - lastTouch.x;
                        float dy = pointf.y - lastTouch.y;
                        float allowedDx = TouchImageLib.fixDragDelta(dx, image.viewWidth, image.getImageWidth());
                        float allowedDy = TouchImageLib.fixDragDelta(dy, image.viewHeight, image.getImageHeight());
                        image.matrix.postTranslate(allowedDx, allowedDy);
                        image.fixTranslation();
                        // The raw point is stored, not the limited one, so movement held back by
                        // the limit doesn't carry into the next move.
                        lastTouch.set(pointf.x, pointf.y);
                    }
                    break;
            }
        }
        // The matrix is applied on every event, even while pinching.
        image.setImageMatrix(image.matrix);
        // The outside listener sees each event after internal handling, and its return value is
        // ignored.
        if (image.userTouchListener != null) {
            image.userTouchListener.onTouch(view, motionevent);
        }
        // Always consuming keeps the following events of the gesture coming to this view.
        return true;
    }

    private PointF lastTouch;
    final TouchImageLib image;

}
