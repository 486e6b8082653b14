/*
 * Color-change callback that ColorPanelShowHandler registers on the picker each time it opens the
 * panel.
 */
package grid.maker.photo.editor;

import com.larswerkman.holocolorpicker.ColorPicker;

final class ColorPickerCallback
  implements ColorPicker.OnColorChangedListener
{
  final ColorPanelShowHandler parent;
  
  ColorPickerCallback(ColorPanelShowHandler parent)
  {
    this.parent = parent;
  }
}
