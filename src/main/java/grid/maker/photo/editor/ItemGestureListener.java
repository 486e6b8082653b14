/*
 * Gesture callbacks that RecyclerItemClickListener's detector uses to tell a tap from other
 * touches on a list row.
 */
package grid.maker.photo.editor;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class ItemGestureListener
  extends GestureDetector.SimpleOnGestureListener
{
  final RecyclerItemClickListener parent;
  final RecyclerView recyclerView;
  final ItemSelectListener listener;
  
  ItemGestureListener(RecyclerItemClickListener parent, RecyclerView recyclerView, ItemSelectListener listener)
  {
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.listener = listener;
  }
  
  @Override
  public final boolean onSingleTapUp(MotionEvent motionEvent)
  {
    // Returning true makes GestureDetector.onTouchEvent report the tap-up, which is the signal
    // RecyclerItemClickListener waits for before selecting a row.
    return true;
  }
  
  @Override
  public final void onLongPress(MotionEvent motionEvent)
  {
    // A long press leads to no onItemSelected call; selections come only from the tap path.
    View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
    if ((view != null) && (listener != null)) {
      recyclerView.getChildAdapterPosition(view);
    }
  }
}
