/*
 * Color-change callback that ColorPanelShowListener registers on the picker whenever it opens the
 * panel for text.
 */
package grid.maker.photo.editor;

import com.larswerkman.holocolorpicker.ColorPicker;

final class ColorPickerListener
  implements ColorPicker.OnColorChangedListener
{
  final ColorPanelShowListener parent;
  
  ColorPickerListener(ColorPanelShowListener parent)
  {
    this.parent = parent;
  }
}
