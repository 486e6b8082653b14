// Stand-in for the Android support library's BottomNavigationMenuView: a horizontal row of
// equal-width BottomNavigationItemViews. The private field mShiftingMode is read only when the
// items are built (callers clear it by reflection afterwards).
package android.support.design.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.function.Consumer;

public class BottomNavigationMenuView extends LinearLayout {
    private boolean mShiftingMode = true;

    public BottomNavigationMenuView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Makes one item view per menu item; a tap on one is passed to onClick. */
    public void build(Menu menu, Consumer<BottomNavigationItemView> onClick) {
        removeAllViews();
        boolean shifting = mShiftingMode && menu.size() > 3;
        for (int i = 0; i < menu.size(); i++) {
            BottomNavigationItemView itemView = new BottomNavigationItemView(getContext(), menu.getItem(i));
            itemView.setShiftingMode(shifting);
            itemView.setOnClickListener(v -> onClick.accept(itemView));
            addView(itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    /** Shows each item view's menu item's checked state. */
    public void refreshChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) getChildAt(i);
            itemView.setChecked(itemView.getItemData().isChecked());
        }
    }
}
