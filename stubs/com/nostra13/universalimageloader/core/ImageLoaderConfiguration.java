// Stand-in for the image-loader library Universal Image Loader: ImageLoaderConfiguration, the loader
// configuration, taken from its Builder. It only holds what it is given.
package com.nostra13.universalimageloader.core;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.util.concurrent.Executor;

public final class ImageLoaderConfiguration {
    public final Context context;
    public final Executor taskExecutor;
    public final Executor taskExecutorForCachedImages;
    public final boolean customExecutor;
    public final boolean customExecutorForCachedImages;
    public final int threadPoolSize;
    public final int threadPriority;
    public final WeakMemoryCache memoryCache;
    public final UnlimitedDiscCache discCache;
    public final BaseImageDownloader downloader;
    public final BaseImageDecoder decoder;
    public final DisplayImageOptions defaultDisplayImageOptions;
    public final boolean writeLogs;

    public ImageLoaderConfiguration(Builder builder, byte unused) {
        this.context = builder.context;
        this.taskExecutor = builder.taskExecutor;
        this.taskExecutorForCachedImages = builder.taskExecutorForCachedImages;
        this.customExecutor = builder.customExecutor;
        this.customExecutorForCachedImages = builder.customExecutorForCachedImages;
        this.threadPoolSize = builder.threadPoolSize;
        this.threadPriority = builder.threadPriority;
        this.memoryCache = builder.memoryCache;
        this.discCache = builder.discCache;
        this.downloader = builder.downloader;
        this.decoder = builder.decoder;
        this.defaultDisplayImageOptions = builder.defaultDisplayImageOptions;
        this.writeLogs = builder.writeLogs;
    }

    /** The configuration builder. Its fields are set directly by the caller. */
    public static final class Builder {
        public Context context;
        /** Executor for loading tasks. */
        public Executor taskExecutor;
        /** Executor for tasks served from cache. */
        public Executor taskExecutorForCachedImages;
        /** Whether taskExecutor was supplied from outside. */
        public boolean customExecutor;
        /** Whether taskExecutorForCachedImages was supplied from outside. */
        public boolean customExecutorForCachedImages;
        /** Thread pool size. */
        public int threadPoolSize = 3;
        /** Thread priority. */
        public int threadPriority = Thread.NORM_PRIORITY - 1;
        /** Deny caching several sizes of one image in memory. */
        public boolean denyCacheImageMultipleSizesInMemory;
        /** Task queue type (0 = first in, first out); a fixed pool ignores it. */
        public int tasksProcessingType;
        /** Memory cache size in bytes (0 = default). */
        public int memoryCacheSize;
        /** Disc cache size in bytes (0 = unlimited). */
        public int discCacheSize;
        /** Disc cache file count (0 = unlimited). */
        public int discCacheFileCount;
        public WeakMemoryCache memoryCache;
        public UnlimitedDiscCache discCache;
        public FileNameGenerator discCacheFileNameGenerator;
        public BaseImageDownloader downloader;
        public BaseImageDecoder decoder;
        public DisplayImageOptions defaultDisplayImageOptions;
        /** Write logs. */
        public boolean writeLogs;

        public Builder(Context context) {
            Context app = context.getApplicationContext();
            this.context = app != null ? app : context;
        }
    }
}
