/*
 * Caches the frame preview image and the rev_line marker that FrameAdapter shows only on the row
 * equal to photoeditoractivity.gridIndex; the ids match ThumbnailViewHolder's because both inflate
 * frameactivity.
 */
package grid.maker.photo.editor.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import grid.maker.photo.editor.R;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    final FrameAdapter parentAdapter;
    ImageView frameImage;
    RelativeLayout revLine;

    public FrameViewHolder(FrameAdapter parent, View itemView) {
        super(itemView);
        this.parentAdapter = parent;
        frameImage = (ImageView) itemView.findViewById(R.id.frame_image);
        revLine = (RelativeLayout) itemView.findViewById(R.id.rev_line);

    }
}
