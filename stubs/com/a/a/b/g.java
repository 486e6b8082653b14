// Stand-in for the image-loader library com.a.a (renamed build): the configuration builder. Its fields
// are set directly by the caller.
package com.a.a.b;

import android.content.Context;

import java.util.concurrent.Executor;

public final class g {
    public Context b;
    /** Executor for loading tasks. */
    public Executor c;
    /** Executor for tasks served from cache. */
    public Executor d;
    /** Whether c was supplied from outside. */
    public boolean e;
    /** Whether d was supplied from outside. */
    public boolean f_3;
    /** Thread pool size. */
    public int g = 3;
    /** Thread priority. */
    public int h = Thread.NORM_PRIORITY - 1;
    /** Deny caching several sizes of one image in memory. */
    public boolean i;
    /** Task queue type (0 = first in, first out); a fixed pool ignores it. */
    public int j;
    /** Memory cache size in bytes (0 = default). */
    public int k;
    /** Disc cache size in bytes (0 = unlimited). */
    public int l;
    /** Disc cache file count (0 = unlimited). */
    public int m;
    public com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache n;
    public com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache o;
    public com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator p;
    public com.a.a.b.d.a q;
    public com.a.a.b.b.a r;
    public c_2 s;
    /** Write logs. */
    public boolean t;

    public g(Context context) {
        Context app = context.getApplicationContext();
        this.b = app != null ? app : context;
    }
}
