// Stand-in for the Android support library's AppCompatDelegate: getSupportActionBar() wraps the
// activity's framework action bar, or gives null when the window has none.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatDelegate {
    private final Activity activity;
    private ActionBar wrapper;

    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = activity.getActionBar();
        if (bar == null) {
            return null;
        }
        if (wrapper == null || wrapper.bar != bar) {
            wrapper = new ActionBar(bar);
        }
        return wrapper;
    }
}
