/*
 * Interstitial-ad callback; when the user closes the ad, it loads the next ad, splits the edited
 * image into grid pieces and opens finalactivity.
 */
package grid.maker.photo.editor;

import android.content.Intent;

final class InterstitialAdListener
  implements com.facebook.ads.InterstitialAdListener
{
  final photoeditoractivity activity;
  
  InterstitialAdListener(photoeditoractivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onAdLoaded() {}
  
  @Override
  public final void onInterstitialDismissed()
  {
    activity.loadAd();
    // The split is called before the intent for the next screen is sent.
    activity.splitImageIntoGrid();
    Intent nextIntent = new Intent(activity, finalactivity.class);
    activity.startActivity(nextIntent);
  }
}
