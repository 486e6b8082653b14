// Stand-in for the Android support library's AppCompatActivity: a plain framework Activity
// whose delegate reaches the framework action bar.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    private AppCompatDelegate delegate;

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }

    /** The action bar, or null when the window has none. */
    public ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }
}
