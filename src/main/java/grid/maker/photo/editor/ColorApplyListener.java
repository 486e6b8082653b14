/*
 * Choose-button action used when ColorPanelShowHandler opens the color panel. It takes the
 * picker's color as baseColor and applies it to the shape image on tab 1, or to highlightColor on
 * other tabs. It then updates the picker preview and closes the panel.
 */
package grid.maker.photo.editor;

import android.graphics.PorterDuff;
import android.support.v4.graphics.ColorUtils;
import android.util.Log;
import android.view.View;

final class ColorApplyListener
  implements View.OnClickListener
{
  final ColorPanelShowHandler parent;
  
  ColorApplyListener(ColorPanelShowHandler parent)
  {
    this.parent = parent;
  }
  
  @Override
  public final void onClick(View v)
  {
    parent.activity.baseColor = parent.activity.colorPicker.getColor();
    if (parent.activity.tabIndex == 1) {
      try
      {
        photoeditoractivity.shapeImage.setAlpha(parent.activity.seekBar.getProgress());
        photoeditoractivity.shapeImage.setColorFilter(parent.activity.baseColor, PorterDuff.Mode.SRC_ATOP);
      }
      catch (Exception e)
      {
        Log.d("Exeption Main bg", e.toString());
      }
    }
    else
    {
      // The alpha comes from the opacity slider, not from the picker, so both controls feed the
      // frame color.
      parent.activity.highlightColor = ColorUtils.setAlphaComponent(parent.activity.baseColor, parent.activity.seekBar.getProgress());
      // Mode 0 is skipped, so no layout is drawn until one has been chosen.
      if (parent.activity.selectedMode != 0) {
        parent.activity.applyLayoutMode(parent.activity.selectedMode);
      }
    }
    parent.activity.colorIcon.setImageResource(R.mipmap.colorpick_hover);
    parent.activity.colorPickerLayout.setBackgroundColor(parent.activity.colorPicker.getColor());
    // Storing the chosen color as the old center lets the picker show it as the previous color the
    // next time it opens.
    parent.activity.colorPicker.setOldCenterColor(parent.activity.colorPicker.getColor());
    if (parent.activity.colorDialogLayout.getVisibility() == View.VISIBLE) {
      parent.activity.colorDialogLayout.setVisibility(View.GONE);
    }
  }
}
