/*
 * Opens the same color panel for text coloring. It shows the panel, attaches the bars and sets the
 * close and choose buttons to act on lastTextView.
 */
package grid.maker.photo.editor;

import android.view.View;

final class ColorPanelShowListener
  implements View.OnClickListener
{
  final photoeditoractivity activity;
  
  ColorPanelShowListener(photoeditoractivity activity)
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
    activity.colorPicker.setOnColorChangedListener(new ColorPickerListener(this));
    // Rewiring here replaces any frame actions ColorPanelShowHandler set earlier, so choose now
    // colors text instead.
    activity.closeDialogButton.setOnClickListener(new ColorPanelHideListener(this));
    activity.chooseColorButton.setOnClickListener(new ColorConfirmListener(this));
  }
}
