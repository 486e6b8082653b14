// Stand-in for the image-loader library Universal Image Loader: MemoryCacheUtil, here only the factory of
// the memory-cache key comparator. Nothing compares keys in the stand-in.
package com.nostra13.universalimageloader.core.assist;

import java.util.Comparator;

public final class MemoryCacheUtil {
    private MemoryCacheUtil() {
    }

    /** A comparator that treats the keys of one image URI (at any size) as equal. */
    public static Comparator<String> createFuzzyKeyComparator() {
        return (key1, key2) -> imageUri(key1).compareTo(imageUri(key2));
    }

    /** The key up to its last '_', where the image size starts. */
    private static String imageUri(String key) {
        int sizeStart = key.lastIndexOf('_');
        return sizeStart < 0 ? key : key.substring(0, sizeStart);
    }
}
