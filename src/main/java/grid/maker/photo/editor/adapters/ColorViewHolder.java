/*
 * Caches the swatch and border ImageViews of one color row, so ColorAdapter can set the swatch
 * color and show or hide the selection border on each bind without looking the views up again.
 */
package grid.maker.photo.editor.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import grid.maker.photo.editor.R;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    final ColorAdapter parentAdapter;
    ImageView borderImage;
    ImageView colorImage;

    public ColorViewHolder(ColorAdapter parent, View itemView) {
        super(itemView);
        this.parentAdapter = parent;
        this.borderImage = (ImageView) itemView.findViewById(R.id.image_bordar);
        this.colorImage = (ImageView) itemView.findViewById(R.id.color_image);
    }
}
