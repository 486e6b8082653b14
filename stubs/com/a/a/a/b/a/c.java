// Stand-in for the image-loader library com.a.a (renamed build): a size-limited memory cache.
// It only holds its limit.
package com.a.a.a.b.a;

public class c extends d {
    public final int sizeLimit;

    public c(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }
}
