/*
 * Feeds a RecyclerView with PhotoItem rows, each a ThumbnailViewHolder whose image Glide loads
 * from thumbUrl. Selection is read from the static photoeditoractivity.selectedShapePosition
 * during binding, so a change there shows up only once the rows are rebound. The full-size load
 * into the shared shapeImage also starts from binding rather than from a click. It turns on the
 * activity's progress bar, which ThumbnailListener turns off when that load ends.
 */
package grid.maker.photo.editor.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import grid.maker.photo.editor.PhotoItem;
import grid.maker.photo.editor.R;
import grid.maker.photo.editor.photoeditoractivity;

import java.util.ArrayList;

/**
 * Lists PhotoItem thumbnails; the row at photoeditoractivity.selectedShapePosition is marked and also feeds the
 * shared shapeImage.
 */
public final class ThumbnailAdapter extends RecyclerView.Adapter {
    private Context context;

    private ArrayList items;

    /**
     * The activity is kept as the Context for the Glide requests below.
     */
    public ThumbnailAdapter(photoeditoractivity photoeditoractivity, ArrayList items) {
        super();
        this.context = photoeditoractivity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same layout as FrameAdapter, which is why ThumbnailViewHolder looks up
        // frame_image and rev_line.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.frameactivity, parent, false);
        ThumbnailViewHolder vh = new ThumbnailViewHolder(this, v);
        return vh;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbnailViewHolder thumnailViewHolder = (ThumbnailViewHolder) holder;
        PhotoItem photo = (PhotoItem) this.items.get(position);

        // If starting the thumbnail request throws, the error is only logged and binding goes on
        // to set the marker and the full-size load.
        try {

            Glide.with(this.context).load(photo.thumbUrl).into(thumnailViewHolder.thumbnail);
        } catch (Exception Ex) {
            Log.d("Exeption Adapter", Ex.toString());
        }

        // Both branches are needed because holders are recycled, and a reused holder can still
        // show a marker left from an earlier position.
        if (photoeditoractivity.selectedShapePosition == position) {
            thumnailViewHolder.revLine.setVisibility(View.VISIBLE);

        } else {
            thumnailViewHolder.revLine.setVisibility(View.GONE);
        }

        // Every bind of the selected row shows the progress bar and passes photo.originalUrl and
        // shapeImage on; ThumbnailListener hides the bar again.
        if (photoeditoractivity.selectedShapePosition == position) {
            photoeditoractivity.progressBar.setVisibility(View.VISIBLE);

            // DiskCacheStrategy.ALL lets Glide cache the downloaded source and the resized result,
            // so rebinding the selected row can be served from disk.
            Glide.with(this.context).load(photo.originalUrl).listener(new ThumbnailListener(this)).diskCacheStrategy(DiskCacheStrategy.ALL).into(photoeditoractivity.shapeImage);

        }


    }
}
