/*
 * Item access for the album grid: count, item and id come straight from the list given at
 * construction, so AlbumActivity's getItem(position) is the AlbumItem at that index.
 */
package grid.maker.photo.editor.CustomAlbum;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Holds the album list for AlbumAdapter, which supplies the rows.
 */
public abstract class BaseAlbumAdapter extends BaseAdapter {
    protected final Context context;
    protected final LayoutInflater inflater;
    protected final ArrayList<AlbumItem> items;

    public BaseAlbumAdapter(Context context, ArrayList<AlbumItem> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The list is held as given, so later changes to it show through.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift if the list changes.
        return position;
    }
}
