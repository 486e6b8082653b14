package grid.maker.photo.editor.CustomAlbum;

public final class ImageFile {
  public String path;
}
