// Stand-in for the image-loader library com.a.a (renamed build): a disc cache with no size limit, and
// the common supertype of the disc caches. It only holds its folder and name generator.
package com.a.a.a.a.a;

import java.io.File;

public class c {
    public final File dir;
    public final com.a.a.a.a.b.a nameGenerator;

    public c(File dir) {
        this(dir, new com.a.a.a.a.b.b());
    }

    public c(File dir, com.a.a.a.a.b.a nameGenerator) {
        this.dir = dir;
        this.nameGenerator = nameGenerator;
    }
}
