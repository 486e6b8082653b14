package grid.maker.photo.editor.TextViewLib;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * The editable text under TextResize. Its letters are painted through a bitmap shader when one is
 * set, else in a top-to-bottom gradient when one is set (all three colours 0: none), and the
 * inner shadows are drawn inside the letters.
 */
public class sticker_main extends EditText {
    public final ArrayList<InnerShadow> innerShadows = new ArrayList<>();
    private BitmapShader shader;
    private int gradientTop;
    private int gradientCenter;
    private int gradientBottom;

    public sticker_main(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setGradient(int top, int center, int bottom) {
        gradientTop = top;
        gradientCenter = center;
        gradientBottom = bottom;
        invalidate();
    }

    public void setShader(BitmapShader shader) {
        this.shader = shader;
        invalidate();
    }

    public void setInnerShadow(float radius, float dx, float dy, int color) {
        innerShadows.add(new InnerShadow(radius, dx, dy, color));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        if (shader != null) {
            paint.setShader(shader);
        } else if (gradientTop != 0 || gradientCenter != 0 || gradientBottom != 0) {
            paint.setShader(new LinearGradient(0, getTotalPaddingTop(), 0, getHeight() - getTotalPaddingBottom(),
                    new int[]{gradientTop, gradientCenter, gradientBottom}, null, Shader.TileMode.CLAMP));
        } else {
            paint.setShader(null);
        }
        if (innerShadows.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        // The letters go on a layer of their own, so each shadow can be laid over them alone: the
        // shadow colour fills a layer, the letters shifted by the offset and blurred are cut out of
        // it, and what is left is painted only where the letters are.
        int letters = canvas.saveLayer(null, null);
        super.onDraw(canvas);
        Paint atop = new Paint();
        atop.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        for (InnerShadow innerShadow : innerShadows) {
            int layer = canvas.saveLayer(null, atop);
            canvas.drawColor(innerShadow.color);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setMaskFilter(new BlurMaskFilter(innerShadow.radius, BlurMaskFilter.Blur.NORMAL));
            canvas.translate(innerShadow.dx, innerShadow.dy);
            super.onDraw(canvas);
            paint.setXfermode(null);
            paint.setMaskFilter(null);
            canvas.restoreToCount(layer);
        }
        canvas.restoreToCount(letters);
    }

    public static final class InnerShadow {
        final float radius;
        final float dx;
        final float dy;
        final int color;

        InnerShadow(float radius, float dx, float dy, int color) {
            this.radius = radius;
            this.dx = dx;
            this.dy = dy;
            this.color = color;
        }
    }
}
