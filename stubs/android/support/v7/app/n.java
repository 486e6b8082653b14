// Stand-in for the Android support library's AlertDialog (renamed build): the framework
// AlertDialog, built by the builder o.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;

public class n extends AlertDialog {
    public n(Context context) {
        super(context);
    }
}
