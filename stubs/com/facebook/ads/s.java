// Stand-in for the Facebook Audience Network SDK (renamed build): the interstitial ad listener.
package com.facebook.ads;

public interface s {
    /** The ad has loaded. */
    void a();

    /** The user has closed the ad. */
    void b();
}
