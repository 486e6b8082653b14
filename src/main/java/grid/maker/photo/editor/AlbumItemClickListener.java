/*
 * Opens the photo editor for a tapped gallery photo. The photo is decoded and scaled so its
 * shorter side equals the screen width. The click handler passes the adapter's image at the tapped
 * position to the static openEditor. openEditor stores the scaled bitmap in the shared
 * AppState.frontBitmap field and puts the file path in the "path" extra.
 */
package grid.maker.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import grid.maker.photo.editor.CustomAlbum.ImageFile;
import grid.maker.photo.editor.data.AppState;

import java.io.File;

public final class AlbumItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final GalleryActivity activity;

    AlbumItemClickListener(GalleryActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onItemClick(android.widget.AdapterView adapterView, View view, int i, long l) {
        // The position i indexes the activity's imageAdapter, and the activity's screenWidth sets
        // the target size.
        openEditor(activity, activity.imageAdapter.getImage(i), activity.screenWidth);
    }

    /**
     * Opens the editor with the photo at imagefile.path. The album screen's photo grid uses it too.
     */
    public static void openEditor(Activity activity, ImageFile imagefile, int screenWidth) {
        File file = new File(imagefile.path);
        // A path whose file no longer exists, or can't be decoded, is ignored without feedback.
        if (file.exists()) {
            Bitmap bitmap;
            Bitmap decodedBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (decodedBitmap == null) {
                return;
            }
            Intent intent = new Intent(activity, photoeditoractivity.class);

            // A portrait photo gets its width set to screenWidth. A square or landscape photo gets
            // its height set to screenWidth, so the shorter side always matches the screen width.
            if(decodedBitmap.getHeight()>decodedBitmap.getWidth()){

                // Whole-percent steps make the other side approximate. A 3024x4032 photo on a
                // 1080-pixel screen gives percent 35 and height 35*4032/100 = 1411, not 1440.
                int percent = (screenWidth*100)/ decodedBitmap.getWidth();
                float  height =  (percent * decodedBitmap.getHeight())/100;

                bitmap = Bitmap.createScaledBitmap(decodedBitmap,screenWidth,(int)height, false);
            }
            else {

                // The same arithmetic applied to the height: a 4032x3024 photo on a 1080-pixel
                // screen becomes 1411x1080.
                int percent = ( screenWidth*100)/ decodedBitmap.getHeight();
                float width =  (percent * decodedBitmap.getWidth())/100;

                bitmap = Bitmap.createScaledBitmap(decodedBitmap,(int)width,screenWidth, false);

            }

            // The bitmap goes through the static field, not the intent. Only the path travels in
            // the extras.
            AppState.frontBitmap = bitmap;
            intent.putExtra("path", file.getAbsolutePath());
            activity.startActivity(intent);
        }
    }
}
