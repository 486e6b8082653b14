// Stand-in for the image-loader library com.a.a (renamed build): a disc cache limited by file count.
// It only holds what it is given.
package com.a.a.a.a.a;

import java.io.File;

public class a extends c {
    public final int fileLimit;

    public a(File dir, com.a.a.a.a.b.a nameGenerator, int fileLimit) {
        super(dir, nameGenerator);
        this.fileLimit = fileLimit;
    }
}
