/*
 * Runs a grid photo editing screen. It sizes a central editing area to one, two or three thirds of
 * the screen width, and lets list listeners add stickers and text views on top of the front image.
 * It then cuts the rendered area into 3, 6 or 9 equal tiles. onCreate wires the views, adapters
 * and ads, then calls showFrameTab, which turns the static gridIndex into a layout mode and a cell
 * count. applyLayoutMode shows the matching panel and marks its chosen cells, and
 * splitImageIntoGrid captures sizeViewLayout's drawing cache, slices it in row-major order and
 * hands the tiles to AppState. Many views are static fields, so they point at the most recently
 * created instance and must be assigned in onCreate before any static helper or slicing call runs.
 */
package grid.maker.photo.editor;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.facebook.ads.AdView;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;

import grid.maker.photo.editor.TextViewLib.StickView;
import grid.maker.photo.editor.TextViewLib.text_main;
import grid.maker.photo.editor.adapters.ColorAdapter;
import grid.maker.photo.editor.adapters.FontAdapter;
import grid.maker.photo.editor.adapters.FrameAdapter;
import grid.maker.photo.editor.adapters.StickerAdapter;
import grid.maker.photo.editor.adapters.ThumbnailAdapter;
import grid.maker.photo.editor.data.AppState;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One instance drives the whole editing screen. Its static members are shared by every instance
 * and by helper listeners that receive the activity, so a new instance overwrites the views an
 * older one stored there.
 */
public class photoeditoractivity extends AppCompatActivity {

    /**
     * Holds {widthPixels, heightPixels} of the display. It is filled only at the very end of
     * onCreate and handed to every StickView that addStickerView creates, so stickers must not be
     * added before onCreate has finished.
     */
    int[] screenSize;
    /**
     * Created in onCreate with AdConfig's interstitial placement id. loadAd must run after that
     * construction, because it attaches the listener to this object and starts the load.
     */
    com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Set to "3" each time onCreate runs.
     */
    public String defaultGridSize;
    RecyclerView fontRecycler, stickerRecycler;
    /**
     * Nine cell overlays of the square panel. applyLayoutMode paints each one either with
     * highlightColor or with the transparent dimColor1, and the resulting pattern shows which
     * cells a layout mode picks. They are public, so code outside the class can reach them.
     */
    public ImageView threeIcon1, threeIcon2, threeIcon3, threeIcon4, threeIcon5,
            threeIcon6, threeIcon7, threeIcon8, threeIcon9;
    /**
     * twoIcon1 to twoIcon6 are the six cell overlays of panelTwo, and oneIcon1 to oneIcon3 the
     * three of panelOne; applyLayoutMode paints them the same way as the threeIcon cells.
     */
    ImageView fontColorIcon, colorIcon, twoIcon1, twoIcon2, twoIcon3, twoIcon4, twoIcon5,
            twoIcon6, oneIcon1, oneIcon2, oneIcon3, colorImage, borderImage;
    // frame mode panels
    RelativeLayout panelThree,  panelTwo,  panelOne,
    // divider panels
    dividerPanelThree, dividerPanelTwo, dividerPanelOne;
    /**
     * A horizontal list built from the frameimage asset folder. showFrameTab gives it a fresh
     * layout manager and FrameAdapter on every call, and taps on it reach ShapeSelectListener
     * through the touch listener added in onCreate.
     */
    RecyclerView frameRecycler;
    /**
     * Index into colorItems. It is static, so it survives from one instance to the next; onCreate
     * resets it to 0 on every creation.
     */
    public static int selectedColorPosition;
    FrameAdapter frameAdapter;
    /**
     * Static, so listeners and other classes can reach this view through the class. It points at
     * the view of the latest instance whose onCreate ran.
     */
    public static ImageView frameImage;
    public static ImageView shapeImage;
    RecyclerView colorRecycler;
    /**
     * showFrameTab sets this to 1 when the frame tab is shown.
     */
    public int viewMode;

    ColorPicker colorPicker;
    SVBar saturationBar;

    OpacityBar opacityBar;

    /**
     * Paint for selected cells. It starts as white with alpha CC. onCreate replaces its alpha with
     * the seek bar progress, and showFrameTab rebuilds it from baseColor. Example: baseColor 0 and
     * progress 128 give 0x80000000. Cells already painted keep their old colour until
     * applyLayoutMode runs again.
     */
    int highlightColor =  Color.parseColor("#CCffffff");


    /**
     * The leading 00 alpha makes this colour fully transparent, so an unselected cell shows
     * whatever lies under its overlay.
     */
    int dimColor1 =  Color.parseColor("#00ff4081");
    /**
     * Each applyLayoutMode branch and onCreate put a new LayoutParams object here instead of
     * changing the old one, so the field always holds the params last given to sizeMakerLayout.
     */
    RelativeLayout.LayoutParams layoutParams;
    /**
     * Static, so background work and other classes can show or hide it without a reference to the
     * activity.
     */
    public static ProgressBar progressBar;

     AppCompatButton chooseColorButton;
    AppCompatButton closeDialogButton;
    public int tabIndex;

    /**
     * The "apprater" preferences, opened in private mode in onCreate. They are static, so they
     * stay reachable without an activity reference.
     */
    public static SharedPreferences preferences;
    PhotoItem selectedShape = new PhotoItem();
    /**
     * Plain tiles from the latest splitImageIntoGrid call, in row-major order. Each call replaces
     * this field with a new list, and AppState.colorList receives the same list object.
     */
    public static ArrayList gridBitmaps;

    RelativeLayout colorPickerLayout;
/**
 * Tiles cut from AppState.backBitmap with the same rectangles as gridBitmaps, so index i in both
 * lists covers the same area. AppState.frameList receives this same list object.
 */
public static ArrayList drawnGridBitmaps;
    /**
     * The most recently added sticker view and text view, updated by addStickerView and
     * addTextView.
     */
    View lastStickView, lastTextView;

    /**
     * One ColorItem per entry of R.array.colors, in resource order. ColorAdapter's positions
     * therefore line up with the indices of that array.
     */
    List colorItems = new ArrayList<>();
    /**
     * Fetched once in onCreate and kept static for callers outside the activity.
     */
    public static InputMethodManager inputMethodManager;



