// Stand-in for Glide (renamed build): the request listener. Both methods run on the main thread.
package com.bumptech.glide.g;

public interface e {
    /** Called when the image could not be loaded; the view is left as it was. */
    boolean a();

    /** Called once the image has been set on the view. */
    boolean b();
}
