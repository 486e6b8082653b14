/*
 * Glide listener for the full-size shape load; success and failure both hide the shared progress
 * bar that ThumbnailAdapter showed, and both return false.
 */
package grid.maker.photo.editor.adapters;

import android.view.View;

import com.bumptech.glide.request.RequestListener;

import grid.maker.photo.editor.photoeditoractivity;

final class ThumbnailListener implements RequestListener {
    final ThumbnailAdapter adapter;

    ThumbnailListener(ThumbnailAdapter thumbnailAdapter) {
        this.adapter = thumbnailAdapter;
    }

    public final boolean onException() {
        photoeditoractivity.progressBar.setVisibility(View.INVISIBLE);


        return false;
    }

    public final boolean onResourceReady() {
        photoeditoractivity.progressBar.setVisibility(View.INVISIBLE);


        return false;
    }
}
