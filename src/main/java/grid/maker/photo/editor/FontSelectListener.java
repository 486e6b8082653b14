/*
 * Applies the font at the tapped position to the last selected text view. It loads the font from
 * assets at fontFolder, then "/", then the file name taken from fontNames.
 */
package grid.maker.photo.editor;

import android.graphics.Typeface;
import android.util.Log;

import grid.maker.photo.editor.TextViewLib.text_main;

import java.util.ArrayList;

final class FontSelectListener
  implements ItemSelectListener
{
  final photoeditoractivity activity;
  final ArrayList fontNames;
  
  FontSelectListener(photoeditoractivity activity, ArrayList fontNames)
  {
    this.activity = activity;
    this.fontNames = fontNames;
  }
  
  @Override
  public final void onItemSelected(int position)
  {
    Log.d("imagename Main bg", (String)fontNames.get(position));
    // createFromAsset throws when the file is missing, and nothing here catches it; lastTextView
    // must already hold a text_main.
    Typeface typeface = Typeface.createFromAsset(activity.getApplicationContext().getAssets(), activity.fontFolder + "/" + (String)fontNames.get(position));
    ((text_main)activity.lastTextView).setFont(typeface);
  }
}
