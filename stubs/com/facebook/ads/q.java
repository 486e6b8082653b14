// Stand-in for the Facebook Audience Network SDK (renamed build): the interstitial ad. There is no ad
// server: every load succeeds, and a shown ad counts as closed at once.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class q {
    private final String placementId;
    private boolean loaded;
    /** The listener. */
    public s b_3;

    /** The context is not needed by the stand-in. */
    public q(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Loads the ad: later, on the main thread, it is marked loaded and b_3.a() is called. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (b_3 != null) {
                b_3.a();
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Shows a loaded ad: it becomes unloaded and b_3.b() (closed) is posted to the main thread.
     * Returns false, doing nothing, when no ad is loaded.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (b_3 != null) {
                b_3.b();
            }
        });
        return true;
    }
}
