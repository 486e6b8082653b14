/*
 * Banner-ad callback that, once the ad loads, places the given AdView into the activity's banner
 * container and makes the container visible.
 */
package grid.maker.photo.editor;

import android.view.View;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

final class AdLoadedListener
  implements AdListener
{
  final photoeditoractivity activity;
  final AdView adView;
  
  AdLoadedListener(photoeditoractivity activity, AdView adView)
  {
    this.activity = activity;
    this.adView = adView;
  }
  
  @Override
  public final void onAdLoaded()
  {
    // Clearing the container first leaves this ad view as its only child.
    activity.adBannerLayout.removeAllViews();
    activity.adBannerLayout.addView(adView);
    activity.adBannerLayout.setVisibility(View.VISIBLE);
  }
}
