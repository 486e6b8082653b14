// Stand-in for the Facebook Audience Network SDK: the interstitial ad. There is no ad
// server: every load succeeds, and a shown ad counts as closed at once.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final String placementId;
    private boolean loaded;
    /** The listener. */
    private InterstitialAdListener listener;

    /** The context is not needed by the stand-in. */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the ad: later, on the main thread, it is marked loaded and listener.onAdLoaded() is
     * called.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Shows a loaded ad: it becomes unloaded and listener.onInterstitialDismissed() (closed) is
     * posted to the main thread. Returns false, doing nothing, when no ad is loaded.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialDismissed();
            }
        });
        return true;
    }
}
