// Stand-in for the image-loader library Universal Image Loader: FuzzyKeyMemoryCache, a memory cache
// wrapping another, keeping one size per image (compared with the given key comparator). It only holds
// what it is given.
package com.nostra13.universalimageloader.cache.memory.impl;

import java.util.Comparator;

public class FuzzyKeyMemoryCache extends WeakMemoryCache {
    public final WeakMemoryCache cache;
    public final Comparator<String> keyComparator;

    public FuzzyKeyMemoryCache(WeakMemoryCache cache, Comparator<String> keyComparator) {
        this.cache = cache;
        this.keyComparator = keyComparator;
    }
}
