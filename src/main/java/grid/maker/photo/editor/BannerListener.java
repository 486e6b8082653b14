/*
 * Puts the banner into finalactivity's ad container once the ad has loaded, and only then makes
 * the container visible.
 */
package grid.maker.photo.editor;

import android.view.View;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

final class BannerListener implements AdListener {
    final finalactivity activity;
    final AdView adView;

    BannerListener(finalactivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded() {
        // Clearing first also detaches the banner if an earlier load had added it, so addView
        // never finds it with a parent.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(adView);
        activity.adContainer.setVisibility(View.VISIBLE);
    }
}
