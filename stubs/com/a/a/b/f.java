// Stand-in for the image-loader library com.a.a (renamed build): the loader configuration, taken from its
// builder g. It only holds what it is given.
package com.a.a.b;

import android.content.Context;

import java.util.concurrent.Executor;

public final class f {
    public final Context context;
    public final Executor taskExecutor;
    public final Executor cachedTaskExecutor;
    public final boolean customExecutor;
    public final boolean customExecutorForCached;
    public final int threadPoolSize;
    public final int threadPriority;
    public final com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache memoryCache;
    public final com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache discCache;
    public final com.a.a.b.d.a downloader;
    public final com.a.a.b.b.a decoder;
    public final c_2 displayOptions;
    public final boolean writeLogs;

    public f(g builder, byte unused) {
        this.context = builder.b;
        this.taskExecutor = builder.c;
        this.cachedTaskExecutor = builder.d;
        this.customExecutor = builder.e;
        this.customExecutorForCached = builder.f_3;
        this.threadPoolSize = builder.g;
        this.threadPriority = builder.h;
        this.memoryCache = builder.n;
        this.discCache = builder.o;
        this.downloader = builder.q;
        this.decoder = builder.r;
        this.displayOptions = builder.s;
        this.writeLogs = builder.t;
    }
}
