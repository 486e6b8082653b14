/*
 * One palette entry; ColorSelectListener parses colorCode with Color.parseColor.
 */
package grid.maker.photo.editor;

public final class ColorItem
{
  public String colorCode;
  
  public ColorItem() {}
  
  public ColorItem(String colorCode)
  {
    this.colorCode = colorCode;
  }
}
