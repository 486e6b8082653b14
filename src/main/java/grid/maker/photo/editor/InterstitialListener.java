package grid.maker.photo.editor;

import com.facebook.ads.s;

final class InterstitialListener implements s {
    final finalactivity activity;

    InterstitialListener(finalactivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.facebookInterstitial.show();
    }

    @Override
    public final void b() {
        // Watching the ad to its end unlocks the tiles without the watermark.
        activity.watermarkCheck.setEnabled(true);
    }
}
