/*
 * Opacity slider handler. On tab 1 the progress becomes the shape image's alpha. On any other tab
 * it becomes the alpha of highlightColor, and the current layout mode is redrawn with it.
 */
package grid.maker.photo.editor;

import android.support.v4.graphics.ColorUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

final class AlphaSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final photoeditoractivity activity;
  int progress;
  
  AlphaSeekListener(photoeditoractivity activity)
  {
    this.activity = activity;
    progress = 0;
  }
  
  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    if (activity.tabIndex == 1)
    {
      Log.d("color", "seekbar" + progress);
      activity.recyclerView_shap.setVisibility(View.VISIBLE);
      // Progress is used directly as an alpha, so the bar's range must stay within 0 to 255, which
      // ColorUtils.setAlphaComponent enforces by throwing.
      activity.highlightColor = ColorUtils.setAlphaComponent(activity.baseColor, progress);
      photoeditoractivity.shapeImage.setAlpha(progress);
      return;
    }
    Log.d("color", "framelayout" + progress);
    activity.highlightColor = ColorUtils.setAlphaComponent(activity.baseColor, progress);
    // Re-applying selectedMode is what makes the new alpha visible on the frame.
    activity.applyLayoutMode(activity.selectedMode);
  }
  
  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {}
  
  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {}
}
