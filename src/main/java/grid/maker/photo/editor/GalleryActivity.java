/*
 * Shows every image the MediaStore lists in a grid and passes a photo read from a fixed file to
 * the editor screen. onCreate does all setup in order: it updates launch counters in the
 * "app_rated" preferences and may show a rating dialog, optionally loads a banner, measures the
 * screen, configures the shared ImageLoader, then fills the grid adapter from loadGalleryImages,
 * newest first. It also points photoFile and StoreImage.imageUri at the same file, which
 * onActivityResult later decodes for request code 2, scales to the screen width and stores in
 * AppState.frontBitmap before starting photoeditoractivity. Click, dialog, ad and menu handling
 * lives in separate listener classes that receive this activity.
 */
package grid.maker.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.design.widget.BottomNavigationView;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.nostra13.universalimageloader.cache.disc.impl.FileCountLimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.impl.TotalSizeLimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.MemoryCacheUtil;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.StorageUtils;

import grid.maker.photo.editor.CustomAlbum.ImageFile;
import grid.maker.photo.editor.CustomAlbum.ImageGridAdapter;
import grid.maker.photo.editor.CustomAlbum.StoreImage;
import grid.maker.photo.editor.data.AppState;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class GalleryActivity extends Activity {

    /**
     * Width read from the "MyPref" preferences in onCreate, 0 when never stored, and handed to the
     * grid adapter.
     */
    int savedWidth;
    /**
     * Assigned near the end of onCreate; onActivityResult reads it, so a result is only handled
     * once onCreate has run.
     */
    File photoFile;
    RelativeLayout adContainer;
    GridView galleryGrid;
    ImageGridAdapter imageAdapter;
    ImageLoader imageLoader;
    /**
     * Display width in pixels; onActivityResult scales the shorter side of the returned photo to
     * this value.
     */
    int screenWidth;
    int screenHeight;
    Handler handler;
    BottomNavigationView bottomNavigation;
    /**
     * Built at field initialization with this activity and attached to the grid in onCreate.
     */
    AdapterView.OnItemClickListener onItemClickListener = new AlbumItemClickListener(this);

    /**
     * Does not call super, so back never closes the activity directly and the Yes and Rate us
     * listeners decide what follows. The dialog's own setCancelable(true), called after create,
     * overrides the builder's false, so back dismisses the dialog.
     */
    public void onBackPressed() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit?").setCancelable(false).setPositiveButton("Yes", new ExitYesListener(this)).setNegativeButton("Rate us", new RateUsListener(this));
        android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Acts only on RESULT_OK for request code 2, and reads the image from photoFile.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getPath());
                    // A photo that is missing or can't be decoded opens nothing.
                    if (bitmap == null) {
                        return;
                    }
                    // Portrait photos get width screenWidth; all others get height screenWidth,
                    // and the other side is scaled by the same whole-percent ratio. With
                    // screenWidth 1080, a 1000x2000 photo gives 108000/1000 = 108, so 1080x2160,
                    // and a 2000x1000 photo gives 2160x1080. The percent is truncated, so a
                    // 700-wide photo uses 154 rather than 154.28, slightly shortening the other
                    // side.
                    if (bitmap.getHeight() > bitmap.getWidth()) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, (bitmap.getHeight() * ((screenWidth * 100) / bitmap.getWidth())) / 100, false);
                    } else {
                        bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.getWidth() * ((screenWidth * 100) / bitmap.getHeight())) / 100, screenWidth, false);
                    }
                    // The bitmap is shared through the static AppState field rather than the
                    // Intent, so it is set before startActivity to be in place when the editor
                    // launches.
                    AppState.frontBitmap = bitmap;
                    startActivity(new Intent(this, photoeditoractivity.class));
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must come before setContentView; Android rejects window features
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.gallery_activity);

        // facebook ads
        com.facebook.ads.AdSettings.addTestDevice("YOUR_FACEBOOK_ADS_ID");

        // Static reference to this activity; the rating dialog below is built on it.
        CurrentActivity.activity = this;
        final SharedPreferences sharedPreferences = getSharedPreferences("app_rated", MODE_PRIVATE);
        Boolean bool = Boolean.valueOf(sharedPreferences.getBoolean("rated", false));
        // Once "rated" is true the counters are no longer touched and no dialog appears.
        if (bool.booleanValue()) {
            Boolean.valueOf(sharedPreferences.getBoolean("rated", false));
        } else {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Each create while unrated adds one; an absent key counts as 0, so the first launch
            // stores 1.
            Long launchCount = Long.valueOf(1 + sharedPreferences.getLong("launch_count", 0));
            editor.putLong("launch_count", launchCount.longValue());
            Long firstLaunchDate = Long.valueOf(sharedPreferences.getLong("date_firstlaunch", 0));
            // 0 means no stamp yet, so the first unrated launch records the current time and later
            // launches keep it.
            if (firstLaunchDate.longValue() == 0) {
                firstLaunchDate = Long.valueOf(System.currentTimeMillis());
                editor.putLong("date_firstlaunch", firstLaunchDate.longValue());
            }
            // The prompt needs at least 3 launches and 24 hours since the first launch.
            if (launchCount >= 3 && System.currentTimeMillis() >= firstLaunchDate.longValue() + DateUtils.DAY_IN_MILLIS) {
                // When both conditions hold, this dialog appears again on every later launch for
                // as long as "rated" stays false.
                final Dialog dialog = new Dialog(CurrentActivity.activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_app_rating);
                dialog.show();
                ((TextView) dialog.findViewById(R.id.text)).setText("If you like to use " + getString(R.string.app_name) + ", Please take a moment to rate it. Thanks for your support!");
                dialog.findViewById(R.id.txt_later).setOnClickListener(new CancelDialogListener(dialog));
                dialog.findViewById(R.id.txt_no).setOnClickListener(new CloseDialogListener(dialog));
                // RateClickListener gets the same editor that is committed below before any click
                // can happen, so any change it makes afterwards needs its own commit or apply.
                dialog.findViewById(R.id.rate).setOnClickListener(new RateClickListener(this, editor, dialog));
                dialog.show();
            }
            // Commits synchronously on the main thread on every unrated launch, whether or not the
            // dialog showed.
            editor.commit();
        }
        if (AdConfig.showAds) {
            // show facebook AdView Banner
            adContainer = (RelativeLayout) findViewById(R.id.adView_banner);
            // The banner is built and loaded only when AdConfig.showAds is set; BannerAdListener
            // receives the view along with the ad events.
            AdView adView = new AdView(this, AdConfig.placementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adView.setAdListener(new BannerAdListener(this, adView));
            adView.loadAd();
        }
        savedWidth = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).getInt("width", 0);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // If anything throws before ImageLoader.getInstance(), the empty catch drops it and
        // imageLoader stays null when it is passed to the adapter and scroll listener below.
        try {
            String str = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp_tmp";
            new File(str).mkdirs();
            Context baseContext = getBaseContext();
            File file = null;
            // The hidden directory on external storage is used only when storage is mounted and
            // the permission is held; otherwise file stays null.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && StorageUtils.hasExternalStoragePermission(baseContext)) {
                file = new File(str);
            }
            // && binds tighter than ||, so this reads file == null || (!exists && !mkdirs): a
            // directory that exists or is created now is kept, anything else falls back to the app
            // cache.
            if (file == null || !file.exists() && !file.mkdirs()) {
                file = baseContext.getCacheDir();
            }
            // Options are set through builder fields directly: disc caching on, exact scaling, and
            // RGB_565 decoding at 2 bytes per pixel instead of 4 for ARGB_8888.
            DisplayImageOptions.Builder displayBuilder = new DisplayImageOptions.Builder();
            displayBuilder.cacheOnDisc = true;
            displayBuilder.imageScaleType = ImageScaleType.EXACTLY;
            Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
            if (bitmapConfig == null) {
                throw new IllegalArgumentException("bitmapConfig can't be null");
            }
            displayBuilder.decodingOptions.inPreferredConfig = bitmapConfig;
            DisplayImageOptions displayOptions = displayBuilder.build();
            // The configuration builder is filled field by field, then every dependency still null
            // gets a default before the configuration is constructed.
            ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(getBaseContext());
            configBuilder.defaultDisplayImageOptions = displayOptions;
            UnlimitedDiscCache discCache = new UnlimitedDiscCache(file);
            // These overlap checks only log through L.w; they never stop the setup.
            if (configBuilder.discCacheSize > 0 || configBuilder.discCacheFileCount > 0) {
                L.w("discCache(), discCacheSize() and discCacheFileCount calls overlap each other");
            }
            if (configBuilder.discCacheFileNameGenerator != null) {
                L.w("discCache() and discCacheFileNameGenerator() calls overlap each other");
            }
            configBuilder.discCache = discCache;
            // A weak-reference memory cache lets the garbage collector reclaim cached bitmaps that
            // nothing else references.
            WeakMemoryCache memoryCache = new WeakMemoryCache();
            if (configBuilder.memoryCacheSize != 0) {
                L.w("memoryCache() and memoryCacheSize() calls overlap each other");
            }
            configBuilder.memoryCache = memoryCache;

            // Builds executors only when none were supplied. Otherwise flags customExecutor and
            // customExecutorForCachedImages record that they came from outside.
            if (configBuilder.taskExecutor == null) {
                configBuilder.taskExecutor = DefaultConfigurationFactory.createExecutor(configBuilder.threadPoolSize, configBuilder.threadPriority, configBuilder.tasksProcessingType);
            } else {
                configBuilder.customExecutor = true;
            }
            if (configBuilder.taskExecutorForCachedImages == null) {
                configBuilder.taskExecutorForCachedImages = DefaultConfigurationFactory.createExecutor(configBuilder.threadPoolSize, configBuilder.threadPriority, configBuilder.tasksProcessingType);
            } else {
                configBuilder.customExecutorForCachedImages = true;
            }
            // Since discCache and memoryCache are assigned above, the default cache branches below only
            // run if those assignments go away.
            if(configBuilder.discCache == null) {
                if(configBuilder.discCacheFileNameGenerator == null) {
                    configBuilder.discCacheFileNameGenerator = new HashCodeFileNameGenerator();
                }

                Context context = configBuilder.context;
                FileNameGenerator fileNameGenerator = configBuilder.discCacheFileNameGenerator;
                int size = configBuilder.discCacheSize;
                int count = configBuilder.discCacheFileCount;
                if(size > 0) {
                    File cacheDir = StorageUtils.getCacheDirectory(context);
                    configBuilder.discCache = new TotalSizeLimitedDiscCache(cacheDir, fileNameGenerator, size);
                } else if(count > 0) {
                    File fileDir = StorageUtils.getCacheDirectory(context);
                    configBuilder.discCache = new FileCountLimitedDiscCache(fileDir, fileNameGenerator, count);
                } else {
                    File cacheDir = StorageUtils.getCacheDirectory(context, true);
                    configBuilder.discCache = new UnlimitedDiscCache(cacheDir, fileNameGenerator);
                }
            }

            if(configBuilder.memoryCache == null) {
                int memoryCacheSize = configBuilder.memoryCacheSize;
                if(memoryCacheSize == 0) {
                    // With no explicit size the cache takes one eighth of the maximum heap, so a
                    // 256 MB heap gives 32 MB.
                    memoryCacheSize = (int)(Runtime.getRuntime().maxMemory() / 8L);
                }

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    configBuilder.memoryCache = new LruMemoryCache(memoryCacheSize);
                } else {
                    configBuilder.memoryCache = new LRULimitedMemoryCache(memoryCacheSize);
                }
            }

            if(configBuilder.denyCacheImageMultipleSizesInMemory) {
                configBuilder.memoryCache = new FuzzyKeyMemoryCache(configBuilder.memoryCache, MemoryCacheUtil.createFuzzyKeyComparator());
            }

            // Downloader, decoder and default options get defaults only when still null; the
            // display options were assigned earlier, so that last default is skipped.
            if(configBuilder.downloader == null) {
                Context context = configBuilder.context;
                configBuilder.downloader = new BaseImageDownloader(context);
            }
            if(configBuilder.decoder == null) {
                configBuilder.decoder = new BaseImageDecoder(configBuilder.writeLogs);
            }
            if(configBuilder.defaultDisplayImageOptions == null) {
                configBuilder.defaultDisplayImageOptions = (new DisplayImageOptions.Builder()).build();
            }

            // The configuration is built straight from the filled builder and installed on the
            // process-wide ImageLoader singleton.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration(configBuilder, (byte) 0);
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(config);

        } catch (Exception e) {

        }

        handler = new Handler();
        galleryGrid = (GridView) findViewById(R.id.gridGallery);
        galleryGrid.setFastScrollEnabled(false);
        imageAdapter = new ImageGridAdapter(getApplicationContext(), imageLoader, savedWidth);
        // Pauses the shared loader while the grid scrolls, so thumbnails load once scrolling
        // settles.
        PauseOnScrollListener pauseOnScrollListener = new PauseOnScrollListener(imageLoader);
        galleryGrid.setOnScrollListener(pauseOnScrollListener);

        galleryGrid.setOnItemClickListener(onItemClickListener);

        galleryGrid.setAdapter(imageAdapter);
        // read images from sdcard
        ImageGridAdapter imageGridAdapter = imageAdapter;
        // The MediaStore query runs synchronously on the main thread during onCreate.
        ArrayList loadGalleryImagesRunable = loadGalleryImages();
        try {
            // The adapter's list is replaced rather than appended to; an exception here is printed
            // and the grid is still refreshed below.
            imageGridAdapter.items.clear();
            imageGridAdapter.items.addAll(loadGalleryImagesRunable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        imageGridAdapter.notifyDataSetChanged();
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // get file from sd path
        photoFile = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? new File(Environment.getExternalStorageDirectory(), "9grid_maker.jpg") : new File(getFilesDir(), "9grid_maker.jpg");
        // StoreImage.imageUri and photoFile must name the same file, since onActivityResult
        // decodes photoFile for request code 2.
        StoreImage.imageUri = Uri.fromFile(photoFile);

        // bottom navigation menu listener
        bottomNavigation = (BottomNavigationView) findViewById(R.id.navigation_gallery);
        bottomNavigation.setOnNavigationItemSelectedListener(new GalleryMenuListener(this));
    }

    /**
     * Queries MediaStore for every external image's _data path and _id, sorted by _id, and builds
     * one ImageFile per row with only path set. A null or empty cursor gives an empty list, and an
     * exception mid-loop is printed while the rows read so far are kept. managedQuery leaves
     * closing the cursor to the activity.
     */
    private ArrayList<ImageFile> loadGalleryImages() {
        ArrayList<ImageFile> rv = new ArrayList<ImageFile>();
        try {
            String[] projection = new String[]{"_data", "_id"};
            Cursor imagecursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "_id");
            if (imagecursor != null && imagecursor.getCount() > 0) {
                while (imagecursor.moveToNext()) {
                    ImageFile itemAlbum = new ImageFile();
                    itemAlbum.path = imagecursor.getString(imagecursor.getColumnIndex("_data"));
                    rv.add(itemAlbum);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reversing the ascending _id order puts the highest _id first: ids 5, 9, 12 come back as
        // 12, 9, 5.
        Collections.reverse(rv);
        return rv;
    }
}
