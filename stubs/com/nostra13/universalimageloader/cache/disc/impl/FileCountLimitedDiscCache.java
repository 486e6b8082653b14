// Stand-in for the image-loader library Universal Image Loader: FileCountLimitedDiscCache, a disc cache
// limited by file count. It only holds what it is given.
package com.nostra13.universalimageloader.cache.disc.impl;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

public class FileCountLimitedDiscCache extends UnlimitedDiscCache {
    public final int sizeLimit;

    public FileCountLimitedDiscCache(File cacheDir, FileNameGenerator fileNameGenerator, int sizeLimit) {
        super(cacheDir, fileNameGenerator);
        this.sizeLimit = sizeLimit;
    }
}
