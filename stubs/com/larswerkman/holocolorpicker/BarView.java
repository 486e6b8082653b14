// Helper of the HoloColorPicker stand-in, not a library class: shared drawing and touch
// handling of the horizontal bars SVBar and OpacityBar. The pointer position runs from 0 (left)
// to 1 (right).
package com.larswerkman.holocolorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a horizontal gradient bar with a round pointer and moves the pointer from touches, using a
 * fixed length, bar thickness and pointer radius in dp. The library's bars take these sizes and
 * their orientation from XML attributes, which this stub ignores.
 */
abstract class BarView extends View {
    private static final int DEFAULT_LENGTH_DP = 240;
    private static final int BAR_THICKNESS_DP = 4;
    private static final int POINTER_RADIUS_DP = 12;

    /** The picker this bar is connected to, or null. */
    ColorPicker picker;
    /** Pointer position, 0 (left) to 1 (right). */
    float position;

    private final float density;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    BarView(Context context, AttributeSet attrs, float initialPosition) {
        super(context, attrs);
        position = initialPosition;
        density = context.getResources().getDisplayMetrics().density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2 * density);
        strokePaint.setColor(Color.WHITE);
    }

    /** The bar's gradient colours, left to right. */
    abstract int[] gradientColors();

    /** The colour under the pointer. */
    abstract int pointerColor();

    /** The connected picker's colour without opacity, or pure red when not connected. */
    int pickerOpaqueColor() {
        return picker != null ? picker.opaqueColor() : Color.RED;
    }

    private float pointerRadius() {
        return POINTER_RADIUS_DP * density;
    }

    private float barLeft() {
        return getPaddingLeft() + pointerRadius();
    }

    private float barRight() {
        return Math.max(barLeft(), getWidth() - getPaddingRight() - pointerRadius());
    }

    private float barCenterY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int length = Math.round(DEFAULT_LENGTH_DP * density) + getPaddingLeft() + getPaddingRight();
        int thickness = Math.round(2 * pointerRadius() + 4 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(length, widthMeasureSpec), resolveSize(thickness, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = barLeft();
        float right = barRight();
        float centerY = barCenterY();
        float halfThickness = BAR_THICKNESS_DP * density / 2f;
        barPaint.setShader(new LinearGradient(left, 0f, right, 0f, gradientColors(), null,
                Shader.TileMode.CLAMP));
        canvas.drawRect(left, centerY - halfThickness, right, centerY + halfThickness, barPaint);

        float pointerX = left + position * (right - left);
        fillPaint.setColor(pointerColor());
        canvas.drawCircle(pointerX, centerY, pointerRadius(), fillPaint);
        canvas.drawCircle(pointerX, centerY, pointerRadius(), strokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float left = barLeft();
        float right = barRight();
        position = right > left ? Math.max(0f, Math.min(1f, (x - left) / (right - left))) : 0f;
        if (picker != null) {
            picker.updateColor();
        } else {
            invalidate();
        }
    }
}
