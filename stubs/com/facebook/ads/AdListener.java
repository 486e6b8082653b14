// Stand-in for the Facebook Audience Network SDK: the banner ad listener.
package com.facebook.ads;

public interface AdListener {
    /** The ad has loaded. */
    void onAdLoaded();
}
