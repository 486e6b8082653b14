// Stand-in for the image-loader library Universal Image Loader: DisplayImageOptions, the display options
// built by its Builder. It only holds what it is given.
package com.nostra13.universalimageloader.core;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class DisplayImageOptions {
    public final boolean cacheOnDisc;
    public final ImageScaleType imageScaleType;
    public final BitmapFactory.Options decodingOptions;

    DisplayImageOptions(Builder builder) {
        this.cacheOnDisc = builder.cacheOnDisc;
        this.imageScaleType = builder.imageScaleType;
        this.decodingOptions = builder.decodingOptions;
    }

    /** The display-options builder. */
    public static final class Builder {
        /** Cache on disc. */
        public boolean cacheOnDisc;
        /** Image scale type. */
        public ImageScaleType imageScaleType = ImageScaleType.EXACTLY;
        /** Decoding options, never null. */
        public BitmapFactory.Options decodingOptions = new BitmapFactory.Options();

        public DisplayImageOptions build() {
            return new DisplayImageOptions(this);
        }
    }
}
