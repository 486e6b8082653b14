// Stand-in for the image-loader library com.a.a (renamed build): the image decoder. It only holds its
// logging flag.
package com.a.a.b.b;

public class a {
    public final boolean writeLogs;

    public a(boolean writeLogs) {
        this.writeLogs = writeLogs;
    }
}
