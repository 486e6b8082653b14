// Stand-in for the image-loader library Universal Image Loader: WeakMemoryCache, a memory cache without a
// size limit, and here also the common supertype of the memory caches. The gallery loads through Glide,
// so it stores nothing.
package com.nostra13.universalimageloader.cache.memory.impl;

public class WeakMemoryCache {
}
