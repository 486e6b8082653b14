package grid.maker.photo.editor.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import grid.maker.photo.editor.R;

import java.util.ArrayList;

/**
 * Previews each font file by applying it to the row's text; the text itself stays as the layout
 * sets it.
 */
public final class FontAdapter extends RecyclerView.Adapter {

    private final ArrayList fonts;
    String fontFolder;
    private Context context;

    public FontAdapter(Context context, ArrayList fonts, String fontFolder) {
        super();
        this.context = context;
        this.fonts = fonts;
        this.fontFolder = fontFolder;
    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public final int getItemCount() {
        return this.fonts.size();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_fontstyle, parent, false);
        FontViewHolder vh = new FontViewHolder(this, v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your data set at this position
        // - replace the contents of the view with that element
        FontViewHolder viewHolder = (FontViewHolder) holder;
        // Path is fontFolder, a slash, then the element, e.g. "fonts" and "a.ttf" give
        // "fonts/a.ttf". A new Typeface is built on every bind, and a missing asset throws.
        viewHolder.typeface = Typeface.createFromAsset(this.context.getAssets(), fontFolder + "/" + this.fonts.get(position));
        viewHolder.nameText.setTypeface(viewHolder.typeface);
    }
}
