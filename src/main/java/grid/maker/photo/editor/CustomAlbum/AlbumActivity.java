/*
 * One screen holds two grids that swap places: the album grid, filled by loadAlbums from a single
 * MediaStore query, and the photo grid, whose single adapter showAlbum refills for each bucket.
 * onItemClick tells the grids apart by the parent view, and onBackPressed undoes the swap by
 * checking which grid is visible. Albums load either at creation, when the permission is already
 * held, or from the permission result; rootView and permissions are Helper's fields.
 */
package grid.maker.photo.editor.CustomAlbum;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import grid.maker.photo.editor.AlbumItemClickListener;
import grid.maker.photo.editor.GalleryActivity;
import grid.maker.photo.editor.Helper;
import grid.maker.photo.editor.R;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The device's photo albums (MediaStore buckets), each with its newest photo as cover; tapping one
 * shows its photos, newest first, and tapping a photo opens the editor with it. It needs the
 * storage permission, asked for with request code 1000.
 */
public class AlbumActivity extends Helper implements AdapterView.OnItemClickListener {
    GridView albumGrid;
    GridView photoGrid;
    ImageGridAdapter photoAdapter;
    /**
     * Screen width in pixels, handed to the editor with each photo opened.
     */
    int screenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_activity);
        rootView = findViewById(R.id.album_root);
        albumGrid = findViewById(R.id.album_grid);
        photoGrid = findViewById(R.id.photo_grid);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // null goes in for the images and showAlbum fills the adapter's items later; the tile
        // width is read from MyPref under "width", 0 if it was never saved.
        photoAdapter = new ImageGridAdapter(this, null, getSharedPreferences("MyPref", MODE_PRIVATE).getInt("width", 0));
        photoGrid.setAdapter(photoAdapter);
        // Both grids share this activity as click listener, so onItemClick must tell them apart.
        albumGrid.setOnItemClickListener(this);
        photoGrid.setOnItemClickListener(this);
        // Only permissions[0] is checked; if it is missing, loading waits for
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            loadAlbums();
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Helper shows the Snackbar on a denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check covers a cancelled request, which delivers an empty array; only the
        // first result counts.
        if (requestCode == 1000 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadAlbums();
        }
    }

    private void loadAlbums() {
        ArrayList<AlbumItem> albums = new ArrayList<>();
        // Bucket ids already turned into albums, so each bucket yields one AlbumItem.
        HashSet<String> seen = new HashSet<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"bucket_id", "bucket_display_name", "_data"}, null, null, "_id DESC");
        // A null cursor leaves the list empty, yet the grid still gets an adapter.
        if (cursor != null) {
            // Newest photos come first, so an album's first row is its cover.
            while (cursor.moveToNext()) {
                // HashSet.add is false for a bucket seen before, so only its first, newest row
                // makes the album: rows in buckets A, B, A give two albums, A covered by the first
                // row's path.
                if (seen.add(cursor.getString(0))) {
                    AlbumItem album = new AlbumItem();
                    album.bucketId = cursor.getString(0);
                    album.name = cursor.getString(1);
                    album.coverPath = cursor.getString(2);
                    albums.add(album);
                }
            }
            cursor.close();
        }
        // Every load sets a fresh adapter.
        albumGrid.setAdapter(new AlbumAdapter(this, albums));
    }

    private void showAlbum(AlbumItem album) {
        // The last album's photos go first, so the list holds only the chosen bucket.
        photoAdapter.items.clear();
        // The bucket id is bound as a selection argument, and rows come newest first by _id.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data"}, "bucket_id = ?", new String[]{album.bucketId}, "_id DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageFile imageFile = new ImageFile();
                imageFile.path = cursor.getString(0);
                photoAdapter.items.add(imageFile);
            }
            cursor.close();
        }
        // The adapter learns of the new list only after the whole refill.
        photoAdapter.notifyDataSetChanged();
        albumGrid.setVisibility(View.GONE);
        photoGrid.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Parent views are compared by identity; any parent but the album grid counts as the photo
        // grid.
        if (parent == albumGrid) {
            showAlbum((AlbumItem) albumGrid.getAdapter().getItem(position));
        } else {
            AlbumItemClickListener.openEditor(this, photoAdapter.getImage(position), screenWidth);
        }
    }

    /**
     * Back from an album's photos returns to the albums; back from the albums to the gallery,
     * which finished when this screen opened.
     */
    @Override
    public void onBackPressed() {
        // A visible photo grid means an album is open, so back only swaps the grids.
        if (photoGrid.getVisibility() == View.VISIBLE) {
            photoGrid.setVisibility(View.GONE);
            albumGrid.setVisibility(View.VISIBLE);
        } else {
            startActivity(new Intent(this, GalleryActivity.class));
            finish();
        }
    }
}