    RelativeLayout
            adBannerLayout;
    /**
     * Shows AppState.frontBitmap, so that bitmap must be set before this screen is created.
     */
    TouchImageLib touchImage;
    BottomNavigationView bottomNavigation;
    /**
     * sizeMakerLayout is the container whose size and centring applyLayoutMode sets.
     * sizeViewLayout holds every sticker and text view and is the view that splitImageIntoGrid
     * captures. These are static so the static add helpers can reach them without an instance.
     */
    public static RelativeLayout stickerLayout, shapeLayout, seekBarLayout, hsvLayout, reverseLineLayout,
            sizeMakerLayout, sizeViewLayout;
    public static RelativeLayout colorSelectLayout, fontLayout;
    RecyclerView recyclerView_shap;
    RelativeLayout colorDialogLayout;
    SeekBar seekBar;
    /**
     * The value last passed to applyLayoutMode, from 1 to 33. splitImageIntoGrid reads it after
     * slicing to bring back the divider panel of the same family.
     */
    int layoutMode;
    /**
     * Mirrors the mode chosen by showFrameTab. onCreate sets it to 0 before showFrameTab runs.
     */
    int selectedMode;
    /**
     * The number of tiles to cut: 3, 6 or 9. It starts at 3, and showFrameTab reassigns it from
     * gridIndex.
     */
    int gridSize = 3;
    ImageView imgcon_waterMark;
    /**
     * Derived in onCreate from the display width. Example: a width of 1080 gives oneThirdSize 360
     * and twoThirdsSize 720. A width of 1081 gives the same 360 and 720, since twoThirdsSize is
     * built from the truncated third. itemWidth and itemHeight are set by splitImageIntoGrid.
     */
    int screenWidth, twoThirdsSize, oneThirdSize, itemWidth, itemHeight;
    /**
     * The bitmap returned by sizeViewLayout.getDrawingCache during the first capture in
     * splitImageIntoGrid. Its size sets the tile size.
     */
    Bitmap drawingCache;


    /**
     * gridIndex is the zero-based layout choice; showFrameTab shows mode gridIndex + 1. It is
     * static, and onCreate resets it to 0 before calling showFrameTab.
     */
    public static int gridIndex, selectedShapePosition;
    String fontFolder;
    /**
     * The RGB source for highlightColor. It is still the field default 0 when onCreate calls
     * showFrameTab, so the first highlight is black at the seek bar's alpha.
     */
    public int baseColor;



    ColorAdapter colorAdapter;
    ArrayList imageList;
    ThumbnailAdapter textAdapter;

    /**
     * Returns the names under one assets folder in the order AssetManager gives them. Any
     * exception is logged and leaves the empty list, and so does a null listing, since
     * Arrays.asList then throws inside the try. Callers therefore always get a list, but it may be
     * empty.
     */
    private ArrayList listAssets(String path) {
        ArrayList contents = new ArrayList();
        try {
            String[] actualPath = getAssets().list(path);
            contents = new ArrayList<>(Arrays.asList(actualPath));
        } catch (Exception e) {
            Log.d("Exception Load Asset", e.toString());
        }
        return contents;
    }

    /**
     * Adds a sticker for the given bitmap on top of everything already in sizeViewLayout, because
     * addView appends the new child last. The click listener keeps a reference to both the
     * activity and the view. This depends on onCreate having assigned sizeViewLayout and
     * screenSize.
     */
    static void addStickerView(photoeditoractivity activity, Bitmap bitmap) {
        StickView view = new StickView(activity, activity.screenSize, bitmap);
        sizeViewLayout.addView(view);
        view.setOnClickListener(new StickViewSelectListener(activity, view));
        activity.lastStickView = view;
    }

    /**
     * Clears text views whose text is empty first, then adds a new one with a non-empty
     * placeholder. An untouched placeholder therefore survives later clean-ups; only a view the
     * user emptied is removed.
     */
    static void addTextView(photoeditoractivity activity) {
        activity.removeEmptyTextViews();
        text_main textView = new text_main(activity);
        sizeViewLayout.addView(textView);
        activity.lastTextView = textView;
        textView.setText("Double tap to edit");
        textView.setOnClickListener(new TextViewSelectListener(activity, textView));
    }

