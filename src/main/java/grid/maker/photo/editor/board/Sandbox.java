/*
 * Shows one bitmap that the user drags with one finger and scales or twists with two. onTouch
 * updates a two-slot MultiTouchState and turns it into changes of center, scale and rotation.
 * onDraw then rebuilds the matrix from those three fields on every frame. The center is set to the
 * middle of the view on the first draw, which overwrites any drag made before that.
 */
package grid.maker.photo.editor.board;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class Sandbox extends View implements View.OnTouchListener {
    private Bitmap bitmap;
    /**
     * Set once by the first onDraw, so the view size is known before the center is placed.
     */
    private boolean centered;
    /**
     * Canvas position, in pixels, where the middle of the bitmap is drawn.
     */
    private Vec2 center;
    /**
     * These four are reset to null at the start of each event and refilled in the one- and
     * two-pointer branches.
     */
    private Vec2 currentPoint1;
    private Vec2 currentPoint2;
    private int height;
    private Matrix matrix;
    private MultiTouchState multiTouch;
    private Vec2 previousPoint1;
    private Vec2 previousPoint2;
    /**
     * Kept in radians and converted to degrees only when the matrix is built.
     */
    private float rotation;
    /**
     * Multiplicative zoom factor, starting at 1 for the bitmap's own size.
     */
    private float scale;
    private int width;

    /**
     * Without a bitmap, the view draws nothing.
     */
    public Sandbox(Context context) {
        super(context);
        this.matrix = new Matrix();
        this.center = new Vec2();
        // Two slots, indexed by pointer id, so only ids 0 and 1 fit; a higher id makes the array
        // access throw, and the catch in onTouch swallows it.
        this.multiTouch = new MultiTouchState(2);
        this.scale = 1.0f;
        setOnTouchListener(this);
    }

    /**
     * Shows bitmap at its own size and angle, centred in the view, with two fingers tracked.
     */
    public Sandbox(Context context, Bitmap bitmap) {
        this(context);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.centered) {
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            Vec2 vec2 = this.center;
            // Integer division: a view 1081 px wide gives a center x of 540.0.
            vec2.x = (float) (viewWidth / 2);
            vec2.y = (float) (viewHeight / 2);
            this.centered = true;
        }
        Paint paint = new Paint();

        // The matrix moves the bitmap's middle to the origin, rotates, scales, then moves to
        // center. Example: for a 200x100 bitmap at scale 2 with no rotation and center (540,960),
        // corner (0,0) goes to (-100,-50), then (-200,-100), then (340,860).
        this.matrix.reset();
        this.matrix.postTranslate(-this.width / 2.0f, -this.height / 2.0f);
        this.matrix.postRotate((float) Math.toDegrees(this.rotation));
        this.matrix.postScale(this.scale, this.scale);
        this.matrix.postTranslate(this.center.x, this.center.y);
        if (this.bitmap != null) {
            canvas.drawBitmap(this.bitmap, this.matrix, paint);
        }

    }

    public boolean onTouch(View v, MotionEvent event) {
        this.currentPoint1 = null;
        this.currentPoint2 = null;
        this.previousPoint1 = null;
        this.previousPoint2 = null;
        try {
            MultiTouchState multiTouch = this.multiTouch;
            // ACTION_MASK strips the pointer-index bits so POINTER_UP and POINTER_DOWN compare
            // correctly.
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            // Points are tracked on moves only; a new position 64px or more away is ignored
            if (action != MotionEvent.ACTION_POINTER_DOWN && action != MotionEvent.ACTION_DOWN) {
                // Down events record nothing, so a finger is first stored on its first move; an up
                // event frees the slot.
                if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP) {
                    // The bits above the action hold the index of the pointer that went up.
                    int pointerIdx = event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    multiTouch.currentPoints[pointerIdx] = null;
                    multiTouch.previousPoints[pointerIdx] = null;
                } else {
                    // Only the first two pointers of the event are read, and slots beyond the
                    // event's pointer count are cleared.
                    for (int i = 0; i < multiTouch.pointerCount; i++) {
                        if (i < event.getPointerCount()) {
                            int pid = event.getPointerId(i);
                            Vec2 currentPoint = new Vec2(event.getX(i), event.getY(i));
                            // A first sighting has no previous point, so it causes no movement in
                            // this event.
                            if (multiTouch.currentPoints[pid] == null) {
                                multiTouch.currentPoints[pid] = currentPoint;
                            } else {
                                // The previous point takes the old current before the current is
                                // updated. When no previous point existed yet, it starts at the
                                // new point, so that move also produces a zero delta.
                                if (multiTouch.previousPoints[pid] != null) {
                                    multiTouch.previousPoints[pid].copyFrom(multiTouch.currentPoints[pid]);
                                } else {
                                    multiTouch.previousPoints[pid] = new Vec2(currentPoint);
                                }
                                // On a rejected jump the previous point was already copied from
                                // the current one, so this pointer adds no movement for the event.
                                if (Vec2.subtract(multiTouch.currentPoints[pid], currentPoint).length() < 64.0f) {
                                    multiTouch.currentPoints[pid].copyFrom(currentPoint);
                                }
                            }
                        } else {
                            multiTouch.currentPoints[i] = null;
                            multiTouch.previousPoints[i] = null;
                        }
                    }
                }
            }
            // One pointer moves the bitmap, two pointers scale and rotate it
            if (multiTouch.countPointers() == 1) {
                this.currentPoint1 = multiTouch.currentPoint(0);
                this.previousPoint1 = multiTouch.previousPoint(0);
                Vec2 groupCenter = this.center;
                Vec2 delta;
                // Only slot 0 moves the bitmap; if the remaining finger sits in slot 1, the delta
                // is zero.
                if (multiTouch.currentPoints[0] != null) {
                    Vec2 previousPoint;
                    if (multiTouch.previousPoints[0] != null) {
                        previousPoint = multiTouch.previousPoints[0];
                    } else {
                        previousPoint = multiTouch.currentPoints[0];
                    }
                    // Example: previous (100,200) and current (110,195) move the center by
                    // (+10,-5).
                    delta = Vec2.subtract(multiTouch.currentPoints[0], previousPoint);
                } else {
                    delta = new Vec2();
                }
                groupCenter.x += delta.x;
                groupCenter.y += delta.y;
            } else if (multiTouch.countPointers() == 2) {
                this.currentPoint1 = multiTouch.currentPoint(0);
                this.previousPoint1 = multiTouch.previousPoint(0);
                this.currentPoint2 = multiTouch.currentPoint(1);
                this.previousPoint2 = multiTouch.previousPoint(1);
                // This is the vector from finger 0 to finger 1.
                Vec2 curVector = MultiTouchState.subtractPoints(multiTouch.currentPoints[0], multiTouch.currentPoints[1]);
                Vec2 preVector;
                Vec2 point1;
                // Without both previous points, preVector equals curVector, so the scale ratio is
                // 1 and the rotation step is 0.
                if (multiTouch.previousPoints[0] == null || multiTouch.previousPoints[1] == null) {
                    point1 = multiTouch.currentPoints[0];
                    preVector = MultiTouchState.subtractPoints(point1, multiTouch.currentPoints[1]);
                } else {

                    point1 = multiTouch.previousPoints[0];
                    preVector = MultiTouchState.subtractPoints(point1, multiTouch.previousPoints[1]);
                }
                float curLen = curVector.length();
                float prevLen = preVector.length();
                // Skips fingers that previously sat on the same pixel, where the ratio would be
                // infinite.
                if (prevLen != 0) {
                    // Example: fingers 100 px apart that move to 150 px apart multiply the scale
                    // by 1.5.
                    this.scale *= curLen / prevLen;
                }
                float f = this.rotation;
                Vec2 curVector2 = Vec2.normalize(curVector);
                Vec2 preVec2 = Vec2.normalize(preVector);
                // Adds the change in angle of the finger vector. Example: a vector going from the
                // +x direction to +y adds pi/2, which onDraw renders as 90 degrees.
                this.rotation = f - ((float) (Math.atan2((double) preVec2.y, (double) preVec2.x) - Math.atan2((double) curVector2.y, (double) curVector2.x)));
            }
            // Redraws after every event, down and up events included.
            invalidate();
            return true;
        } catch (Throwable th) {
            return true;
        }
    }
}
