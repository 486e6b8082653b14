// Stand-in for the image-loader library Universal Image Loader: UnlimitedDiscCache, a disc cache with no
// size limit, and here also the common supertype of the disc caches. It only holds its folder and name
// generator.
package com.nostra13.universalimageloader.cache.disc.impl;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

import java.io.File;

public class UnlimitedDiscCache {
    public final File cacheDir;
    public final FileNameGenerator fileNameGenerator;

    public UnlimitedDiscCache(File cacheDir) {
        this(cacheDir, new HashCodeFileNameGenerator());
    }

    public UnlimitedDiscCache(File cacheDir, FileNameGenerator fileNameGenerator) {
        this.cacheDir = cacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }
}
