package grid.maker.photo.editor.adapters;

import android.view.View;

import com.bumptech.glide.g.e;

import grid.maker.photo.editor.photoeditoractivity;

/**
 * Both callbacks hide the shared progress bar, so it is hidden whichever one runs; each returns
 * false.
 */
final class ThumbnailListener implements e {
    final ThumbnailAdapter adapter;

    ThumbnailListener(ThumbnailAdapter thumbnailAdapter) {
        this.adapter = thumbnailAdapter;
    }

    public final boolean a() {
        photoeditoractivity.progressBar.setVisibility(View.INVISIBLE);


        return false;
    }

    public final boolean b() {
        photoeditoractivity.progressBar.setVisibility(View.INVISIBLE);


        return false;
    }
}
