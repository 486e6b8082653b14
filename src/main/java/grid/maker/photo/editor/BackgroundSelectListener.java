/*
 * Handles a tap in the shape list. It records the chosen item and loads its full image with Glide
 * into the shared shapeImage. It then switches the layout mode and cell count to match the item's
 * gridPosition and tints the image with the current color and slider alpha.
 */
package grid.maker.photo.editor;

import android.graphics.PorterDuff;
import android.util.Log;

import com.bumptech.glide.Glide;

final class BackgroundSelectListener
  implements ItemSelectListener
{
  final photoeditoractivity activity;
  
  BackgroundSelectListener(photoeditoractivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onItemSelected(int position)
  {
    try
    {
      photoeditoractivity.selectedShapePosition = position;
      activity.selectedShape = ((PhotoItem)activity.imageList.get(position));
      // gridPosition is text; a null value makes the equalsIgnoreCase call below throw, which the
      // catch only logs, so the tint is skipped.
      activity.defaultGridSize = activity.selectedShape.gridPosition;
      // This re-reads the item just stored in selectedShape, since selectedShapePosition now
      // equals position.
      PhotoItem rawImage = (PhotoItem)activity.imageList.get(photoeditoractivity.selectedShapePosition);
      Glide.with(activity.getApplicationContext()).load(rawImage.originalUrl).into(photoeditoractivity.shapeImage);
      // "3" gives mode 3 with 9 cells, "2" mode 2 with 6, and "1" mode 1 with 3; any other value
      // leaves both the mode and gridSize unchanged.
      if (activity.defaultGridSize.equalsIgnoreCase("3"))
      {
        activity.applyLayoutMode(3);
        activity.gridSize = 9;
      }
      else if (activity.defaultGridSize.equalsIgnoreCase("2"))
      {
        activity.applyLayoutMode(2);
        activity.gridSize = 6;
      }
      else if (activity.defaultGridSize.equalsIgnoreCase("1"))
      {
        activity.applyLayoutMode(1);
        activity.gridSize = 3;
      }
      Log.d("code", "Color_Setint123" + activity.selectedMode);
      photoeditoractivity.shapeImage.setAlpha(activity.seekBar.getProgress());
      photoeditoractivity.shapeImage.setColorFilter(activity.baseColor, PorterDuff.Mode.SRC_ATOP);
    }
    catch (Exception e)
    {
      Log.d("Exeption Main bg", e.toString());
    }
    // Runs even after a caught failure, so the list still redraws its selection.
    activity.textAdapter.notifyDataSetChanged();
  }
}
