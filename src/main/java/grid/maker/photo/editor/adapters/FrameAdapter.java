package grid.maker.photo.editor.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grid.maker.photo.editor.R;
import grid.maker.photo.editor.photoeditoractivity;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Shows frame images from the "frameimage" assets folder and marks the row at
 * photoeditoractivity.gridIndex.
 */
public final class FrameAdapter extends RecyclerView.Adapter {
    private ArrayList frameNames;
    private Context context;

    public FrameAdapter(Context context, ArrayList frameNames) {
        super();
        this.frameNames = frameNames;
        this.context = context;
    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public final int getItemCount() {
        return this.frameNames.size();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.frameactivity, parent, false);
        FrameViewHolder vh = new FrameViewHolder(this, v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your data set at this position
        // - replace the contents of the view with that element
        FrameViewHolder viewHolder = (FrameViewHolder) holder;

        try {

            InputStream ims;
            // Elements are appended to "frameimage/"; if opening or decoding throws, the failure
            // is logged and the image view is not touched.
            ims = this.context.getAssets().open("frameimage/" + this.frameNames.get(position));

            Bitmap bitmap = BitmapFactory.decodeStream(ims);
            ims.close();

            viewHolder.frameImage.setImageBitmap(bitmap);
        } catch (Exception Ex) {
            Log.d("Exeption Adapter", Ex.toString());
        }
        Log.d("adapterposi", "posi" + position);

        // Runs after the try, so the mark is set even when the image failed; the GONE branch
        // clears marks left on recycled holders.
        if (photoeditoractivity.gridIndex == position) {
            viewHolder.revLine.setVisibility(View.VISIBLE);

        } else {
            viewHolder.revLine.setVisibility(View.GONE);
        }

    }
}
