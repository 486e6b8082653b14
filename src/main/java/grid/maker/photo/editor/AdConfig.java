package grid.maker.photo.editor;

/**
 * Ad settings: ads on, with placeholder placement ids to be replaced by the real ones.
 */
public final class AdConfig {
    public static final boolean showAds = true;
    public static final boolean showBanner = true;
    public static final String placementId = "YOUR_PLACEMENT_ID";
    public static final String bannerPlacementId = "YOUR_BANNER_PLACEMENT_ID";
    public static final String interstitialPlacementId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
}
