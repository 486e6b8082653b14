// Stand-in for the Android support library's RecyclerView.OnItemTouchListener (renamed build):
// a(RecyclerView, MotionEvent) sees every touch event reaching the recycler; returning true
// consumes it. a(MotionEvent) is never called by the stand-in recycler.
package android.support.v7.widget;

import android.view.MotionEvent;

public interface ei {
    boolean a(RecyclerView recyclerView, MotionEvent event);

    void a(MotionEvent event);
}
