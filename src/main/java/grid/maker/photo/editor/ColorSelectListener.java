/*
 * Handles a tap on a palette swatch, whose code becomes baseColor. On tab 1 the shape image is
 * reloaded and tinted. On other tabs highlightColor is rebuilt with the slider alpha and the
 * layout is redrawn. Both paths reset the custom-picker preview to transparent and its icon to the
 * plain state.
 */
package grid.maker.photo.editor;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v4.graphics.ColorUtils;
import android.util.Log;

import com.bumptech.glide.Glide;

final class ColorSelectListener
  implements ItemSelectListener
{
  final photoeditoractivity activity;
  
  ColorSelectListener(photoeditoractivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onItemSelected(int position)
  {
    // selectedColorPosition is static, so the chosen position is shared by every instance of the activity.
    photoeditoractivity.selectedColorPosition = position;
    ColorItem item = (ColorItem)activity.colorItems.get(position);
    // parseColor throws on a code it cannot read, and this call is outside the try, so the
    // exception leaves the method before the adapter refresh.
    activity.baseColor = Color.parseColor(item.colorCode);
    if (activity.tabIndex == 1)
    {
      try
      {
        // selectedShapePosition must index imageList; an out-of-range value is caught below and only logged.
        PhotoItem rawImage = (PhotoItem)activity.imageList.get(photoeditoractivity.selectedShapePosition);
        // The image is reloaded from originalUrl and then tinted with baseColor using SRC_ATOP, so
        // only its opaque pixels take the color.
        Glide.with(activity.getApplicationContext()).load(rawImage.originalUrl).into(photoeditoractivity.shapeImage);
        activity.colorPickerLayout.setBackgroundColor(Color.TRANSPARENT);
        activity.colorIcon.setImageResource(R.mipmap.colorpick);
        Log.d("code", "Color_Setint123" + activity.selectedMode);
        photoeditoractivity.shapeImage.setAlpha(activity.seekBar.getProgress());
        photoeditoractivity.shapeImage.setColorFilter(activity.baseColor, PorterDuff.Mode.SRC_ATOP);
      }
      catch (Exception e)
      {
        Log.d("Exeption Main bg", e.toString());
      }
    }
    else
    {
      activity.colorIcon.setImageResource(R.mipmap.colorpick);
      activity.colorPickerLayout.setBackgroundColor(Color.TRANSPARENT);
      activity.highlightColor = ColorUtils.setAlphaComponent(activity.baseColor, activity.seekBar.getProgress());
      // As in ColorApplyListener, mode 0 draws nothing until a layout is picked.
      if (activity.selectedMode != 0) {
        activity.applyLayoutMode(activity.selectedMode);
      }
    }
    activity.colorAdapter.notifyDataSetChanged();
  }
}
