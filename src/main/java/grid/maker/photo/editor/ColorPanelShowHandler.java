/*
 * Opens the shared color panel for frame and shape coloring. It attaches the saturation and
 * opacity bars and points the close and choose buttons at this handler's actions.
 */
package grid.maker.photo.editor;

import android.view.View;

final class ColorPanelShowHandler
  implements View.OnClickListener
{
  final photoeditoractivity activity;
  
  ColorPanelShowHandler(photoeditoractivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View v)
  {
    if (activity.colorDialogLayout.getVisibility() == View.GONE) {
      activity.colorDialogLayout.setVisibility(View.VISIBLE);
    }
    activity.colorPicker.addSVBar(activity.saturationBar);
    activity.colorPicker.addOpacityBar(activity.opacityBar);
    activity.colorPicker.setOnColorChangedListener(new ColorPickerCallback(this));
    // These buttons are shared with ColorPanelShowListener and are rewired on every open, so
    // whichever opener ran last decides what choose does.
    activity.closeDialogButton.setOnClickListener(new ColorPanelHideHandler(this));
    activity.chooseColorButton.setOnClickListener(new ColorApplyListener(this));
  }
}
