// Stand-in for the image-loader library com.a.a (renamed build): a list scroll listener that pauses the
// loader while the list is flung and resumes it otherwise.
package com.a.a.b.a;

import android.widget.AbsListView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class e implements AbsListView.OnScrollListener {
    private final ImageLoader loader;

    public e(ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (loader == null) {
            return;
        }
        if (scrollState == SCROLL_STATE_FLING) {
            loader.pause();
        } else {
            loader.resume();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
