// Stand-in for the image-loader library Universal Image Loader: BaseImageDownloader, the image
// downloader. It only holds its context.
package com.nostra13.universalimageloader.core.download;

import android.content.Context;

public class BaseImageDownloader {
    public final Context context;

    public BaseImageDownloader(Context context) {
        this.context = context;
    }
}
