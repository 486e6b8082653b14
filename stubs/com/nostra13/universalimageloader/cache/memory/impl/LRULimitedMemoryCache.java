// Stand-in for the image-loader library Universal Image Loader: LRULimitedMemoryCache, a size-limited
// memory cache for old platforms. It only holds its limit.
package com.nostra13.universalimageloader.cache.memory.impl;

public class LRULimitedMemoryCache extends WeakMemoryCache {
    public final int sizeLimit;

    public LRULimitedMemoryCache(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }
}
