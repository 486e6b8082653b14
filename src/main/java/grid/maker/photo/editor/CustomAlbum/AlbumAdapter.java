/*
 * Builds album list rows, each showing an album's name and its cover image loaded by Glide with a
 * center crop. It uses the context, inflater and items held by BaseAlbumAdapter, and recycles rows
 * through an AlbumViewHolder kept as the view's tag, so lookups by id happen only when a row is
 * first inflated.
 */
package grid.maker.photo.editor.CustomAlbum;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import grid.maker.photo.editor.R;

import java.util.ArrayList;

public final class AlbumAdapter extends BaseAlbumAdapter {
  public AlbumAdapter(Context context, ArrayList<AlbumItem> items) {
    super(context, items);
  }

  @Override
  public final View getView(int position, View view, ViewGroup parent) {
    AlbumViewHolder albumViewHolder;
    if (view == null) {
      view = inflater.inflate(R.layout.album_items, null);
      albumViewHolder = new AlbumViewHolder();
      albumViewHolder.nameView = (TextView) view.findViewById(R.id.album_name);
      albumViewHolder.imageView = (ImageView) view.findViewById(R.id.album_image);
      view.setTag(albumViewHolder);
    } else {
      albumViewHolder = (AlbumViewHolder) view.getTag();
    }

    AlbumItem albumItem = (AlbumItem) items.get(position);
    albumViewHolder.nameView.setText(albumItem.name);
    // dontAnimate skips Glide's transition, so a recycled row shows its new cover directly.
    Glide.with(context)
        .load(albumItem.coverPath)
        .centerCrop()
        .dontAnimate()
        .into(albumViewHolder.imageView);
    return view;
  }
}
