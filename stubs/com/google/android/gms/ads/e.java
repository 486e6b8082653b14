// Stand-in for Google Play services ads (renamed build): the ad-request builder.
package com.google.android.gms.ads;

public final class e {
    /** Builds the request. */
    public d a() {
        return new d();
    }
}
