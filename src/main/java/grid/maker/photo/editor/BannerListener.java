package grid.maker.photo.editor;

import android.view.View;

import com.facebook.ads.AdView;
import com.facebook.ads.b;

final class BannerListener implements b {
    final finalactivity activity;
    final AdView adView;

    BannerListener(finalactivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public final void a() {
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(adView);
        activity.adContainer.setVisibility(View.VISIBLE);
    }
}
