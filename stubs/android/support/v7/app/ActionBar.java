// Stand-in for the Android support library's ActionBar (renamed build): wraps the framework
// action bar; a(float) sets its elevation.
package android.support.v7.app;

public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void a(float elevation) {
        bar.setElevation(elevation);
    }
}
