/*
 * Sticker overlay: a RelativeLayout that inflates the stickart layout into itself, shows a bitmap
 * and carries delete, rotate, scale and outline buttons. It is also the shared state for its
 * listeners, which drag, rotate, resize and remove it by reading and writing its package-private
 * fields and layout params. Its parent must be a RelativeLayout, since those listeners cast
 * getParent() to one.
 */
package grid.maker.photo.editor.TextViewLib;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import grid.maker.photo.editor.R;

public class StickView extends RelativeLayout {

    /**
     * Frame size and margins captured when a scale drag starts, used as the base for each move.
     */
    int initialWidth,initialHeight,startLeftMargin,startTopMargin;
    /**
     * Static, so it holds the image view of the most recently built sticker, shared by every
     * instance.
     */
    public  static ImageView clipArt;
    RelativeLayout.LayoutParams layoutParams;
    Button deleteButton, rotateButton, scaleButton,outlineButton;
    /**
     * downX and downY hold per-gesture anchors whose meaning depends on the listener that last
     * wrote them; screenSize[0] sets the scale bounds.
     */
    int downX, downY, centerX, centerY, screenSize[];
    float baseRotation;
    Context context;
    public LayoutInflater inflater = null;
    RelativeLayout stickFrame;
    RelativeLayout parentLayout;
    //---when frozen, touch and click handling is disabled---
    boolean frozen = false;
    float scale = 1f;

    public StickView(Context context,int[] screenSize,Bitmap stickart) {
        super(context);
        this.context = context;
        // stickFrame is this view itself; listeners move and remove the sticker through this
        // alias.
        this.stickFrame = this;
        this.downX = 0;
        this.downY = 0;
        this.centerX = 0;
        this.centerY = 0;
        this.screenSize =screenSize;
        //---inflate view from its xml layout---
        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.stickart, this, true);

        //---gets the buttons from the layout---
        deleteButton = (Button) findViewById(R.id.del);
        rotateButton = (Button) findViewById(R.id.rotate);
        scaleButton = (Button) findViewById(R.id.sacle);
        outlineButton = (Button)findViewById(R.id.outring);
        //---fixed initial size---
        layoutParams = new RelativeLayout.LayoutParams(250, 250);
        this.stickFrame.setLayoutParams(layoutParams);

        //---shows the sticker bitmap---
        clipArt = (ImageView)findViewById(R.id.clipart);
        this.stickFrame.setGravity(Gravity.CENTER);
        clipArt.setImageBitmap(stickart);

        this.setOnTouchListener(new StickViewTouchListener(this));
        this.scaleButton.setOnTouchListener(new StickScaleListener(this));
        this.rotateButton.setOnTouchListener(new StickRotateListener(this));
        this.deleteButton.setOnClickListener(new StickDeleteListener(this));
    }


    /**
     * Each of the four listeners attached here checks this flag and leaves the sticker unchanged
     * while it is set.
     */
    public void setFreeze(boolean value) {
        frozen = value;
    }

    //---hide all the control buttons---
    public final void hideButtons() {
        // They reappear on the next ACTION_DOWN handled by StickViewTouchListener.
        this.deleteButton.setVisibility(GONE);
        this.rotateButton.setVisibility(GONE);
        this.scaleButton.setVisibility(GONE);
        this.outlineButton.setVisibility(GONE);
        }

}
