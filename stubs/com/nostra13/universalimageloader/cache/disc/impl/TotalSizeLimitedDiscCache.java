// Stand-in for the image-loader library Universal Image Loader: TotalSizeLimitedDiscCache, a disc cache
// limited by total size. It only holds what it is given.
package com.nostra13.universalimageloader.cache.disc.impl;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

public class TotalSizeLimitedDiscCache extends UnlimitedDiscCache {
    public final int sizeLimit;

    public TotalSizeLimitedDiscCache(File cacheDir, FileNameGenerator fileNameGenerator, int sizeLimit) {
        super(cacheDir, fileNameGenerator);
        this.sizeLimit = sizeLimit;
    }
}
