/*
 * Tap handler for a placed sticker: it records the sticker as lastStickView and brings it in front
 * of its siblings so it draws on top.
 */
package grid.maker.photo.editor;

import android.view.View;

import grid.maker.photo.editor.TextViewLib.StickView;

final class StickViewSelectListener
  implements View.OnClickListener
{
  final photoeditoractivity activity;
  final StickView stickView;
  
  StickViewSelectListener(photoeditoractivity activity, StickView stickView)
  {
    this.activity = activity;
    this.stickView = stickView;
  }
  
  @Override
  public final void onClick(View v)
  {
    if (activity.lastStickView != stickView) {
      activity.lastStickView = stickView;
    }
    stickView.bringToFront();
  }
}
