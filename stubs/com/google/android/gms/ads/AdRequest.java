// Stand-in for Google Play services ads: an ad request and its builder. It carries nothing; no ad
// server is contacted.
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {
    }

    /** The ad-request builder. */
    public static final class Builder {
        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
