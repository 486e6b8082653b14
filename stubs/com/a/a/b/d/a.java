// Stand-in for the image-loader library com.a.a (renamed build): the image downloader. It only holds its
// context.
package com.a.a.b.d;

import android.content.Context;

public class a {
    public final Context context;

    public a(Context context) {
        this.context = context;
    }
}
