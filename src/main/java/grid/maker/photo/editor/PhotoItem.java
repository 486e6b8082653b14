package grid.maker.photo.editor;

/**
 * Holds a title, url and summary. Only url and summary are public.
 */
public final class PhotoItem {
    String title;
    public String url;
    public String summary;
}
