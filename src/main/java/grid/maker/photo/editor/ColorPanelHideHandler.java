/*
 * Close-button action installed by ColorPanelShowHandler; it only hides the color panel, so
 * baseColor and the shape image stay as they were.
 */
package grid.maker.photo.editor;

import android.view.View;

final class ColorPanelHideHandler
  implements View.OnClickListener
{
  final ColorPanelShowHandler parent;
  
  ColorPanelHideHandler(ColorPanelShowHandler parent)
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
