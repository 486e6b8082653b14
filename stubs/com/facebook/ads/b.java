// Stand-in for the Facebook Audience Network SDK (renamed build): the banner ad listener.
package com.facebook.ads;

public interface b {
    /** The ad has loaded. */
    void a();
}
