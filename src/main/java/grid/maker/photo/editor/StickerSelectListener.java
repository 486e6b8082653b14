/*
 * Adds the tapped sticker to the canvas. The file name at that position is opened from the assets
 * folder "Sticker", decoded to a Bitmap and handed to addStickerView.
 */
package grid.maker.photo.editor;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.util.ArrayList;

final class StickerSelectListener
  implements ItemSelectListener
{
  final photoeditoractivity activity;
  final ArrayList fileNames;
  
  StickerSelectListener(photoeditoractivity activity, ArrayList fileNames)
  {
    this.activity = activity;
    this.fileNames = fileNames;
  }
  
  @Override
  public final void onItemSelected(int position)
  {
    try
    {
      AssetManager assetManager = activity.getApplicationContext().getAssets();
      Log.d("imagename Main bg", (String)fileNames.get(position));
      InputStream in = assetManager.open("Sticker/" + (String)fileNames.get(position));
      // decodeStream returns null for data it cannot decode, and that null is passed on as it is.
      Bitmap bitmap = BitmapFactory.decodeStream(in);
      in.close();
      photoeditoractivity.addStickerView(activity, bitmap);
      return;
    }
    catch (Exception e)
    {
      // A missing asset or any other failure is only logged, and no sticker is added.
      Log.d("Exeption Main bg", e.toString());
    }
  }
}
