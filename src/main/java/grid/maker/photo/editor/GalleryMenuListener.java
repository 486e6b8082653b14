/*
 * Handles the gallery screen's bottom navigation. The camera item launches image capture into the
 * activity's photo file, or StoreImage.imageUri when external storage isn't mounted. The gallery
 * item opens the album screen and closes this one. Returning false leaves the tapped item
 * unselected in the bar.
 */
package grid.maker.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;

import grid.maker.photo.editor.CustomAlbum.AlbumActivity;
import grid.maker.photo.editor.CustomAlbum.StoreImage;

final class GalleryMenuListener implements android.support.design.widget.BottomNavigationView.OnNavigationItemSelectedListener {
    final GalleryActivity activity;

    GalleryMenuListener(GalleryActivity activity) {
        this.activity=activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.camera:
                Intent i = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    i.putExtra(MediaStore.EXTRA_OUTPUT,
                            Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? Uri
                                    .fromFile(activity.photoFile) : StoreImage.imageUri);
                    i.putExtra("return-data", true);
                    // The captured photo comes back to the activity's onActivityResult under
                    // request code 2.
                    activity.startActivityForResult(i, 2);
                    break;
                } catch (ActivityNotFoundException ex) {
                    // With no app able to capture images, the tap is ignored without feedback.
                    break;
                }
            case R.id.galley:
                Intent intent = new Intent(activity.getApplicationContext(),
                        AlbumActivity.class);
                activity.startActivity(intent);
                // Finishing removes the gallery from the back stack, so going back from the album
                // doesn't return here.
                activity.finish();
                break;
        }
        return false;
    }
}
