// Stand-in for the image-loader library com.a.a (renamed build): a memory cache wrapping another, keeping
// one size per image (compared with the given key comparator). It only holds what it is given.
package com.a.a.a.b.a;

public class a extends d {
    public final d cache;
    public final com.a.a.b.a.d keyComparator;

    public a(d cache, com.a.a.b.a.d keyComparator) {
        this.cache = cache;
        this.keyComparator = keyComparator;
    }
}
