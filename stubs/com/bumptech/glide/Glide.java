// Stand-in for Glide 3 (com.bumptech.glide.Glide): loads a file path, file:// URI or http(s) URL
// into an ImageView. Reading and decoding run on a background pool; the bitmap is set on the main
// thread. Glide.with(context) gives the RequestManager, whose load(source) gives the request
// builder; the library's top-level RequestManager and DrawableRequestBuilder are nested here.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Glide {
    private static final String TAG = "Glide";
    /** Decoded images are sampled down until neither side exceeds this. */
    private static final int MAX_SIDE = 2048;
    private static final int TIMEOUT_MS = 15000;

    private static final RequestManager INSTANCE = new RequestManager();
    private static final ExecutorService POOL = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "glide-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    /** The latest request per view; a request that is no longer the latest is dropped. */
    private static final Map<ImageView, DrawableRequestBuilder> LATEST = new WeakHashMap<>();

    private Glide() {
    }

    /** The request manager; the context is not needed by the stand-in. */
    public static RequestManager with(Context context) {
        return INSTANCE;
    }

    public static final class RequestManager {
        private RequestManager() {
        }

        /** A request for a file path, a file:// URI or an http(s) URL. */
        public DrawableRequestBuilder load(String source) {
            return new DrawableRequestBuilder(source);
        }
    }

    public static final class DrawableRequestBuilder {
        private final String source;
        private boolean centerCrop;
        private RequestListener listener;

        DrawableRequestBuilder(String source) {
            this.source = source;
        }

        /** Centre-crop: the view shows the image covering it, cut evenly on both sides. */
        public DrawableRequestBuilder centerCrop() {
            centerCrop = true;
            return this;
        }

        /** No fade-in; the stand-in never animates. */
        public DrawableRequestBuilder dontAnimate() {
            return this;
        }

        public DrawableRequestBuilder listener(RequestListener listener) {
            this.listener = listener;
            return this;
        }

        /** Disk-cache strategy; the stand-in keeps no disk cache. */
        public DrawableRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
            return this;
        }

        /** Starts loading into the view. Call on the main thread. */
        public void into(ImageView view) {
            synchronized (LATEST) {
                LATEST.put(view, this);
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int width = view.getWidth() > 0 ? view.getWidth() : params != null ? params.width : 0;
            int height = view.getHeight() > 0 ? view.getHeight() : params != null ? params.height : 0;
            int targetWidth = Math.max(width, 0);
            int targetHeight = Math.max(height, 0);
            Handler main = new Handler(Looper.getMainLooper());
            POOL.execute(() -> {
                Bitmap bitmap = null;
                try {
                    bitmap = decode(read(source), targetWidth, targetHeight);
                } catch (Exception | OutOfMemoryError e) {
                    Log.w(TAG, "Load failed: " + source, e);
                }
                Bitmap result = bitmap;
                main.post(() -> deliver(view, result));
            });
        }

        private void deliver(ImageView view, Bitmap bitmap) {
            synchronized (LATEST) {
                if (LATEST.get(view) != this) {
                    return;
                }
                LATEST.remove(view);
            }
            if (bitmap == null) {
                if (listener != null) {
                    listener.onException();
                }
                return;
            }
            if (centerCrop) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            view.setImageBitmap(bitmap);
            if (listener != null) {
                listener.onResourceReady();
            }
        }
    }

    static byte[] read(String source) throws IOException {
        if (source.regionMatches(true, 0, "http://", 0, 7)
                || source.regionMatches(true, 0, "https://", 0, 8)) {
            // Plain openConnection(), so the JVM's proxy settings apply.
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try {
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    throw new IOException("HTTP " + code + " for " + source);
                }
                try (InputStream in = connection.getInputStream()) {
                    return in.readAllBytes();
                }
            } finally {
                connection.disconnect();
            }
        }
        File file = new File(source);
        if (source.regionMatches(true, 0, "file://", 0, 7)) {
            // The app appends raw paths to "file://"; a properly encoded URI is tried next.
            file = new File(source.substring(7));
            if (!file.exists()) {
                String path = Uri.parse(source).getPath();
                if (path != null) {
                    file = new File(path);
                }
            }
        }
        return Files.readAllBytes(file.toPath());
    }

    /** Decodes, sampled down while both sides stay at least the target size (when known). */
    static Bitmap decode(byte[] data, int targetWidth, int targetHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        if (targetWidth > 0 && targetHeight > 0) {
            while (bounds.outWidth / (sample * 2) >= targetWidth
                    && bounds.outHeight / (sample * 2) >= targetHeight) {
                sample *= 2;
            }
        }
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
