/*
 * Tap handler for a text view on the canvas: it brings the view to the front, makes it
 * lastTextView and calls removeEmptyTextViews.
 */
package grid.maker.photo.editor;

import android.view.View;

import grid.maker.photo.editor.TextViewLib.text_main;

final class TextViewSelectListener
  implements View.OnClickListener
{
  final photoeditoractivity activity;
  final text_main textView;
  
  TextViewSelectListener(photoeditoractivity activity, text_main textView)
  {
    this.activity = activity;
    this.textView = textView;
  }
  
  @Override
  public final void onClick(View v)
  {
    textView.bringToFront();
    // When switching views, the cleanup runs once while lastTextView still points at the previous
    // view and again after the switch.
    if (activity.lastTextView != textView) {
      activity.removeEmptyTextViews();
    }
    activity.lastTextView = textView;
    activity.removeEmptyTextViews();
  }
}
