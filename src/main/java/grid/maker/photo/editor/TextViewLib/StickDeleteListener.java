/*
 * Delete-button handler: unless the sticker is frozen, it fires the click handler of the sticker's
 * RelativeLayout parent and then removes the sticker, which stickFrame aliases, from that parent.
 */
package grid.maker.photo.editor.TextViewLib;

import android.view.View;
import android.widget.RelativeLayout;

final class StickDeleteListener implements View.OnClickListener {
    final StickView stickView;

    StickDeleteListener(StickView stickView) {
        this.stickView = stickView;
    }

    @Override
    public final void onClick(View v) {
        if (!stickView.frozen) {
            stickView.parentLayout = (RelativeLayout)
                    stickView.getParent();
            stickView.parentLayout.performClick();
            stickView.parentLayout.removeView(stickView.stickFrame);
        }
    }
}
