package grid.maker.photo.editor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grid.maker.photo.editor.ColorItem;
import grid.maker.photo.editor.R;
import grid.maker.photo.editor.photoeditoractivity;

import java.util.List;

/**
 * Binds ColorItem entries to swatches and marks the one whose index equals
 * photoeditoractivity.selectedColorPosition.
 */
public final class ColorAdapter extends RecyclerView.Adapter {
    private Context context;
    private List colors;

    public ColorAdapter(photoeditoractivity photoeditoractivity, List colors) {
        super();
        this.context = photoeditoractivity;
        this.colors = colors;
    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.coloractivity, parent, false);
        ColorViewHolder vh = new ColorViewHolder(this, v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your data set at this position
        // - replace the contents of the view with that element
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        // Elements must be ColorItem; parseColor throws IllegalArgumentException for a code it
        // cannot parse.
        ColorItem colorItem = (ColorItem) this.colors.get(position);
        colorViewHolder.colorImage.setBackgroundColor(Color.parseColor(colorItem.colorCode));

        Log.d("position", "posi" + photoeditoractivity.selectedColorPosition);
        Log.d("adapterposi", "posi" + position);

        // Holders are reused, so the else branch hides the border; after selectedColorPosition changes the
        // list must be rebound for the mark to move.
        if (photoeditoractivity.selectedColorPosition == position) {
            colorViewHolder.borderImage.setVisibility(View.VISIBLE);

        } else {
            colorViewHolder.borderImage.setVisibility(View.GONE);
        }

    }
}
