// Stand-in for the image-loader library Universal Image Loader: ImageLoader, the image loader (one per
// process). The gallery loads its images through Glide, so this only keeps its configuration and a
// paused flag.
package com.nostra13.universalimageloader.core;

public final class ImageLoader {
    private static ImageLoader instance;

    private volatile ImageLoaderConfiguration configuration;
    private volatile boolean paused;

    private ImageLoader() {
    }

    /** The one loader. */
    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /** Keeps the configuration; a later call replaces it. */
    public void init(ImageLoaderConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("configuration is null");
        }
        this.configuration = configuration;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
