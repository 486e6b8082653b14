/*
 * Movable text sticker: a RelativeLayout that inflates a self-resizing text field plus close,
 * rotate, zoom and ring buttons, and wires listener objects to them. Those listeners read and
 * write this view's package-private fields (frozen, container, center, touch offsets, start
 * rotation, parent) so gesture state lives here. Style setters store a value and then push it to
 * the text field through settextEffects or settextShaderEffect, which reapply the gradient,
 * invalidate and refit the text. setLocation needs the view already attached to a laid-out
 * RelativeLayout parent.
 */
package grid.maker.photo.editor.TextViewLib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import grid.maker.photo.editor.R;

public class text_main extends RelativeLayout {
    int startHeight;
    int startWidth;
    float startLeftMargin;
    float startTopMargin;
    float startRotation;
    /**
     * While true, RotateTouchListener consumes touches without rotating.
     */
    boolean frozen;
    Context context;
    /**
     * Always this view, so listeners acting on host.container move and rotate the sticker itself.
     */
    RelativeLayout container;
    public LayoutInflater inflater;
    public TextResize textView;
    Button closeButton;
    Button rotateButton;
    Button zoomButton;
    Button ringButton;
    RelativeLayout parentLayout;
    /**
     * Offset of the touch from the center at press time, y positive upward; written by
     * RotateTouchListener.
     */
    int touchOffsetX;
    int touchOffsetY;
    /**
     * Center in parent coordinates, from the margins plus half the size at press time.
     */
    int centerX;
    int centerY;
    private DoubleTapListener doubleTapListener;
    CloseListener closeListener;
    float strokeSize;
    int textColor;
    int shadowColor;
    int strokeColor;
    int strokeOffset;
    int innerShadowColor;
    private BitmapShader shader;
    int shadowOffsetX;
    int shadowOffsetY;
    private int gradientTop;
    private int gradientCenter;
    private int gradientBottom;

    @SuppressLint("ClickableViewAccessibility")
    public text_main(Context context) {
        super(context);
        this.frozen = false;
        this.strokeSize = 1.0F;
        this.textColor = Color.BLACK;
        this.shadowColor = 0;
        this.strokeColor = 0;
        this.strokeOffset = 0;
        this.innerShadowColor = 0;
        this.shadowOffsetX = 5;
        this.shadowOffsetY = 5;
        this.gradientTop = 0;
        this.gradientCenter = 9;
        this.gradientBottom = 0;
        this.context = context;
        // Set before inflation so the layout params below land on this view.
        this.container = this;
        this.touchOffsetX = 0;
        this.touchOffsetY = 0;
        this.centerX = 0;
        this.centerY = 0;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.inflater.inflate(R.layout.stickerautoresizetext, this, true);
        // Default 400x200 size before the view is placed in a parent.
        this.container.setLayoutParams(new LayoutParams(400, 200));
        this.textView = this.findViewById(R.id.autoresizetextview);
        this.textView.setText(this.context.getResources().getString(R.string.txt_double_tap_to_edit));
        this.textView.setTextColor(this.textColor);
        this.textView.setGravity(Gravity.CENTER_HORIZONTAL);
        this.textView.setEnableSizeCache(true);
        this.textView.setTextSize(400.0F);
        this.closeButton = this.findViewById(R.id.bt_close);
        this.rotateButton = this.findViewById(R.id.bt_rotate);
        this.zoomButton = this.findViewById(R.id.bt_zoom);
        this.ringButton = this.findViewById(R.id.bt_ring);
        // Each listener gets this instance so it can reach the shared fields above.
        this.textView.setOnEditorActionListener(new EditorActionListener(this));
        this.textView.setOnTouchListener(new TextMainTouchListener(this));
        this.zoomButton.setOnTouchListener(new TextMainScaleListener(this));
        this.rotateButton.setOnTouchListener(new RotateTouchListener(this));
        this.closeButton.setOnClickListener(new TextMainDeleteListener(this));
    }

    /**
     * View.GONE removes all four controls. The text can no longer take focus, be selected or
     * show a cursor, and nothing in this class restores these.
     */
    public final void hideControls() {
        this.closeButton.setVisibility(View.GONE);
        this.rotateButton.setVisibility(View.GONE);
        this.zoomButton.setVisibility(View.GONE);
        this.ringButton.setVisibility(View.GONE);
        this.textView.setFocusable(false);
        this.textView.setFocusableInTouchMode(false);
        this.textView.setClickable(false);
        this.textView.setSelected(false);
        this.textView.setCursorVisible(false);
    }

    public void setColorText(int color) {
        this.textColor = color;
        this.textView.setTextColor(this.textColor);
    }

    public void setFont(Typeface typeface) {
        this.textView.setTypeface(typeface);
        // Refit because glyph widths change with the typeface.
        this.textView.refitText();
    }

    public void setFreeze(boolean freezed) {
        this.frozen = freezed;
    }

