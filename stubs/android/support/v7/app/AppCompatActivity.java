// Stand-in for the Android support library's AppCompatActivity (renamed build): a plain
// framework Activity whose a() gives the delegate that reaches the framework action bar.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    private AppCompatDelegate delegate;

    public AppCompatDelegate a() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }
}
