// Stand-in for HoloColorPicker's saturation/value bar (com.larswerkman.holocolorpicker.SVBar).
// Left is white (unsaturated), the middle the pure hue, right black; touching it sets the connected
// picker's saturation or value.
package com.larswerkman.holocolorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class SVBar extends BarView {
    public SVBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0.5f);
    }

    /** 0 at the left end rising to 1 at the middle, then 1. */
    float saturation() {
        return position < 0.5f ? position * 2f : 1f;
    }

    /** 1 up to the middle, then falling to 0 at the right end. */
    float value() {
        return position <= 0.5f ? 1f : 1f - (position - 0.5f) * 2f;
    }

    @Override
    int[] gradientColors() {
        int hue = picker != null ? picker.hueColor() : Color.RED;
        return new int[] {Color.WHITE, hue, Color.BLACK};
    }

    @Override
    int pointerColor() {
        float hue = picker != null ? picker.hue : 0f;
        return Color.HSVToColor(new float[] {hue, saturation(), value()});
    }
}
