/*
 * Handles a tap in the frame-layout list: position p selects layout mode p + 1 and a matching cell
 * count, then the list is refreshed.
 */
package grid.maker.photo.editor;

final class ShapeSelectListener
  implements ItemSelectListener
{
  final photoeditoractivity activity;
  
  ShapeSelectListener(photoeditoractivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onItemSelected(int position)
  {
    photoeditoractivity.gridIndex = position;
    activity.applyLayoutMode(position + 1);
    // applyLayoutMode runs before this assignment, so selectedMode still holds the previous mode
    // during that call.
    activity.selectedMode = (position + 1);
    // Number of grid cells for the chosen layout
    if ((position == 0) || (position == 3) || (position == 6) || (position == 7) || (position == 8)) {
      activity.gridSize = 3;
    } else if ((position == 1) || (position == 4)) {
      activity.gridSize = 6;
    } else if ((position == 9) || (position == 10) || (position == 11) || (position == 12) || (position == 13)) {
      activity.gridSize = 6;
    } else {
      activity.gridSize = 9;
    }
    activity.frameAdapter.notifyDataSetChanged();
  }
}
