// Stand-in for the image-loader library Universal Image Loader: FuzzyKeyMemoryCache, a memory cache
// wrapping another, keeping one size per image (compared with the given key comparator). It only holds
// what it is given.
package com.nostra13.universalimageloader.cache.memory.impl;

public class FuzzyKeyMemoryCache extends WeakMemoryCache {
    public final WeakMemoryCache cache;
    public final com.a.a.b.a.d keyComparator;

    public FuzzyKeyMemoryCache(WeakMemoryCache cache, com.a.a.b.a.d keyComparator) {
        this.cache = cache;
        this.keyComparator = keyComparator;
    }
}
