package grid.maker.photo.editor;

import android.view.View;
import android.widget.CompoundButton;

final class WatermarkCheckListener implements CompoundButton.OnCheckedChangeListener {
    final finalactivity activity;

    WatermarkCheckListener(finalactivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Checked shows the grid without the watermark in place of the one with it.
        activity.recyclerViewNoLogo.setVisibility(checked ? View.VISIBLE : View.GONE);
        activity.recyclerView.setVisibility(checked ? View.GONE : View.VISIBLE);
    }
}