    // Shows the panels for the chosen layout, sizes the editing area and highlights the selected cells
    public final void applyLayoutMode(int mode) {

        // Three panel families: modes 1, 4, 7, 8 and 9 use panelOne at screenWidth × oneThirdSize;
        // modes 2, 5 and 10 to 14 use panelTwo at screenWidth × twoThirdsSize; modes 3, 6 and 15
        // to 33 use a square panelThree. Any other value only stores layoutMode and leaves the
        // screen unchanged.
        layoutMode = mode;

        // A panel is made visible only if it is currently GONE, so a panel left INVISIBLE
        // elsewhere stays hidden. Modes 1, 2 and 3 paint every cell of their panel transparent, so
        // no cell is marked.
        if (layoutMode == 1) {
            if (panelOne.getVisibility() == View.GONE) {
                panelOne.setVisibility(View.VISIBLE);
            }
            if (dividerPanelOne.getVisibility() == View.GONE) {
                dividerPanelOne.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            panelThree.setVisibility(View.GONE);
            dividerPanelThree.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            oneIcon1.setBackgroundColor(dimColor1);
            oneIcon2.setBackgroundColor(dimColor1);
            oneIcon3.setBackgroundColor(dimColor1);

            // Example: with screenWidth 1080 the area becomes 1080 × 360, centred in its parent.
            // This replaces the vertical-only centring set first in onCreate.
            layoutParams = new RelativeLayout.LayoutParams(screenWidth, oneThirdSize);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);
        } else if (layoutMode == 2) {
            if (panelTwo.getVisibility() == View.GONE) {
                panelTwo.setVisibility(View.VISIBLE);
            }
            if (dividerPanelTwo.getVisibility() == View.GONE) {
                dividerPanelTwo.setVisibility(View.VISIBLE);
            }
            panelThree.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);
            dividerPanelThree.setVisibility(View.GONE);
            twoIcon1.setBackgroundColor(dimColor1);
            twoIcon2.setBackgroundColor(dimColor1);
            twoIcon3.setBackgroundColor(dimColor1);
            twoIcon4.setBackgroundColor(dimColor1);
            twoIcon5.setBackgroundColor(dimColor1);
            twoIcon6.setBackgroundColor(dimColor1);

            // Example: 1080 × 720, which fits two rows of 360-pixel cells.
            layoutParams = new RelativeLayout.LayoutParams(screenWidth, twoThirdsSize);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);
        } else if (layoutMode == 3) {

            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            threeIcon1.setBackgroundColor(dimColor1);
            threeIcon2.setBackgroundColor(dimColor1);
            threeIcon3.setBackgroundColor(dimColor1);
            threeIcon4.setBackgroundColor(dimColor1);
            threeIcon5.setBackgroundColor(dimColor1);
            threeIcon6.setBackgroundColor(dimColor1);
            threeIcon7.setBackgroundColor(dimColor1);
            threeIcon8.setBackgroundColor(dimColor1);
            threeIcon9.setBackgroundColor(dimColor1);

            // The three-row layouts use a square area of screenWidth on each side.
            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);
        } else if (layoutMode == 4) {

            if (panelOne.getVisibility() == View.GONE) {
                panelOne.setVisibility(View.VISIBLE);
            }
            if (dividerPanelOne.getVisibility() == View.GONE) {
                dividerPanelOne.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelThree.setVisibility(View.GONE);
            dividerPanelThree.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, oneThirdSize);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            // Of the three panelOne cells, mode 4 marks the second, mode 7 the first, mode 8 the
            // first and third, and mode 9 the third.
            oneIcon1.setBackgroundColor(dimColor1);
            oneIcon2.setBackgroundColor(highlightColor);
            oneIcon3.setBackgroundColor(dimColor1);

        } else if (layoutMode == 5) {
            if (dividerPanelTwo.getVisibility() == View.GONE) {
                dividerPanelTwo.setVisibility(View.VISIBLE);
            }

            if (panelTwo.getVisibility() == View.GONE) {
                panelTwo.setVisibility(View.VISIBLE);
            }
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);
            panelThree.setVisibility(View.GONE);
            dividerPanelThree.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, twoThirdsSize);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            // The panelTwo modes mark pairs or sets of cells: mode 5 marks cells 2 and 5, mode 10
            // cells 1 and 4, mode 11 cells 3 and 6, mode 12 cells 1, 3, 4 and 6, mode 13 cells 1,
            // 3 and 5, and mode 14 cells 2, 4 and 6.
            twoIcon1.setBackgroundColor(dimColor1);
            twoIcon2.setBackgroundColor(highlightColor);
            twoIcon3.setBackgroundColor(dimColor1);
            twoIcon4.setBackgroundColor(dimColor1);
            twoIcon5.setBackgroundColor(highlightColor);
            twoIcon6.setBackgroundColor(dimColor1);

        } else if (layoutMode == 6) {

            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }

            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            // Mode 6 marks the odd-numbered cells 1, 3, 5, 7 and 9. Every colour here is read at
            // call time, so a later change to highlightColor shows only after another call.
            threeIcon1.setBackgroundColor(highlightColor);
            threeIcon2.setBackgroundColor(dimColor1);
            threeIcon3.setBackgroundColor(highlightColor);
            threeIcon4.setBackgroundColor(dimColor1);
            threeIcon5.setBackgroundColor(highlightColor);
            threeIcon6.setBackgroundColor(dimColor1);
            threeIcon7.setBackgroundColor(highlightColor);
            threeIcon8.setBackgroundColor(dimColor1);
            threeIcon9.setBackgroundColor(highlightColor);

        } else if (layoutMode == 7) {

            if (panelOne.getVisibility() == View.GONE) {
                panelOne.setVisibility(View.VISIBLE);
            }
            if (dividerPanelOne.getVisibility() == View.GONE) {
                dividerPanelOne.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelThree.setVisibility(View.GONE);
            dividerPanelThree.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, oneThirdSize);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            oneIcon1.setBackgroundColor(highlightColor);
            oneIcon2.setBackgroundColor(dimColor1);
            oneIcon3.setBackgroundColor(dimColor1);
        } else if (layoutMode == 8) {
            if (panelOne.getVisibility() == View.GONE) {
                panelOne.setVisibility(View.VISIBLE);
            }
            if (dividerPanelOne.getVisibility() == View.GONE) {
                dividerPanelOne.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelThree.setVisibility(View.GONE);
            dividerPanelThree.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, oneThirdSize);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            oneIcon1.setBackgroundColor(highlightColor);
            oneIcon2.setBackgroundColor(dimColor1);
            oneIcon3.setBackgroundColor(highlightColor);
        } else if (layoutMode == 9) {
            if (panelOne.getVisibility() == View.GONE) {
                panelOne.setVisibility(View.VISIBLE);
            }
            if (dividerPanelOne.getVisibility() == View.GONE) {
                dividerPanelOne.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelThree.setVisibility(View.GONE);
            dividerPanelThree.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, oneThirdSize);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            oneIcon1.setBackgroundColor(dimColor1);
            oneIcon2.setBackgroundColor(dimColor1);
            oneIcon3.setBackgroundColor(highlightColor);
        } else if (layoutMode == 10) {
            if (dividerPanelTwo.getVisibility() == View.GONE) {
                dividerPanelTwo.setVisibility(View.VISIBLE);
            }
            if (panelTwo.getVisibility() == View.GONE) {
                panelTwo.setVisibility(View.VISIBLE);
            }
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);
            panelThree.setVisibility(View.GONE);
            dividerPanelThree.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, twoThirdsSize);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            twoIcon1.setBackgroundColor(highlightColor);
            twoIcon2.setBackgroundColor(dimColor1);
            twoIcon3.setBackgroundColor(dimColor1);
            twoIcon4.setBackgroundColor(highlightColor);
            twoIcon5.setBackgroundColor(dimColor1);
            twoIcon6.setBackgroundColor(dimColor1);
        } else if (layoutMode == 11) {
            if (panelTwo.getVisibility() == View.GONE) {
                panelTwo.setVisibility(View.VISIBLE);
            }
            if (dividerPanelTwo.getVisibility() == View.GONE) {
                dividerPanelTwo.setVisibility(View.VISIBLE);
            }
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);
            panelThree.setVisibility(View.GONE);
            dividerPanelThree.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, twoThirdsSize);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            twoIcon1.setBackgroundColor(dimColor1);
            twoIcon2.setBackgroundColor(dimColor1);
            twoIcon3.setBackgroundColor(highlightColor);
            twoIcon4.setBackgroundColor(dimColor1);
            twoIcon5.setBackgroundColor(dimColor1);
            twoIcon6.setBackgroundColor(highlightColor);
        } else if (layoutMode == 12) {
            if (panelTwo.getVisibility() == View.GONE) {
                panelTwo.setVisibility(View.VISIBLE);
            }
            if (dividerPanelTwo.getVisibility() == View.GONE) {
                dividerPanelTwo.setVisibility(View.VISIBLE);
            }
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);
            panelThree.setVisibility(View.GONE);
            dividerPanelThree.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, twoThirdsSize);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            twoIcon1.setBackgroundColor(highlightColor);
            twoIcon2.setBackgroundColor(dimColor1);
            twoIcon3.setBackgroundColor(highlightColor);
            twoIcon4.setBackgroundColor(highlightColor);
            twoIcon5.setBackgroundColor(dimColor1);
            twoIcon6.setBackgroundColor(highlightColor);
        } else if (layoutMode == 13) {
            if (panelTwo.getVisibility() == View.GONE) {
                panelTwo.setVisibility(View.VISIBLE);
            }
            if (dividerPanelTwo.getVisibility() == View.GONE) {
                dividerPanelTwo.setVisibility(View.VISIBLE);
            }
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);
            panelThree.setVisibility(View.GONE);
            dividerPanelThree.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, twoThirdsSize);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            twoIcon1.setBackgroundColor(highlightColor);
            twoIcon2.setBackgroundColor(dimColor1);
            twoIcon3.setBackgroundColor(highlightColor);
            twoIcon4.setBackgroundColor(dimColor1);
            twoIcon5.setBackgroundColor(highlightColor);
            twoIcon6.setBackgroundColor(dimColor1);
        } else if (layoutMode == 14) {
            if (panelTwo.getVisibility() == View.GONE) {
                panelTwo.setVisibility(View.VISIBLE);
            }
            if (dividerPanelTwo.getVisibility() == View.GONE) {
                dividerPanelTwo.setVisibility(View.VISIBLE);
            }
            panelOne.setVisibility(View.GONE);

            dividerPanelOne.setVisibility(View.GONE);
            panelThree.setVisibility(View.GONE);
            dividerPanelThree.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, twoThirdsSize);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            twoIcon1.setBackgroundColor(dimColor1);
            twoIcon2.setBackgroundColor(highlightColor);
            twoIcon3.setBackgroundColor(dimColor1);
            twoIcon4.setBackgroundColor(highlightColor);
            twoIcon5.setBackgroundColor(dimColor1);
            twoIcon6.setBackgroundColor(highlightColor);
        } else if (layoutMode == 15) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }

            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }

            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            // Mode 15 marks cells 1 to 3 and 7 to 9, leaving 4 to 6 transparent. Modes 16 to 19
            // mark other whole groups of three: 1 to 3, 4 to 6, 4 to 9, and 7 to 9.
            threeIcon1.setBackgroundColor(highlightColor);
            threeIcon2.setBackgroundColor(highlightColor);
            threeIcon3.setBackgroundColor(highlightColor);
            threeIcon4.setBackgroundColor(dimColor1);
            threeIcon5.setBackgroundColor(dimColor1);
            threeIcon6.setBackgroundColor(dimColor1);
            threeIcon7.setBackgroundColor(highlightColor);
            threeIcon8.setBackgroundColor(highlightColor);
            threeIcon9.setBackgroundColor(highlightColor);
        } else if (layoutMode == 16) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(highlightColor);
            threeIcon2.setBackgroundColor(highlightColor);
            threeIcon3.setBackgroundColor(highlightColor);
            threeIcon4.setBackgroundColor(dimColor1);
            threeIcon5.setBackgroundColor(dimColor1);
            threeIcon6.setBackgroundColor(dimColor1);
            threeIcon7.setBackgroundColor(dimColor1);
            threeIcon8.setBackgroundColor(dimColor1);
            threeIcon9.setBackgroundColor(dimColor1);
        } else if (layoutMode == 17) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(dimColor1);
            threeIcon2.setBackgroundColor(dimColor1);
            threeIcon3.setBackgroundColor(dimColor1);
            threeIcon4.setBackgroundColor(highlightColor);
            threeIcon5.setBackgroundColor(highlightColor);
            threeIcon6.setBackgroundColor(highlightColor);
            threeIcon7.setBackgroundColor(dimColor1);
            threeIcon8.setBackgroundColor(dimColor1);
            threeIcon9.setBackgroundColor(dimColor1);
        } else if (layoutMode == 18) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(dimColor1);
            threeIcon2.setBackgroundColor(dimColor1);
            threeIcon3.setBackgroundColor(dimColor1);
            threeIcon4.setBackgroundColor(highlightColor);
            threeIcon5.setBackgroundColor(highlightColor);
            threeIcon6.setBackgroundColor(highlightColor);
            threeIcon7.setBackgroundColor(highlightColor);
            threeIcon8.setBackgroundColor(highlightColor);
            threeIcon9.setBackgroundColor(highlightColor);
        } else if (layoutMode == 19) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(dimColor1);
            threeIcon2.setBackgroundColor(dimColor1);
            threeIcon3.setBackgroundColor(dimColor1);
            threeIcon4.setBackgroundColor(dimColor1);
            threeIcon5.setBackgroundColor(dimColor1);
            threeIcon6.setBackgroundColor(dimColor1);
            threeIcon7.setBackgroundColor(highlightColor);
            threeIcon8.setBackgroundColor(highlightColor);
            threeIcon9.setBackgroundColor(highlightColor);
        } else if (layoutMode == 20) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(dimColor1);
            threeIcon2.setBackgroundColor(dimColor1);
            threeIcon3.setBackgroundColor(highlightColor);
            threeIcon4.setBackgroundColor(dimColor1);
            threeIcon5.setBackgroundColor(dimColor1);
            threeIcon6.setBackgroundColor(highlightColor);
            threeIcon7.setBackgroundColor(dimColor1);
            threeIcon8.setBackgroundColor(dimColor1);
            threeIcon9.setBackgroundColor(highlightColor);
        } else if (layoutMode == 21) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(dimColor1);
            threeIcon2.setBackgroundColor(highlightColor);
            threeIcon3.setBackgroundColor(highlightColor);
            threeIcon4.setBackgroundColor(dimColor1);
            threeIcon5.setBackgroundColor(highlightColor);
            threeIcon6.setBackgroundColor(highlightColor);
            threeIcon7.setBackgroundColor(dimColor1);
            threeIcon8.setBackgroundColor(highlightColor);
            threeIcon9.setBackgroundColor(highlightColor);
        } else if (layoutMode == 22) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            // This branch hides the other panels in a different order, but it reaches the same
            // state as the other panelThree modes.
            dividerPanelOne.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(dimColor1);
            threeIcon2.setBackgroundColor(highlightColor);
            threeIcon3.setBackgroundColor(dimColor1);
            threeIcon4.setBackgroundColor(dimColor1);
            threeIcon5.setBackgroundColor(highlightColor);
            threeIcon6.setBackgroundColor(dimColor1);
            threeIcon7.setBackgroundColor(dimColor1);
            threeIcon8.setBackgroundColor(highlightColor);
            threeIcon9.setBackgroundColor(dimColor1);
        } else if (layoutMode == 23) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(highlightColor);
            threeIcon2.setBackgroundColor(dimColor1);
            threeIcon3.setBackgroundColor(dimColor1);
            threeIcon4.setBackgroundColor(highlightColor);
            threeIcon5.setBackgroundColor(dimColor1);
            threeIcon6.setBackgroundColor(dimColor1);
            threeIcon7.setBackgroundColor(highlightColor);
            threeIcon8.setBackgroundColor(dimColor1);
            threeIcon9.setBackgroundColor(dimColor1);
        } else if (layoutMode == 24) {

            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(highlightColor);
            threeIcon2.setBackgroundColor(dimColor1);
            threeIcon3.setBackgroundColor(highlightColor);
            threeIcon4.setBackgroundColor(highlightColor);
            threeIcon5.setBackgroundColor(dimColor1);
            threeIcon6.setBackgroundColor(highlightColor);
            threeIcon7.setBackgroundColor(highlightColor);
            threeIcon8.setBackgroundColor(dimColor1);
            threeIcon9.setBackgroundColor(highlightColor);
        } else if (layoutMode == 25) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(dimColor1);
            threeIcon2.setBackgroundColor(highlightColor);
            threeIcon3.setBackgroundColor(dimColor1);
            threeIcon4.setBackgroundColor(highlightColor);
            threeIcon5.setBackgroundColor(dimColor1);
            threeIcon6.setBackgroundColor(highlightColor);
            threeIcon7.setBackgroundColor(dimColor1);
            threeIcon8.setBackgroundColor(highlightColor);
            threeIcon9.setBackgroundColor(dimColor1);
        } else if (layoutMode == 26) {

            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            // Mode 26 marks every cell but 5, and mode 27 marks only cell 5, so the two are exact
            // opposites.
            threeIcon1.setBackgroundColor(highlightColor);
            threeIcon2.setBackgroundColor(highlightColor);
            threeIcon3.setBackgroundColor(highlightColor);
            threeIcon4.setBackgroundColor(highlightColor);
            threeIcon5.setBackgroundColor(dimColor1);
            threeIcon6.setBackgroundColor(highlightColor);
            threeIcon7.setBackgroundColor(highlightColor);
            threeIcon8.setBackgroundColor(highlightColor);
            threeIcon9.setBackgroundColor(highlightColor);
        } else if (layoutMode == 27) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(dimColor1);
            threeIcon2.setBackgroundColor(dimColor1);
            threeIcon3.setBackgroundColor(dimColor1);
            threeIcon4.setBackgroundColor(dimColor1);
            threeIcon5.setBackgroundColor(highlightColor);
            threeIcon6.setBackgroundColor(dimColor1);
            threeIcon7.setBackgroundColor(dimColor1);
            threeIcon8.setBackgroundColor(dimColor1);
            threeIcon9.setBackgroundColor(dimColor1);
        }
        else if (layoutMode == 28) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(highlightColor);
            threeIcon2.setBackgroundColor(highlightColor);
            threeIcon3.setBackgroundColor(dimColor1);
            threeIcon4.setBackgroundColor(highlightColor);
            threeIcon5.setBackgroundColor(dimColor1);
            threeIcon6.setBackgroundColor(highlightColor);
            threeIcon7.setBackgroundColor(dimColor1);
            threeIcon8.setBackgroundColor(highlightColor);
            threeIcon9.setBackgroundColor(highlightColor);
        }
        else if (layoutMode == 29) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(dimColor1);
            threeIcon2.setBackgroundColor(highlightColor);
            threeIcon3.setBackgroundColor(highlightColor);
            threeIcon4.setBackgroundColor(highlightColor);
            threeIcon5.setBackgroundColor(dimColor1);
            threeIcon6.setBackgroundColor(highlightColor);
            threeIcon7.setBackgroundColor(highlightColor);
            threeIcon8.setBackgroundColor(highlightColor);
            threeIcon9.setBackgroundColor(dimColor1);
        }

        else if (layoutMode == 30) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(dimColor1);
            threeIcon2.setBackgroundColor(dimColor1);
            threeIcon3.setBackgroundColor(highlightColor);
            threeIcon4.setBackgroundColor(dimColor1);
            threeIcon5.setBackgroundColor(dimColor1);
            threeIcon6.setBackgroundColor(highlightColor);
            threeIcon7.setBackgroundColor(highlightColor);
            threeIcon8.setBackgroundColor(highlightColor);
            threeIcon9.setBackgroundColor(highlightColor);
        }


        else if (layoutMode == 31) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(highlightColor);
            threeIcon2.setBackgroundColor(dimColor1);
            threeIcon3.setBackgroundColor(dimColor1);
            threeIcon4.setBackgroundColor(highlightColor);
            threeIcon5.setBackgroundColor(dimColor1);
            threeIcon6.setBackgroundColor(dimColor1);
            threeIcon7.setBackgroundColor(highlightColor);
            threeIcon8.setBackgroundColor(highlightColor);
            threeIcon9.setBackgroundColor(highlightColor);
        }

        else if (layoutMode == 32) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(highlightColor);
            threeIcon2.setBackgroundColor(highlightColor);
            threeIcon3.setBackgroundColor(highlightColor);
            threeIcon4.setBackgroundColor(highlightColor);
            threeIcon5.setBackgroundColor(dimColor1);
            threeIcon6.setBackgroundColor(dimColor1);
            threeIcon7.setBackgroundColor(highlightColor);
            threeIcon8.setBackgroundColor(dimColor1);
            threeIcon9.setBackgroundColor(dimColor1);
        }
        else if (layoutMode == 33) {
            if (panelThree.getVisibility() == View.GONE) {
                panelThree.setVisibility(View.VISIBLE);
            }
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
            panelTwo.setVisibility(View.GONE);
            dividerPanelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            dividerPanelOne.setVisibility(View.GONE);

            layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            sizeMakerLayout.setLayoutParams(layoutParams);

            threeIcon1.setBackgroundColor(highlightColor);
            threeIcon2.setBackgroundColor(highlightColor);
            threeIcon3.setBackgroundColor(highlightColor);
            threeIcon4.setBackgroundColor(dimColor1);
            threeIcon5.setBackgroundColor(dimColor1);
            threeIcon6.setBackgroundColor(highlightColor);
            threeIcon7.setBackgroundColor(dimColor1);
            threeIcon8.setBackgroundColor(dimColor1);
            threeIcon9.setBackgroundColor(highlightColor);
        }
    }

    /**
     * Captures sizeViewLayout and cuts the capture into gridSize tiles. It first hides the
     * dividers and the sticker and text controls, takes two drawing-cache reads, fills gridBitmaps
     * and drawnGridBitmaps, and hands both lists to AppState. It then shows the watermark again
     * and restores the divider for layoutMode. gridSize must be 3, 6 or 9, and sizeViewLayout must
     * already have been laid out with a non-zero size.
     */
    public final void splitImageIntoGrid() {
        if (dividerPanelOne.getVisibility() == View.VISIBLE) {
            dividerPanelOne.setVisibility(View.GONE);
        }
        if (dividerPanelTwo.getVisibility() == View.VISIBLE) {
            dividerPanelTwo.setVisibility(View.GONE);
        }
        if (dividerPanelThree.getVisibility() == View.VISIBLE) {
            dividerPanelThree.setVisibility(View.GONE);
        }
        // Records the size the area should have for this cell count. Example with screenWidth
        // 1080: 9 gives 1080 × 1080, 6 gives 1080 × 720, and 3 gives 1080 × 360.
        if (gridSize == 9) {
            itemWidth=screenWidth;
            itemHeight=screenWidth;
        } else if (gridSize == 6) {
            itemWidth=screenWidth;
            itemHeight=twoThirdsSize;
        } else if (gridSize == 3) {
            itemWidth=screenWidth;
            itemHeight=oneThirdSize;
        }
        // Every StickView child gets hideButtons before the capture. removeEmptyTextViews then
        // calls hideControls on each text view, so the cache is built from that state.
        for (int x =0; x< sizeViewLayout.getChildCount(); x++) {
            if (sizeViewLayout.getChildAt(x) instanceof StickView) {
                ((StickView) sizeViewLayout.getChildAt(x)).hideButtons();
            }
        }

        removeEmptyTextViews();

        // Drawing-cache reads must follow these calls: the cache is enabled and built so that
        // getDrawingCache returns the current rendering of the view and its children.
        sizeViewLayout.setDrawingCacheEnabled(true);
        sizeViewLayout.buildDrawingCache();
        drawingCache = sizeViewLayout.getDrawingCache();
        int rows, cols;
        // The cell count decides the rows and columns. 9 gives sqrt(9) = 3, so 3 × 3; 6 gives 2
        // rows of 3; 3 gives 1 row of 3. Both lists are new on each call, so tiles from an earlier
        // split are never mixed in.
        if (gridSize == 9) {
            rows = (int) Math.sqrt(gridSize);
            cols = rows;
            gridBitmaps = new ArrayList<>(gridSize);
            drawnGridBitmaps = new ArrayList<>(gridSize);
        } else if (gridSize == 6) {
            rows = 2;
            cols = 3;
            gridBitmaps = new ArrayList<>(gridSize);
            drawnGridBitmaps = new ArrayList<>(gridSize);
        } else if (gridSize == 3) {
            rows = 1;
            cols = 3;
            gridBitmaps = new ArrayList<>(gridSize);
            drawnGridBitmaps = new ArrayList<>(gridSize);
        } else {
            rows = 0;
            cols = 0;
        }


        // The first capture is scaled to its own width and height with filtering. The plain tiles
        // come from this bitmap.
        Bitmap wholeBitmap = Bitmap.createScaledBitmap(drawingCache, drawingCache.getWidth(), drawingCache.getHeight(), true);
        sizeViewLayout.setDrawingCacheEnabled(true);
        sizeViewLayout.buildDrawingCache();
        // The watermark is hidden before the second cache read and made visible again only after
        // slicing, so both tile lists are cut while it is hidden.
        imgcon_waterMark.setVisibility(View.GONE);
        AppState.backBitmap=sizeViewLayout.getDrawingCache();
        // Tile size is the cache size divided by the grid. Example: a 1080 × 720 cache with 2 rows
        // and 3 columns gives 360 × 360 tiles. Integer division drops any remainder, so a
        // 1081-pixel width gives 360-pixel tiles and the last column of pixels is not in any tile.
        int piece_width = drawingCache.getWidth() / cols;
        int piece_height = drawingCache.getHeight() / rows;

        int yCoord = 0;
        // Tiles are added row by row and left to right, so index = row × cols + col. Example with
        // gridSize 6 and 360-pixel tiles: index 4 is row 1, column 1, cut at (360, 360).
        for (int x = 0; x < rows; x++) {
            int xCoord = 0;
            for (int y = 0; y < cols; y++) {
                Bitmap bitm = Bitmap.createBitmap(wholeBitmap, xCoord, yCoord, piece_width, piece_height);
                gridBitmaps.add(bitm);
                // The same rectangle is cut from backBitmap, so each plain piece matches the
                // watermarked piece at the same index.
                Bitmap frameb = Bitmap.createBitmap(AppState.backBitmap, xCoord, yCoord, piece_width, piece_height);
                drawnGridBitmaps.add(frameb);
                xCoord += piece_width;

            }
            yCoord += piece_height;

        }
        // Plain assignment, so AppState holds the same list objects as the static fields; a later
        // split assigns new lists to both places.
        AppState.colorList = gridBitmaps; AppState.frameList =drawnGridBitmaps;
        imgcon_waterMark.setVisibility(View.VISIBLE);

        // Restores the divider panel that applyLayoutMode shows for the same mode: dividerPanelOne
        // for 1, 4, 7, 8 and 9; dividerPanelTwo for 2, 5 and 10 to 14; dividerPanelThree for 3, 6
        // and 15 to 33.
        if (layoutMode == 1) {
            if (dividerPanelOne.getVisibility() == View.GONE) {
                dividerPanelOne.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 2) {
            if (dividerPanelTwo.getVisibility() == View.GONE) {
                dividerPanelTwo.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 3) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 4) {
            if (dividerPanelOne.getVisibility() == View.GONE) {
                dividerPanelOne.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 5) {
            if (dividerPanelTwo.getVisibility() == View.GONE) {
                dividerPanelTwo.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 6) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 7) {
            if (dividerPanelOne.getVisibility() == View.GONE) {
                dividerPanelOne.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 8) {
            if (dividerPanelOne.getVisibility() == View.GONE) {
                dividerPanelOne.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 9) {
            if (dividerPanelOne.getVisibility() == View.GONE) {
                dividerPanelOne.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 10) {
            if (dividerPanelTwo.getVisibility() == View.GONE) {
                dividerPanelTwo.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 11) {
            if (dividerPanelTwo.getVisibility() == View.GONE) {
                dividerPanelTwo.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 12) {
            if (dividerPanelTwo.getVisibility() == View.GONE) {
                dividerPanelTwo.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 13) {
            if (dividerPanelTwo.getVisibility() == View.GONE) {
                dividerPanelTwo.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 14) {
            if (dividerPanelTwo.getVisibility() == View.GONE) {
                dividerPanelTwo.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 15) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 16) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 17) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 18) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 19) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 20) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 21) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 22) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 23) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 24) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 25) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 26) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 27) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 28) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 29) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 30) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 31) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 32) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        } else if (layoutMode == 33) {
            if (dividerPanelThree.getVisibility() == View.GONE) {
                dividerPanelThree.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Switches the bottom panels to the frame tab, re-applies the layout for gridIndex and reloads
     * the frame list. onCreate calls it once after every view it touches, the seek bar and the
     * screen sizes are set.
     */
    public final void showFrameTab() {
        viewMode = 1;
        tabIndex = 0;
        if (hsvLayout.getVisibility() == View.GONE) {
        }
        // Frame controls are shown while the shape list, font panel and sticker panel are hidden,
        // so only the frame and colour tools stay on screen.
        hsvLayout.setVisibility(View.VISIBLE);
        if (frameRecycler.getVisibility() == View.GONE) {
            frameRecycler.setVisibility(View.VISIBLE);
        }
        shapeImage.setVisibility(View.GONE);
        recyclerView_shap.setVisibility(View.GONE);
        colorSelectLayout.setVisibility(View.VISIBLE);
        seekBarLayout.setVisibility(View.VISIBLE);
        fontLayout.setVisibility(View.GONE);

        stickerLayout.setVisibility(View.GONE);
        // Computed before applyLayoutMode runs, because that method paints the marked cells with
        // the current highlightColor. setAlphaComponent accepts only 0 to 255, so the seek bar
        // progress must stay in that range.
        highlightColor = ColorUtils.setAlphaComponent(baseColor, seekBar.getProgress());
        // gridIndex + 1 always lands on a mode of the matching panel family. Example: gridIndex 4
        // gives mode 5, panelTwo, and gridSize 6; gridIndex 2 gives mode 3, the square panel, and
        // gridSize 9.
        applyLayoutMode(gridIndex + 1);
        selectedMode = (gridIndex + 1);
        // Cell count per index: 0, 3, 6, 7 and 8 give 3 cells; 1, 4 and 9 to 13 give 6; every
        // other index gives 9. splitImageIntoGrid slices only for a gridSize of 3, 6 or 9.
        if (gridIndex == 0 || gridIndex == 3 || gridIndex == 6 || gridIndex == 7 || gridIndex == 8) {
            gridSize = 3;
        } else if (gridIndex == 1 || gridIndex == 4 || gridIndex == 9 || gridIndex == 10 || gridIndex == 11 || gridIndex == 12 || gridIndex == 13) {
            gridSize = 6;
        } else {
            gridSize = 9;
        }
        // A new layout manager and adapter are made on each call, so the list is rebuilt from the
        // asset folder each time the tab is shown.
        frameRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

        ArrayList frameNames = listAssets("frameimage");
        frameAdapter = new FrameAdapter(this, frameNames);
        frameRecycler.setAdapter(frameAdapter);

    }
    /**
     * Walks every child of sizeViewLayout. It calls hideControls on each text view, drops the ones
     * whose text is empty, and hides the soft keyboard. Stickers and other children are left
     * alone.
     */
    public final void removeEmptyTextViews() {
        for (int x = 0; x < sizeViewLayout.getChildCount(); x++) {
            if (sizeViewLayout.getChildAt(x) instanceof text_main) {
                text_main textView = (text_main) sizeViewLayout.getChildAt(x);
                textView.hideControls();
                if (textView.textView.getText().toString().isEmpty()) {
                    sizeViewLayout.removeView(textView);
                    // the next child moved into this index
                    x--;
                }
                // The keyboard is asked to hide once for each text view found, whether it was kept
                // or removed.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);

            }
        }
    }
    /**
     * Attaches InterstitialAdListener before starting the load, so the listener gets the load
     * callbacks. It must follow the construction of interstitialAd in onCreate.
     */
    public final void loadAd() {
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        com.facebook.ads.AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        interstitialAd.loadAd();
    }





    /**
     * When the colour dialog is open, back only closes it; otherwise the default back behaviour
     * runs.
     */
    @Override
    public void onBackPressed() {
        if (colorDialogLayout.getVisibility() == View.VISIBLE) {
            colorDialogLayout.setVisibility(View.GONE);
        }else {
                super.onBackPressed();

        }
    }
    /**
     * The order of setup matters. The layout is inflated before any findViewById call, and the
     * seek bar, sizeMakerLayout, frameRecycler and the screen sizes are all set before
     * showFrameTab uses them. screenSize comes last, so sticker views can only be created after
     * creation ends.
     */
    @SuppressLint("LongLogTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoeditingactivity);
        interstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), AdConfig.interstitialPlacementId);
        loadAd();
        // The banner is built and loaded only when AdConfig.showBanner is set. AdLoadedListener
        // receives the AdView for when the load finishes.
        if (AdConfig.showBanner) {
            adBannerLayout = (RelativeLayout) findViewById(R.id.adView_banner);
            AdView adView = new AdView(this, AdConfig.bannerPlacementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adView.setAdListener(new AdLoadedListener(this, adView));
            adView.loadAd();
        }
        bottomNavigation = (BottomNavigationView) findViewById(R.id.navigation);

        // Turns off the item shifting of the bottom navigation through the support library's
        // private mShiftingMode field. If that field cannot be found or written, the error is
        // logged and the item loop inside the same try is skipped, so the default shifting stays
        // on.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            // Each item is cast to BottomNavigationItemView; its shifting is turned off and its
            // checked state is set again from the menu data.
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setShiftingMode(false);
                // set once again checked value, so view will be updated

                //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Log.e("BNVHelper", "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            Log.e("BNVHelper", "Unable to change value of shift mode", e);
        }

        // Tab changes go to NavigationListener, which gets this activity so it can call methods
        // such as showFrameTab.
        bottomNavigation.setOnNavigationItemSelectedListener(new NavigationListener(this));
        // Static state outlives the previous activity, so selectedColorPosition and gridIndex are
        // reset here before showFrameTab reads gridIndex.
        defaultGridSize = "3";
        selectedColorPosition = 0;
        gridIndex = 0;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0.0F);

        }
        // Private preferences under "apprater", shared through the static field.
        preferences = getApplicationContext().getSharedPreferences(
                "apprater", MODE_PRIVATE);

        imgcon_waterMark  = findViewById(R.id.imgcon_watermark);
        threeIcon1 =  findViewById(R.id.imgcon_three1);
        threeIcon2 =  findViewById(R.id.imgcon_three2);
        threeIcon3 =  findViewById(R.id.imgcon_three3);
        threeIcon4 =  findViewById(R.id.imgcon_three4);
        threeIcon5 =  findViewById(R.id.imgcon_three5);
        threeIcon6 =  findViewById(R.id.imgcon_three6);
        threeIcon7 =  findViewById(R.id.imgcon_three7);
        threeIcon8 =  findViewById(R.id.imgcon_three8);
        threeIcon9 =  findViewById(R.id.imgcon_three9);
        progressBar =  findViewById(R.id.ProgressBar);
        colorSelectLayout = findViewById(R.id.reltiv_colorselect);
        fontLayout = findViewById(R.id.reltiv_setfont);
        stickerLayout = findViewById(R.id.reltiv_Sticker);
        shapeLayout = findViewById(R.id.reltiv_shape);
        seekBarLayout =  findViewById(R.id.rel_seekbar);
        colorDialogLayout =  findViewById(R.id.rel_colordialog);
        colorIcon =  findViewById(R.id.coloricon);
        colorIcon.setImageResource(R.mipmap.colorpick);
        fontRecycler =  findViewById(R.id.recycl_font);
        stickerRecycler =  findViewById(R.id.recycl_Sticker);
        fontColorIcon =  findViewById(R.id.imgcon_fonttexe_color);
        frameImage =  findViewById(R.id.frame_image);
        panelThree =  findViewById(R.id.relfor3);
        panelTwo =  findViewById(R.id.relfor2);
        panelOne =  findViewById(R.id.relfor1);

        dividerPanelThree =  findViewById(R.id.relfordivider3);
        dividerPanelTwo =  findViewById(R.id.relfordivider2);
        dividerPanelOne =  findViewById(R.id.relfordivider1);
        touchImage = findViewById(R.id.touch_imageview);
        // The editor starts with AppState.frontBitmap, so the previous step must leave a bitmap
        // there.
        touchImage.setImageBitmap(AppState.frontBitmap);


        twoIcon1 =  findViewById(R.id.imgcon_two1);
        twoIcon2 =  findViewById(R.id.imgcon_two2);
        twoIcon3 =  findViewById(R.id.imgcon_two3);
        twoIcon4 =  findViewById(R.id.imgcon_two4);
        twoIcon5 =  findViewById(R.id.imgcon_two5);
        twoIcon6 =  findViewById(R.id.imgcon_two6);
        oneIcon1 =  findViewById(R.id.imgcon_one1);
        oneIcon2 =  findViewById(R.id.imgcon_one2);
        oneIcon3 =  findViewById(R.id.imgcon_one3);


        colorPicker =  findViewById(R.id.picker);
        saturationBar =  findViewById(R.id.svbar);
        opacityBar =  findViewById(R.id.opacitybar);
        chooseColorButton =  findViewById(R.id.bt_choose_clor);
        closeDialogButton =  findViewById(R.id.bt_closedialog);
        reverseLineLayout =  findViewById(R.id.rev_line);
        shapeImage =  findViewById(R.id.shape_image);
        colorRecycler =  findViewById(R.id.color_recycl);
        colorImage =  findViewById(R.id.color_image);
        borderImage =  findViewById(R.id.image_bordar);
        colorPickerLayout =  findViewById(R.id.rel_Colorpicker);
        frameRecycler =  findViewById(R.id.recycler_frame);
        recyclerView_shap =  findViewById(R.id.recycler_shap);

        listAssets("shape");
        hsvLayout =findViewById(R.id.hsv_images);

        String[] arrayResource =
                getApplicationContext().getResources().getStringArray(R.array.colors);
        // Each colour string in the resource array becomes one ColorItem in the same order.
        // ColorSelectListener then gets positions that match both colorItems and the array.
        for (int i = 0; i < arrayResource.length; i++) {
            ColorItem co = new ColorItem(arrayResource[i]);
            colorItems.add(co);
        }
        colorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter(this, colorItems);
        colorRecycler.setAdapter(colorAdapter);
        colorRecycler.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(),
                colorRecycler, new ColorSelectListener(this)));

        // The seek bar is read before showFrameTab runs, so its initial progress sets the first
        // highlight alpha. AlphaSeekListener handles later changes.
        seekBar = findViewById(R.id.seek);
        selectedMode = 0;
        highlightColor = ColorUtils.setAlphaComponent(highlightColor, seekBar.getProgress());
        seekBar.setProgress(seekBar.getProgress());
        seekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));
        // Both containers are assigned here, before showFrameTab calls applyLayoutMode, which sets
        // sizeMakerLayout's params.
        sizeMakerLayout =  findViewById(R.id.rel_size_maker);
        sizeViewLayout =  findViewById(R.id.rel_size_view);
        preferences = getApplicationContext().getSharedPreferences(
                "apprater", MODE_PRIVATE);
        inputMethodManager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));

        // Only the width is used here. oneThirdSize truncates, and twoThirdsSize doubles that
        // result.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        oneThirdSize = screenWidth / 3;
        twoThirdsSize = 2 * oneThirdSize;
        // The three numbers are joined with no separator: 1080, 720 and 360 log as "1080720360".
        Log.d("Size", "" + screenWidth + twoThirdsSize + oneThirdSize);
        // This vertical centring at one third height lasts only until showFrameTab, which calls
        // applyLayoutMode and sets new params centred in the parent.
        layoutParams = new RelativeLayout.LayoutParams(screenWidth, oneThirdSize);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        sizeMakerLayout.setLayoutParams(layoutParams);

        // Shows the frame tab for gridIndex 0: mode 1, the one-row panel and gridSize 3.
        showFrameTab();

        // Taps on the frame list go to ShapeSelectListener. The adapter is replaced on each
        // showFrameTab call, but this touch listener is added once here.
        frameRecycler.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), frameRecycler, new ShapeSelectListener(this)));
        imageList = new ArrayList();

        // imageList is created just before this task starts, so the task finds an empty list.
        new ShapeLoadTask(this).execute();

        recyclerView_shap.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(),
                recyclerView_shap,new BackgroundSelectListener(this)));




        stickerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The same sticker list goes to the adapter and to the tap listener, so a tapped position
        // refers to the same asset in both.
        ArrayList sticarr = listAssets("Sticker");
        StickerAdapter stickerAdapter = new StickerAdapter(this, sticarr);
        stickerRecycler.setAdapter(stickerAdapter);
        stickerRecycler.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(),
                stickerRecycler, new StickerSelectListener(this, sticarr)));


        fontRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fontFolder = "fontfile";
        // The font list and the folder name go to both FontAdapter and FontSelectListener, so both
        // resolve the same asset paths by position.
        ArrayList fontList = listAssets(fontFolder);
        FontAdapter fontAdapter = new FontAdapter(getApplicationContext(), fontList, fontFolder);
        fontRecycler.setAdapter(fontAdapter);
        fontRecycler.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(),
                fontRecycler, new FontSelectListener(this, fontList)));


        // Both the font colour icon and the picker area open the colour panel, through separate
        // listeners.
        fontColorIcon.setOnClickListener(new ColorPanelShowListener(this));
        colorPickerLayout.setOnClickListener(new ColorPanelShowHandler(this));

        // get window size
        DisplayMetrics displayMetric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetric);
        // The display size is read again here and stored as {width, height} in screenSize for
        // StickView.
        int height = displayMetric.heightPixels;
        int width = displayMetric.widthPixels;
        screenSize = new int[]{width, height};

    }




}
