// Stand-in for the image-loader library com.a.a (renamed build): a size-limited memory cache for old
// platforms. It only holds its limit.
package com.a.a.a.b.a;

public class b extends d {
    public final int sizeLimit;

    public b(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }
}
