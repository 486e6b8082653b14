/*
 * Turns taps on RecyclerView rows into onItemSelected calls. It passes touch events to a
 * GestureDetector and selects the row under the finger when the detector reports a single tap-up.
 */
package grid.maker.photo.editor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerItemClickListener
  implements RecyclerView.OnItemTouchListener
{
  private ItemSelectListener listener;
  private GestureDetector gestureDetector;
  
  public RecyclerItemClickListener(Context context, RecyclerView recyclerView, ItemSelectListener listener)
  {
    this.listener = listener;
    gestureDetector = new GestureDetector(context, new ItemGestureListener(this, recyclerView, listener));
  }
  
  @Override
  public final void onTouchEvent(MotionEvent e) {}
  
  @Override
  public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e)
  {
    View childView = view.findChildViewUnder(e.getX(), e.getY());
    // The && short-circuits, so the detector only sees events that land on a row while a listener
    // is set.
    if ((childView != null) && (listener != null) && (gestureDetector.onTouchEvent(e))) {
      listener.onItemSelected(view.getChildAdapterPosition(childView));
    }
    // Returning false never claims the gesture, so scrolling and the rows' own touch handling go
    // on.
    return false;
  }
}
