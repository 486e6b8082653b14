// Stand-in for Glide 3's disk-cache strategy (com.bumptech.glide.load.engine.DiskCacheStrategy).
// The stand-in keeps no disk cache, so the value is accepted and ignored.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    ALL
}
