/*
 * Close-button action installed by ColorPanelShowListener; it only hides the color panel, leaving
 * the selected text's color unchanged.
 */
package grid.maker.photo.editor;

import android.view.View;

final class ColorPanelHideListener
  implements View.OnClickListener
{
  final ColorPanelShowListener parent;
  
  ColorPanelHideListener(ColorPanelShowListener parent)
  {
    this.parent = parent;
  }
  
  @Override
  public final void onClick(View v)
  {
    if (parent.activity.colorDialogLayout.getVisibility() == View.VISIBLE) {
      parent.activity.colorDialogLayout.setVisibility(View.GONE);
    }
  }
}
