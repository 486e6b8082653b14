// Stand-in for the Android support library's BottomNavigationView: a bar showing
// the items of the menu resource named by the layout's app:menu attribute. Child 0 is the
// BottomNavigationMenuView holding one BottomNavigationItemView per item.
package android.support.design.widget;

import android.content.Context;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

public class BottomNavigationView extends FrameLayout {
    private final Menu menu;
    private final BottomNavigationMenuView menuView;
    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = findMenuResource(attrs);
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        // One item is checked: the first the menu marks checked, else the first.
        int checked = 0;
        for (int i = menu.size() - 1; i >= 0; i--) {
            if (menu.getItem(i).isChecked()) {
                checked = i;
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setCheckable(true);
            item.setChecked(i == checked);
        }
        menuView = new BottomNavigationMenuView(context);
        menuView.build(menu, this::onItemClicked);
        addView(menuView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    private void onItemClicked(BottomNavigationItemView view) {
        MenuItem item = view.getItemData();
        // With no listener the tapped item is simply checked.
        if (listener != null && !listener.onNavigationItemSelected(item)) {
            return;
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem other = menu.getItem(i);
            other.setChecked(other == item);
        }
        menuView.refreshChecked();
    }

    private static int findMenuResource(AttributeSet attrs) {
        if (attrs == null) {
            return 0;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    /** Told of a tapped item; returns true when the item should become the checked one. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
