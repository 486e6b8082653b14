// Stand-in for the Android support library's RecyclerView.Adapter (renamed build): a() counts the
// items, a(parent, type) makes a holder, a(holder, position) binds it. d.a() makes every recycler
// showing this adapter show the data again.
package android.support.v7.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ds {
    public final Notifier d = new Notifier();

    public abstract int a();

    public abstract ew a(ViewGroup parent, int viewType);

    public abstract void a(ew holder, int position);

    /** The recyclers showing an adapter. */
    public static final class Notifier {
        final List<RecyclerView> recyclers = new ArrayList<>();

        /** Rebinds the children in place and adds or removes children to match the count. */
        public void a() {
            for (RecyclerView recycler : new ArrayList<>(recyclers)) {
                recycler.showData();
            }
        }
    }
}
