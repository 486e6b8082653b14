// Stand-in for the image-loader library Universal Image Loader: HashCodeFileNameGenerator, the default
// file-name generator (hash code).
package com.nostra13.universalimageloader.cache.disc.naming;

public class HashCodeFileNameGenerator implements FileNameGenerator {
    @Override
    public String generate(String uri) {
        return String.valueOf(uri.hashCode());
    }
}
