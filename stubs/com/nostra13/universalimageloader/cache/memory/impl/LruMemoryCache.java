// Stand-in for the image-loader library Universal Image Loader: LruMemoryCache, a size-limited memory
// cache. It only holds its limit.
package com.nostra13.universalimageloader.cache.memory.impl;

public class LruMemoryCache extends WeakMemoryCache {
    public final int maxSize;

    public LruMemoryCache(int maxSize) {
        this.maxSize = maxSize;
    }
}
