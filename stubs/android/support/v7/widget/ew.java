// Stand-in for the Android support library's RecyclerView.ViewHolder (renamed build): holds one
// child view and the adapter position it was last bound to.
package android.support.v7.widget;

import android.view.View;

public abstract class ew {
    public final View itemView;
    int position = -1;

    public ew(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
