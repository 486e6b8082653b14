// Stand-in for the Facebook Audience Network SDK: banner ad sizes.
package com.facebook.ads;

public final class AdSize {
    /** A full-width banner 50 dp high. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** Height in dp. */
    public final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
