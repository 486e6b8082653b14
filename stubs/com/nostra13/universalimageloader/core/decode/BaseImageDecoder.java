// Stand-in for the image-loader library Universal Image Loader: BaseImageDecoder, the image decoder. It
// only holds its logging flag.
package com.nostra13.universalimageloader.core.decode;

public class BaseImageDecoder {
    public final boolean loggingEnabled;

    public BaseImageDecoder(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }
}
