package grid.maker.photo.editor;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import grid.maker.photo.editor.TextViewLib.StickView;
import grid.maker.photo.editor.TextViewLib.text_main;

/**
 * Touch handler for TouchImageLib. Both detectors see each event first, then drag is handled here.
 */
final class TouchListener
    implements android.view.View.OnTouchListener
{

    TouchListener(TouchImageLib touchImageLib,byte byte0)
    {
        this(touchImageLib);
    }

    private TouchListener(TouchImageLib touchImageLib)
    {
        super();
        lastTouch = new PointF();
        image = touchImageLib;
       
    }

    @Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
        // The detectors get every event in every state, so a pinch or double tap is recognised
        // even mid-drag or mid-animation.
        this.image.scaleDetector.onTouchEvent(motionevent);
        this.image.gestureDetector.onTouchEvent(motionevent);
        PointF pointf = new PointF(motionevent.getX(), motionevent.getY());
        // Dragging is handled only in NONE, DRAG or FLING. During ZOOM or ANIMATE_ZOOM the matrix
        // is moved by the scale listener or the animator.
        if (this.image.state == TouchState.NONE || this.image.state == TouchState.DRAG || this.image.state == TouchState.FLING) {
            switch (motionevent.getAction()) {
                default:
                    break;

                // 6 is ACTION_POINTER_UP: lifting one finger of several ends the drag.
                case 6: // '\006'
                    this.image.state = TouchState.NONE;
                    break;

                // 5 is ACTION_POINTER_DOWN and is ignored here.
                case 5: // '\005'
                    break;

                // 0 is ACTION_DOWN. It deselects text overlays, removes the empty ones and closes
                // the keyboard.
                case 0: // '\0'
                    for (int k = 0; k < photoeditoractivity.sizeViewLayout.getChildCount(); k++) {
                        if (photoeditoractivity.sizeViewLayout.getChildAt(k) instanceof text_main) {
                            text_main textLayout = ((text_main) photoeditoractivity.sizeViewLayout.getChildAt(k));
                            textLayout.hideControls();
                            if (textLayout.textView.getText().toString().isEmpty()) {
                                photoeditoractivity.sizeViewLayout.removeView(textLayout);
                                // the next child moved into this index
                                k--;
                            }
                            photoeditoractivity.inputMethodManager.hideSoftInputFromWindow(textLayout.getWindowToken(), 0);
                        }
                    }
                    // A second pass hides the buttons of every sticker overlay.
                    for (int j = 0; j < photoeditoractivity.sizeViewLayout.getChildCount(); j++) {
                        if (photoeditoractivity.sizeViewLayout.getChildAt(j) instanceof StickView) {
                            ((StickView) photoeditoractivity.sizeViewLayout.getChildAt(j)).hideButtons();
                        }
                    }
                    lastTouch.set(pointf);
                    // Touching down stops a fling so the image follows the finger.
                    if (image.flingRunnable != null) {
                        this.image.flingRunnable.cancel();
                    }
                    image.state = TouchState.DRAG;
                    break;

                case 1: // '\001'
                    this.image.state = TouchState.NONE;
                    break;

                case 2: // '\002'
                    if (image.state == TouchState.DRAG) {
                        float f = pointf.x - lastTouch.x;
                        float f1 = pointf.y - lastTouch.y;
                        // Each delta passes through fixDragDelta with the view and image size
                        // before it is applied, then fixTranslation runs on the result.
                        float f2 = TouchImageLib.fixDragDelta(f, image.viewWidth, image.getImageWidth());
                        float f3 = TouchImageLib.fixDragDelta(f1, image.viewHeight, image.getImageHeight());
                        image.matrix.postTranslate(f2, f3);
                        image.fixTranslation();
                        // lastTouch is reset on every move so each delta covers one step only.
                        lastTouch.set(pointf.x, pointf.y);
                    }
                    break;
            }
        }
        // The matrix is applied on every event, including those in other states.
        image.setImageMatrix(image.matrix);
        // The user listener sees every event after internal handling. Its result is ignored and
        // true is always returned.
        if (image.userTouchListener != null) {
            image.userTouchListener.onTouch(view, motionevent);
        }
        return true;
    }

    private PointF lastTouch;
    final TouchImageLib image;

}
