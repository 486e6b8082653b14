/*
 * Shows a banner once it loads by swapping it into the gallery's ad container and making the
 * container visible.
 */
package grid.maker.photo.editor;

import android.view.View;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

final class BannerAdListener implements AdListener {
    final GalleryActivity activity;
    final AdView adView;

    BannerAdListener(GalleryActivity activity, AdView adView) {
        this.activity=activity;
        this.adView=adView;
    }

    @Override
    public final void onAdLoaded() {
        // Clearing first leaves exactly one ad view in the container if a load is reported again.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(adView);
        activity.adContainer.setVisibility(View.VISIBLE);
    }
}
