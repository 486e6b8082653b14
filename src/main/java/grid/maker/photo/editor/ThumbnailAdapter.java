/*
 * RecyclerView adapter that shows a list of bitmaps as square thumbnails of itemSize pixels. Each
 * row is inflated from recyclerlist_item and held by a ThumbViewHolder. Rows whose position is in
 * hiddenPositions have their lock icon and number hidden; all other rows show both.
 */
package grid.maker.photo.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ThumbnailAdapter
  extends RecyclerView.Adapter
{
  private Context context;
  private ArrayList hiddenPositions;
  private ArrayList items;
  private int itemSize;
  private int remaining;
  
  public ThumbnailAdapter(Context context, ArrayList items, int itemSize, ArrayList hiddenPositions)
  {
    this.context = context;
    this.items = items;
    this.itemSize = itemSize;
    // Starts at the item count and drops by one on every bind, rebinds of a row included, so it
    // can fall below zero once rows are scrolled back into view.
    this.remaining = items.size();
    this.hiddenPositions = hiddenPositions;
  }
  
  @Override
  public final int getItemCount()
  {
    return items.size();
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerlist_item, parent, false);
    return new ThumbViewHolder(this, itemView);
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    ThumbViewHolder thumbViewHolder = (ThumbViewHolder)viewHolder;
    // contains boxes the position to an Integer, so the list must hold Integer positions for a
    // match.
    if (hiddenPositions.contains(position))
    {
      // The number counts down from the end: with 5 items, position 0 shows "5" and position 4
      // shows "1".
      thumbViewHolder.numberText.setText("" + (items.size() - position));
      thumbViewHolder.lockIcon.setVisibility(View.GONE);
      thumbViewHolder.numberText.setVisibility(View.GONE);
    }
    else
    {
      thumbViewHolder.numberText.setText("" + (items.size() - position));
      thumbViewHolder.lockIcon.setVisibility(View.VISIBLE);
      thumbViewHolder.numberText.setVisibility(View.VISIBLE);
    }
    remaining -= 1;
    thumbViewHolder.thumbnail.getLayoutParams().width = itemSize;
    thumbViewHolder.thumbnail.getLayoutParams().height = itemSize;
    // Each item must be a Bitmap, or the cast fails.
    thumbViewHolder.thumbnail.setImageBitmap((Bitmap)items.get(position));
  }
}
