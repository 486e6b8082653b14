/*
 * Caches the one ImageView of a sticker row, which StickerAdapter fills with a bitmap decoded from
 * the Sticker asset folder on each bind.
 */
package grid.maker.photo.editor.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import grid.maker.photo.editor.R;

public final class StickerViewHolder extends RecyclerView.ViewHolder {
    final StickerAdapter parentAdapter;
    ImageView imageView;

    public StickerViewHolder(StickerAdapter parent, View itemView) {
        super(itemView);
        this.parentAdapter = parent;
        this.imageView = (ImageView) itemView.findViewById(R.id.imgbutton);
    }
}
