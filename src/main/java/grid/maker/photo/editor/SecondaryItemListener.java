package grid.maker.photo.editor;

/**
 * A tap on the grid without the watermark.
 */
final class SecondaryItemListener implements ItemSelectListener {
    final finalactivity activity;

    SecondaryItemListener(finalactivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position) {
        activity.shareTile(activity.noLogoImages, position);
    }
}
