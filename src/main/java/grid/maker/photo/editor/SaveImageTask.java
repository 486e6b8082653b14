package grid.maker.photo.editor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Writes every tile of the grid shown as n.jpg, n being the tile's posting number, into the app's
 * folder, then tells where.
 */
final class SaveImageTask extends AsyncTask {
    final finalactivity activity;
    ArrayList tiles;
    File folder;

    SaveImageTask(finalactivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // The checkbox says which grid is shown: checked is the one without the watermark.
        tiles = activity.watermarkCheck.isChecked() ? activity.noLogoImages : activity.images;
        folder = activity.appFolder();
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        try {
            for (int i = 0; i < tiles.size(); i++) {
                finalactivity.writeJpeg((Bitmap) tiles.get(i), new File(folder, (tiles.size() - i) + ".jpg"));
            }
            return "Saved in " + folder.getAbsolutePath();
        } catch (IOException e) {
            return "Could not save: " + e.getMessage();
        }
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        activity.statusText.setText((String) result);
        Toast.makeText(activity.getApplicationContext(), (String) result, Toast.LENGTH_LONG).show();
    }
}
