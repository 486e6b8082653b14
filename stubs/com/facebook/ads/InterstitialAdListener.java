// Stand-in for the Facebook Audience Network SDK: the interstitial ad listener.
package com.facebook.ads;

public interface InterstitialAdListener {
    /** The ad has loaded. */
    void onAdLoaded();

    /** The user has closed the ad. */
    void onInterstitialDismissed();
}
