// Stand-in for the image-loader library com.a.a (renamed build): the image loader (one per process).
// The gallery loads its images through Glide, so this only keeps its configuration and a paused
// flag.
package com.a.a.b;

public final class e_2 {
    private static e_2 instance;

    private volatile f configuration;
    private volatile boolean paused;

    private e_2() {
    }

    /** The one loader. */
    public static synchronized e_2 a() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    /** Keeps the configuration; a later call replaces it. */
    public void a(f configuration) {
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
