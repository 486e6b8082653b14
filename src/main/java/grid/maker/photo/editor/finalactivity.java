/*
 * Shows the finished grid tiles in two three-column lists, built from AppState.colorList and
 * AppState.frameList. Both adapters get the same postedPositions list. shareTile writes a tile to
 * a JPEG, opens a share chooser, adds the position and refreshes both grids. At creation the
 * activity also loads an interstitial and, when AdConfig.showBanner is set, a banner. Item taps,
 * the watermark checkbox, the start-over dialog and saving go to separate listener and task
 * classes that receive this activity.
 */
package grid.maker.photo.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import grid.maker.photo.editor.data.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class finalactivity extends AppCompatActivity {
    ArrayList images = new ArrayList();
    ArrayList noLogoImages = new ArrayList();
    RecyclerView recyclerView, recyclerViewNoLogo;
    TextView statusText;
    CheckBox watermarkCheck;
    GridLayoutManager layoutManager, layoutManagerNoLogo;
    ThumbnailAdapter adapter, adapterNoLogo;
    Menu optionsMenu;
    /**
     * Passed to both adapters. shareTile adds to it and then refreshes both grids.
     */
    ArrayList postedPositions = new ArrayList();
    int imageCount;

    RelativeLayout adContainer;

    private com.google.android.gms.ads.AdRequest adRequest;
    com.facebook.ads.InterstitialAd facebookInterstitial;
    int screenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.finalactivity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0.0F);
        }

        adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        facebookInterstitial = new com.facebook.ads.InterstitialAd(getApplicationContext(), AdConfig.interstitialPlacementId);
        // Loading starts at creation, and InterstitialListener receives this activity.
        facebookInterstitial.setAdListener(new InterstitialListener(this));
        com.facebook.ads.AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        facebookInterstitial.loadAd();

        // Without showBanner, adContainer stays null.
        if (AdConfig.showBanner) {
            adContainer = (RelativeLayout) findViewById(R.id.adView_banner);

            AdView adView = new AdView(this, AdConfig.bannerPlacementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adView.setAdListener(new BannerListener(this, adView));
            adView.loadAd();

        }

        // Position 12 counts as posted before anything is shared.
        postedPositions.add(12);
        statusText = (TextView) findViewById(R.id.txxxxtttt);

        // These lists replace the empty ones created with the fields, and imageCount counts only
        // the colour list.
        images = AppState.colorList;
        noLogoImages = AppState.frameList;

        imageCount = images.size();
        watermarkCheck = (CheckBox) findViewById(R.id.check_watermark);

        recyclerView = (RecyclerView) findViewById(R.id.recyclimage);
        recyclerViewNoLogo = (RecyclerView) findViewById(R.id.recyclimagewithoutlogo);
        layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        layoutManagerNoLogo = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerViewNoLogo.setLayoutManager(layoutManagerNoLogo);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        // A third of the screen width matches the three grid columns, for example 360 on a
        // 1080-pixel screen.
        adapter = new ThumbnailAdapter(getApplicationContext(), images, screenWidth / 3, postedPositions);
        recyclerView.setAdapter(adapter);
        adapterNoLogo = new ThumbnailAdapter(getApplicationContext(), noLogoImages, screenWidth / 3, postedPositions);
        recyclerViewNoLogo.setAdapter(adapterNoLogo);

        // The checkbox starts disabled, so the user can't toggle it until something enables it,
        // though its listener is attached now.
        watermarkCheck.setEnabled(false);

        watermarkCheck.setOnCheckedChangeListener(new WatermarkCheckListener(this));

        // Each grid gets its own click listener, so taps in either grid are told apart.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new PrimaryItemListener(this)));

        recyclerViewNoLogo.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerViewNoLogo, new SecondaryItemListener(this)));
    }


    /**
     * The app's folder on external storage, or in its files folder when none is mounted.
     */
    final File appFolder() {
        // If mkdirs fails, the later file write throws IOException, and shareTile reports it in
        // statusText.
        File root = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : getFilesDir();
        File folder = new File(root, "9grid_maker");
        folder.mkdirs();
        return folder;
    }

    static void writeJpeg(Bitmap bitmap, File file) throws IOException {
        // Try-with-resources closes the stream even when compressing fails, and quality 100 gives
        // the largest JPEG.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /**
     * Shares the tile at position of tiles as a JPEG file, and marks it posted: both grids then
     * hide its number and lock.
     */
    final void shareTile(ArrayList tiles, int position) {
        // The fixed name means each share overwrites the previous file.
        File file = new File(appFolder(), "share.jpg");
        try {
            writeJpeg((Bitmap) tiles.get(position), file);
        } catch (IOException e) {
            statusText.setText("Could not share: " + e.getMessage());
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        startActivity(Intent.createChooser(share, "Share tile"));
        // The tile is marked posted as soon as the chooser opens, whether or not the user shares.
        // Sharing the same position again adds a duplicate.
        postedPositions.add(position);
        adapter.notifyDataSetChanged();
        adapterNoLogo.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.final_navigation, menu);
        optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_home:

                android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(finalactivity.this);
                android.support.v7.app.AlertDialog alert = alertDialogBuilder.setMessage("Are you sure want to start over?\n" +
                        "You will lose your current progress.")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new StartOverListener(this))
                        .setNegativeButton("Cancel", new CancelListener(this)).create();

                // This overrides the builder's setCancelable(false), so back or an outside tap can
                // dismiss the dialog.
                alert.setCancelable(true);
                alert.show();

                return true;

            case R.id.action_save:

                // Saving is handed to SaveImageTask, which is given this activity.
                new SaveImageTask(finalactivity.this).execute("call");

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
