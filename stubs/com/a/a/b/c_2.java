// Stand-in for the image-loader library com.a.a (renamed build): the display options built by d_2.
// It only holds what it is given.
package com.a.a.b;

import android.graphics.BitmapFactory;

public final class c_2 {
    public final boolean cacheOnDisc;
    public final com.a.a.b.a.b scaleType;
    public final BitmapFactory.Options decodingOptions;

    c_2(d_2 builder) {
        this.cacheOnDisc = builder.i;
        this.scaleType = builder.j;
        this.decodingOptions = builder.k;
    }
}
