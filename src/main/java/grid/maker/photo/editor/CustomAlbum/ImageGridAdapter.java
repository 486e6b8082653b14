/*
 * Backs a grid of square image thumbnails from a list of ImageFile paths, loading each from local
 * storage with Glide and a center crop. Callers fill the public items list directly; getCount,
 * getItem and getView all read it by position, and getView recycles cells through a GridViewHolder
 * kept in the view's tag.
 */
package grid.maker.photo.editor.CustomAlbum;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;

import grid.maker.photo.editor.R;

import java.util.ArrayList;

public final class ImageGridAdapter extends BaseAdapter {
  public ArrayList<ImageFile> items = new ArrayList<>();
  /**
   * Edge length in pixels given to both width and height of every cell's image view.
   */
  int imageSize;
  ImageLoader loader;
  private Context context;
  private LayoutInflater inflater;

  public ImageGridAdapter(Context context, ImageLoader loader, int imageSize) {
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.context = context;
    this.loader = loader;
    this.imageSize = imageSize;
  }

  public final ImageFile getImage(int position) {
    return items.get(position);
  }

  @Override
  public final int getCount() {
    return items.size();
  }

  @Override
  public final Object getItem(int position) {
    return getImage(position);
  }

  @Override
  public final long getItemId(int position) {
    // Ids equal positions, so an item's id changes when earlier items are inserted or removed.
    return position;
  }

  @Override
  public final View getView(int position, View view, ViewGroup parent) {
    GridViewHolder gridViewHolder;
    if (view == null) {
      view = inflater.inflate(R.layout.gallery_item, null);
      gridViewHolder = new GridViewHolder(this);
      gridViewHolder.imageView = (ImageView) view.findViewById(R.id.imgQueue);
      view.setTag(gridViewHolder);
    } else {
      gridViewHolder = (GridViewHolder) view.getTag();
    }
    // Reapplied on each bind so recycled cells also take the current imageSize.
    gridViewHolder.imageView.getLayoutParams().width = imageSize;
    gridViewHolder.imageView.getLayoutParams().height = imageSize;

    Glide.with(context)
        .load("file://" + items.get(position).path)
        .centerCrop()
        .into(gridViewHolder.imageView);
    return view;
  }
}
