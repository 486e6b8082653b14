// Stand-in for HoloColorPicker's opacity bar (com.larswerkman.holocolorpicker.OpacityBar). Left
// is transparent, right opaque; touching it sets the connected picker's alpha.
package com.larswerkman.holocolorpicker;

import android.content.Context;
import android.util.AttributeSet;

public class OpacityBar extends BarView {
    public OpacityBar(Context context, AttributeSet attrs) {
        super(context, attrs, 1f);
    }

    /** 0 (transparent) at the left end to 255 (opaque) at the right. */
    int alpha() {
        return Math.round(position * 255f);
    }

    @Override
    int[] gradientColors() {
        int color = pickerOpaqueColor() & 0x00FFFFFF;
        return new int[] {color, color | 0xFF000000};
    }

    @Override
    int pointerColor() {
        return (pickerOpaqueColor() & 0x00FFFFFF) | (alpha() << 24);
    }
}
