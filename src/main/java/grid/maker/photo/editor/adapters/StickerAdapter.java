package grid.maker.photo.editor.adapters;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grid.maker.photo.editor.R;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Shows sticker images read by file name from the "Sticker" assets folder.
 */
public final class StickerAdapter extends RecyclerView.Adapter {
    private Context context;


    private ArrayList stickers = new ArrayList();

    public StickerAdapter(Context c, ArrayList imgs) {
        super();
        this.context = c;
        this.stickers = imgs;
    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public final int getItemCount() {
        return this.stickers.size();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rawitem_frame, parent, false);
        StickerViewHolder vh = new StickerViewHolder(this, v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your data set at this position
        // - replace the contents of the view with that element
        StickerViewHolder thumnailViewHolder = (StickerViewHolder) holder;

        try {

            AssetManager assets = this.context.getAssets();
            // The cast needs String elements; any failure in this block is only logged.
            Log.d("imagename Adapter", (String) this.stickers.get(position));
            InputStream ims;
            // e.g. element "s1.png" opens "Sticker/s1.png".
            ims = assets.open("Sticker/" + this.stickers.get(position));

            // decodeStream yields null for data it cannot decode, which clears the image view.
            Bitmap bitmap = BitmapFactory.decodeStream(ims);
            ims.close();

            thumnailViewHolder.imageView.setImageBitmap(bitmap);
        } catch (Exception Ex) {
            Log.d("Exeption Adapter", Ex.toString());
        }


    }

}
