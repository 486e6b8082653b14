// Stand-in for the Android support library's BottomNavigationItemView: one bottom-bar entry, the
// item's icon above its title, for the MenuItem that getItemData() gives.
package android.support.design.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomNavigationItemView extends LinearLayout {
    private static final int CHECKED_COLOR = 0xFF000000;
    private static final int UNCHECKED_COLOR = 0x8A000000;

    private final MenuItem itemData;
    private final ImageView icon;
    private final TextView title;
    private boolean shiftingMode;
    private boolean checked;

    public BottomNavigationItemView(Context context, MenuItem item) {
        super(context);
        this.itemData = item;
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        icon = new ImageView(context);
        Drawable drawable = item.getIcon();
        if (drawable != null) {
            icon.setImageDrawable(drawable);
        }
        addView(icon, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        title = new TextView(context);
        title.setText(item.getTitle());
        title.setGravity(Gravity.CENTER);
        addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setChecked(item.isChecked());
    }

    public MenuItem getItemData() {
        return itemData;
    }

    /** In shifting mode only the checked item shows its title. */
    public void setShiftingMode(boolean shiftingMode) {
        this.shiftingMode = shiftingMode;
        update();
    }

    /** Shows the checked state (selected, darker icon and title); the MenuItem is not changed. */
    public void setChecked(boolean checked) {
        this.checked = checked;
        update();
    }

    private void update() {
        setSelected(checked);
        int color = checked ? CHECKED_COLOR : UNCHECKED_COLOR;
        title.setTextColor(color);
        icon.setAlpha(checked ? 1f : 0.54f);
        title.setVisibility(shiftingMode && !checked ? View.GONE : View.VISIBLE);
    }
}
