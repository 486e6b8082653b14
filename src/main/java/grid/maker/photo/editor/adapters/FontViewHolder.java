/*
 * Holds one font row's TextView and the Typeface that FontAdapter last built for it; each bind
 * replaces the Typeface and applies it to the text.
 */
package grid.maker.photo.editor.adapters;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import grid.maker.photo.editor.R;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    final FontAdapter parentAdapter;
    Typeface typeface;
    TextView nameText;

    public FontViewHolder(FontAdapter parent, View itemView) {
        super(itemView);
        this.parentAdapter = parent;
        this.nameText = (TextView) itemView.findViewById(R.id.img_grid_item);
    }
}
