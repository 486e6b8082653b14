package grid.maker.photo.editor;

import com.facebook.ads.AdView;
import com.facebook.ads.b;

final class AdLoadedListener
  implements b
{
  final photoeditoractivity activity;
  final AdView adView;
  
  AdLoadedListener(photoeditoractivity activity, AdView adView)
  {
    this.activity = activity;
    this.adView = adView;
  }
  
  @Override
  public final void a()
  {
    // Clearing the layout first keeps only one banner in it if this callback fires more than once.
    activity.adBannerLayout.removeAllViews();
    activity.adBannerLayout.addView(adView);
    activity.adBannerLayout.setVisibility(0);
  }
}
