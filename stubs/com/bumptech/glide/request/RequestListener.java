// Stand-in for Glide 3's request listener (com.bumptech.glide.request.RequestListener). Both
// methods run on the main thread; unlike the library's, they take no parameters.
package com.bumptech.glide.request;

public interface RequestListener {
    /** Called when the image could not be loaded; the view is left as it was. */
    boolean onException();

    /** Called once the image has been set on the view. */
    boolean onResourceReady();
}
