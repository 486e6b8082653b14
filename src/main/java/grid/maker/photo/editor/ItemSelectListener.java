/*
 * Receives the adapter position of a tapped list row from RecyclerItemClickListener.
 */
package grid.maker.photo.editor;

public interface ItemSelectListener
{
  void onItemSelected(int position);
}
