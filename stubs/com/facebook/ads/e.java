// Stand-in for the Facebook Audience Network SDK (renamed build): banner ad sizes.
package com.facebook.ads;

public final class e {
    /** A full-width banner 50 dp high. */
    public static final e c = new e(50);

    /** Height in dp. */
    public final int height;

    private e(int height) {
        this.height = height;
    }
}
