/*
 * Holds one cell of a ThumbnailAdapter grid: the thumbnail, the number text and the lock icon. The
 * views are looked up once when the holder is created, so binding doesn't search the view again.
 */
package grid.maker.photo.editor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ThumbViewHolder extends RecyclerView.ViewHolder {
    ImageView thumbnail;
    TextView numberText;
    ImageView lockIcon;
    final ThumbnailAdapter adapter;

    public ThumbViewHolder(ThumbnailAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        thumbnail = (ImageView) view.findViewById(R.id.image_thumb);
        numberText = (TextView) view.findViewById(R.id.txt_no);
        lockIcon = (ImageView) view.findViewById(R.id.img_ll);
    }
}
