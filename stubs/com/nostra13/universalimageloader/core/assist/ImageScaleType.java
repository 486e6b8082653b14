// Stand-in for the image-loader library Universal Image Loader: ImageScaleType, the image scale type.
package com.nostra13.universalimageloader.core.assist;

public enum ImageScaleType {
    EXACTLY
}