    public void setGradient(int newtextTop, int newtextCenter, int newtextBottom) {
        // settextEffects runs before and after the change; textColor is zeroed in the field only,
        // setTextColor is not called.
        this.settextEffects();
        this.textColor = 0;
        this.gradientTop = newtextTop;
        this.gradientCenter = newtextCenter;
        this.gradientBottom = newtextBottom;
        this.settextEffects();
    }

    public void setGradientBottom(int newtextBottom) {
        this.settextEffects();
        this.textColor = 0;
        this.gradientBottom = newtextBottom;
        this.settextEffects();
    }

    public void setGradientCenter(int newtextCenter) {
        this.settextEffects();
        this.textColor = 0;
        this.gradientCenter = newtextCenter;
        this.settextEffects();
    }

    public void setGradientTop(int newtextTop) {
        this.settextEffects();
        this.textColor = 0;
        this.gradientTop = newtextTop;
        this.settextEffects();
    }

    /**
     * Reapplies the stored inner shadow with the current offsets and blur 5; a stored 0 clears
     * every inner shadow instead.
     */
    public void setInnerShadowColor() {
        if(this.innerShadowColor == 0) {
            this.textView.innerShadows.clear();
        } else {
            this.textView.setInnerShadow(5.0F, this.shadowOffsetX, this.shadowOffsetY, this.innerShadowColor);
        }

    }

    public void setInnerShadowColor(int newinnerShadowColor) {
        if(newinnerShadowColor == 0) {
            this.textView.innerShadows.clear();
        } else {
            this.textView.setInnerShadow(5.0F, this.shadowOffsetX, this.shadowOffsetY, newinnerShadowColor);
        }

        // Stored only after applying, so the no-argument overload can reapply it later.
        this.innerShadowColor = newinnerShadowColor;
    }

    public void setLocation() {
        this.parentLayout = (RelativeLayout)this.getParent();
        Log.e("size", "h" + this.parentLayout.getHeight() + " w" + this.parentLayout.getWidth());
        LayoutParams params1 = (LayoutParams)this.container.getLayoutParams();
        // Random margins lie in [0, parent size - 400); for a 1080-wide parent leftMargin is 0 to
        // 679, and a parent not yet laid out (size 0) gives a value in (-400, 0].
        params1.topMargin = (int)(Math.random() * (double)(this.parentLayout.getHeight() - 400));
        params1.leftMargin = (int)(Math.random() * (double)(this.parentLayout.getWidth() - 400));
        this.container.setLayoutParams(params1);
    }

    public void setOffSet(int offSetx, int offSety) {
        this.shadowOffsetX = offSetx;
        this.shadowOffsetY = offSety;
        // The offsets take effect on the inner shadow at the next setInnerShadowColor call, which
        // reads them.
        this.settextEffects();
    }

    public void setOnCloseListener(CloseListener closelistener) {
        this.closeListener = closelistener;
    }

    public void setOnDoubleTapListener(DoubleTapListener doubletaplistener) {
        this.doubleTapListener = doubletaplistener;
    }

    public void setShader(BitmapShader newShader) {
        this.shader = newShader;
        this.settextShaderEffect();
    }

    /**
     * Like the stroke setters below, stores the field and reruns settextEffects to repaint and
     * refit.
     */
    public void setShadowColor(int color) {
        this.shadowColor = color;
        this.settextEffects();
    }

    public void setStrokeColor(int storkeColor) {
        this.strokeColor = storkeColor;
        this.settextEffects();
    }

    public void setStrokeEffect(int stokeColor, float stokedwidth) {
        this.strokeSize = stokedwidth;
        this.strokeColor = stokeColor;
        this.settextEffects();
    }

    public void setStrokeSize(float storkeSize) {
        this.strokeSize = storkeSize;
        this.settextEffects();
    }

    public void setTextGravity(int gravity) {
        // CENTER_VERTICAL is always ORed in, so the text stays vertically centered whatever
        // gravity is passed.
        this.textView.setGravity(gravity | Gravity.CENTER_VERTICAL);
        // Fires any long-click listener registered on this view.
        this.container.performLongClick();
    }

    @SuppressLint("ResourceType")
    public void setTextViewId() {
        // Offsets the container id by 10000 so the text field gets a different id, e.g. 5 becomes
        // 10005; the container id must be set first.
        this.textView.setId(this.container.getId() + 10000);
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    public void settextEffects() {
        // Only the three gradient values are passed to the text field here.
        this.textView.setGradient(this.gradientTop, this.gradientCenter, this.gradientBottom);
        this.container.invalidate();
        this.textView.invalidate();
        this.textView.refitText();
        this.invalidate();
    }

    public void settextShaderEffect() {
        // The stored shader, possibly null, is handed over as is before the same repaint and
        // refit.
        this.textView.setShader(this.shader);
        this.container.invalidate();
        this.textView.invalidate();
        this.textView.refitText();
        this.invalidate();
    }
}
