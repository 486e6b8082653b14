// Stand-in for HoloColorPicker's colour wheel (com.larswerkman.holocolorpicker.ColorPicker).
// Touching the hue ring picks the hue by angle; the centre circle shows the old colour on its left
// half and the current one on its right. Connected SVBar and OpacityBar set saturation/value and
// opacity.
package com.larswerkman.holocolorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPicker extends View {
    private static final int DEFAULT_SIZE_DP = 240;
    /** Hues 0..360 in steps of 60; a sweep gradient runs clockwise from 3 o'clock. */
    private static final int[] RING_COLORS = {
        0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000
    };

    /** The chosen colour: hue from the ring, saturation/value and opacity from the bars. */
    private int color;

    /** Hue in degrees, clockwise from 3 o'clock. */
    float hue;
    private SVBar svBar;
    private OpacityBar opacityBar;
    private OnColorChangedListener listener;
    private int oldCenterColor;
    private boolean dragging;

    private final float density;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF centerRect = new RectF();
    private float centerX;
    private float centerY;
    private float ringRadius;

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth());
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2 * density);
        strokePaint.setColor(Color.WHITE);
        updateColor();
        oldCenterColor = color;
    }

    /** Connects the saturation/value bar; connecting it again changes nothing. */
    public void addSVBar(SVBar bar) {
        svBar = bar;
        bar.picker = this;
        updateColor();
    }

    /** Connects the opacity bar; connecting it again changes nothing. */
    public void addOpacityBar(OpacityBar bar) {
        opacityBar = bar;
        bar.picker = this;
        updateColor();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /** Shows the previous colour in the left half of the centre. */
    public void setOldCenterColor(int color) {
        oldCenterColor = color;
        invalidate();
    }

    /** The chosen colour. */
    public int getColor() {
        return color;
    }

    /** The current hue with the bar's saturation and value, fully opaque. */
    int opaqueColor() {
        float saturation = svBar != null ? svBar.saturation() : 1f;
        float value = svBar != null ? svBar.value() : 1f;
        return Color.HSVToColor(new float[] {hue, saturation, value});
    }

    /** The pure hue. */
    int hueColor() {
        return Color.HSVToColor(new float[] {hue, 1f, 1f});
    }

    /** Recomputes the colour after a change of hue or of a bar, and redraws. */
    void updateColor() {
        int alpha = opacityBar != null ? opacityBar.alpha() : 255;
        color = (opaqueColor() & 0x00FFFFFF) | (alpha << 24);
        invalidate();
        if (svBar != null) {
            svBar.invalidate();
        }
        if (opacityBar != null) {
            opacityBar.invalidate();
        }
    }

    private float ringWidth() {
        return 10 * density;
    }

    private float pointerRadius() {
        return 12 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferred = Math.round(DEFAULT_SIZE_DP * density);
        int width = resolveSize(preferred, widthMeasureSpec);
        int height = resolveSize(preferred, heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int innerWidth = w - getPaddingLeft() - getPaddingRight();
        int innerHeight = h - getPaddingTop() - getPaddingBottom();
        centerX = getPaddingLeft() + innerWidth / 2f;
        centerY = getPaddingTop() + innerHeight / 2f;
        ringRadius = Math.max(0f, Math.min(innerWidth, innerHeight) / 2f - pointerRadius() - 2 * density);
        float centerRadius = ringRadius * 0.55f;
        centerRect.set(centerX - centerRadius, centerY - centerRadius,
                centerX + centerRadius, centerY + centerRadius);
        ringPaint.setShader(new SweepGradient(centerX, centerY, RING_COLORS, null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, ringRadius, ringPaint);

        double angle = Math.toRadians(hue);
        float pointerX = centerX + (float) (ringRadius * Math.cos(angle));
        float pointerY = centerY + (float) (ringRadius * Math.sin(angle));
        fillPaint.setColor(hueColor());
        canvas.drawCircle(pointerX, pointerY, pointerRadius(), fillPaint);
        canvas.drawCircle(pointerX, pointerY, pointerRadius(), strokePaint);

        // Left half (6 o'clock round to 12 o'clock): old colour; right half: current colour.
        fillPaint.setColor(oldCenterColor);
        canvas.drawArc(centerRect, 90f, 180f, true, fillPaint);
        fillPaint.setColor(color);
        canvas.drawArc(centerRect, 270f, 180f, true, fillPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - centerX;
        float dy = event.getY() - centerY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float distance = (float) Math.hypot(dx, dy);
                if (Math.abs(distance - ringRadius) > pointerRadius() + ringWidth() / 2) {
                    return false;
                }
                dragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setHueFromTouch(dx, dy);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    setHueFromTouch(dx, dy);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                return wasDragging;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setHueFromTouch(float dx, float dy) {
        if (dx == 0f && dy == 0f) {
            return;
        }
        float degrees = (float) Math.toDegrees(Math.atan2(dy, dx));
        hue = degrees < 0f ? degrees + 360f : degrees;
        updateColor();
    }

    /**
     * The colour-change listener. The app's listeners declare no methods, so neither does this
     * interface.
     */
    public interface OnColorChangedListener {
    }
}
