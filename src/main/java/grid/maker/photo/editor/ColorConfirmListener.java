/*
 * Choose-button action installed by ColorPanelShowListener. It colors the last selected text view
 * with the picker's color, records that color as the picker's previous one and hides the panel.
 * lastTextView must hold a text_main when this runs.
 */
package grid.maker.photo.editor;

import android.view.View;

import grid.maker.photo.editor.TextViewLib.text_main;

final class ColorConfirmListener
  implements View.OnClickListener
{
  final ColorPanelShowListener parent;
  
  ColorConfirmListener(ColorPanelShowListener parent)
  {
    this.parent = parent;
  }
  
  @Override
  public final void onClick(View v)
  {
    ((text_main)parent.activity.lastTextView).setColorText(parent.activity.colorPicker.getColor());
    parent.activity.colorPicker.setOldCenterColor(parent.activity.colorPicker.getColor());
    if (parent.activity.colorDialogLayout.getVisibility() == View.VISIBLE) {
      parent.activity.colorDialogLayout.setVisibility(View.GONE);
    }
  }
}
