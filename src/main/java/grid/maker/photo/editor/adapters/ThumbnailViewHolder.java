package grid.maker.photo.editor.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import grid.maker.photo.editor.R;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    final ThumbnailAdapter parentAdapter;
    ImageView thumbnail;
    RelativeLayout revLine;

    /**
     * Shares ids with FrameViewHolder because ThumbnailAdapter also inflates
     * R.layout.frameactivity.
     */
    public ThumbnailViewHolder(ThumbnailAdapter parent, View itemView) {
        super(itemView);
        this.parentAdapter = parent;
        thumbnail = (ImageView) itemView.findViewById(R.id.frame_image);
        revLine = (RelativeLayout) itemView.findViewById(R.id.rev_line);

    }
}
