package grid.maker.photo.editor;

/**
 * A tap on the grid with the watermark.
 */
final class PrimaryItemListener implements ItemSelectListener {
    final finalactivity activity;

    PrimaryItemListener(finalactivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position) {
        activity.shareTile(activity.images, position);
    }
}
