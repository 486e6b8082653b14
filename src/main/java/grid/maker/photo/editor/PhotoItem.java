package grid.maker.photo.editor;

/**
 * One shape of the shapes service: its grid position (the rows it covers), thumbnail URL and
 * original URL. Only the URLs are public.
 */
public final class PhotoItem {
    String gridPosition;
    public String thumbUrl;
    public String originalUrl;
}
