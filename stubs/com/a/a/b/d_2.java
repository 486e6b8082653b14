// Stand-in for the image-loader library com.a.a (renamed build): the display-options builder.
package com.a.a.b;

import android.graphics.BitmapFactory;

public final class d_2 {
    /** Cache on disc. */
    public boolean i;
    /** Image scale type. */
    public com.a.a.b.a.b j = com.a.a.b.a.b.d;
    /** Decoding options, never null. */
    public BitmapFactory.Options k = new BitmapFactory.Options();

    public c_2 a() {
        return new c_2(this);
    }
}
