/*
 * Each tab sets which of photoeditoractivity's panels show, many of them static fields, through
 * showPanels and hideStrips; Frame hands the whole job to showFrameTab. Done either shows the
 * interstitial or splits the image and starts the final screen.
 */
package grid.maker.photo.editor;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

/**
 * Handles the editor's bottom bar: Frame, Shape, Text, Sticker and Done.
 */
final class NavigationListener implements android.support.design.widget.BottomNavigationView.OnNavigationItemSelectedListener {
    final photoeditoractivity activity;

    NavigationListener(photoeditoractivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_frame:
                activity.showFrameTab();
                break;
            case R.id.navigation_shape:
                // Tab 1 makes the swatches, the seek bar and the colour dialog recolour the shape.
                activity.tabIndex = 1;
                // Shape shows the shape image and its strip, hides the frame strip, and brings up
                // the colour and seek bar panels.
                photoeditoractivity.shapeImage.setVisibility(View.VISIBLE);
                activity.recyclerView_shap.setVisibility(View.VISIBLE);
                activity.frameRecycler.setVisibility(View.GONE);
                showPanels(View.VISIBLE, View.GONE, View.GONE);
                break;
            case R.id.navigation_text:
                // Each press on Text adds another text view before the font panel shows.
                photoeditoractivity.addTextView(activity);
                hideStrips();
                showPanels(View.GONE, View.VISIBLE, View.GONE);
                break;
            case R.id.navigation_sticker:
                hideStrips();
                showPanels(View.GONE, View.GONE, View.VISIBLE);
                break;
            case R.id.navigation_done:
                // A loaded interstitial is shown first; its closing splits and opens the final
                // screen (InterstitialAdListener.b).
                if (activity.interstitialAd.isAdLoaded()) {
                    activity.interstitialAd.show();
                } else {
                    // With no ad loaded, the split happens here and the final screen starts right
                    // after it.
                    activity.splitImageIntoGrid();
                    activity.startActivity(new Intent(activity, finalactivity.class));
                }
                break;
        }
        // Returning true for every id, unknown ones too, lets the bar mark the tapped item as
        // selected.
        return true;
    }

    /**
     * Hides the colour strip and the shape strip; Text and Sticker need neither.
     */
    private void hideStrips() {
        photoeditoractivity.hsvLayout.setVisibility(View.GONE);
        activity.recyclerView_shap.setVisibility(View.GONE);
    }

    /**
     * Swatches and seek bar share one visibility; each call here passes View constants with
     * exactly one panel group VISIBLE.
     */
    private static void showPanels(int colorPanels, int fontPanel, int stickerPanel) {
        photoeditoractivity.colorSelectLayout.setVisibility(colorPanels);
        photoeditoractivity.seekBarLayout.setVisibility(colorPanels);
        photoeditoractivity.fontLayout.setVisibility(fontPanel);
        photoeditoractivity.stickerLayout.setVisibility(stickerPanel);
    }
}
