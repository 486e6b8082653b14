// Stand-in for the image-loader library com.a.a (renamed build): the disc cache's file-name generator.
package com.a.a.a.a.b;

public interface a {
    /** The cache file name for an image URI. */
    String a(String uri);
}
