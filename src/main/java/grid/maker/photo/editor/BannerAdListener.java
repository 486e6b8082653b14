package grid.maker.photo.editor;

import android.view.View;

import com.facebook.ads.AdView;
import com.facebook.ads.b;

final class BannerAdListener implements b {
    final GalleryActivity activity;
    final AdView adView;

    BannerAdListener(GalleryActivity activity, AdView adView) {
        this.activity=activity;
        this.adView=adView;
    }

    @Override
    public final void a() {
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(adView);
        activity.adContainer.setVisibility(View.VISIBLE);
    }
}
