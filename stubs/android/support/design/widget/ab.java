// Stand-in for the Android support library's BottomNavigationView.OnNavigationItemSelectedListener
// (renamed build): a(item) returns true when the tapped item should become the checked one.
package android.support.design.widget;

import android.view.MenuItem;

public interface ab {
    boolean a(MenuItem item);
}
