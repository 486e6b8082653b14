package grid.maker.photo.editor;

public abstract interface ItemSelectListener
{
  /**
   * Called with the position of the tapped item in the list.
   */
  public abstract void onItemSelected(int position);
}
