// Stand-in for the image-loader library Universal Image Loader: FileNameGenerator, the disc cache's
// file-name generator.
package com.nostra13.universalimageloader.cache.disc.naming;

public interface FileNameGenerator {
    /** The cache file name for an image URI. */
    String generate(String uri);
}
