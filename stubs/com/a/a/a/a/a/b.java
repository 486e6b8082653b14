// Stand-in for the image-loader library com.a.a (renamed build): a disc cache limited by total size.
// It only holds what it is given.
package com.a.a.a.a.a;

import java.io.File;

public class b extends c {
    public final int sizeLimit;

    public b(File dir, com.a.a.a.a.b.a nameGenerator, int sizeLimit) {
        super(dir, nameGenerator);
        this.sizeLimit = sizeLimit;
    }
}
