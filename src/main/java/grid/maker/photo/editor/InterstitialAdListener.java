package grid.maker.photo.editor;

import android.content.Intent;

import com.facebook.ads.s;

final class InterstitialAdListener
  implements s
{
  final photoeditoractivity activity;
  
  InterstitialAdListener(photoeditoractivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void a() {}
  
  @Override
  public final void b()
  {
    // The split call returns before finalactivity is started, so the next screen opens after it.
    activity.loadAd();
    activity.splitImageIntoGrid();
    Intent nextIntent = new Intent(activity, finalactivity.class);
    activity.startActivity(nextIntent);
  }
}
