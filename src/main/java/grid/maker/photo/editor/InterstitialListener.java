package grid.maker.photo.editor;

final class InterstitialListener implements com.facebook.ads.InterstitialAdListener {
    final finalactivity activity;

    InterstitialListener(finalactivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        activity.facebookInterstitial.show();
    }

    @Override
    public final void onInterstitialDismissed() {
        // Watching the ad to its end unlocks the tiles without the watermark.
        activity.watermarkCheck.setEnabled(true);
    }
}
