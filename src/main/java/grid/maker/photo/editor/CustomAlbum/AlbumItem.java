package grid.maker.photo.editor.CustomAlbum;

/**
 * One photo album (a MediaStore bucket): its name, its newest photo as the cover, and the bucket id
 * that finds its photos.
 */
public final class AlbumItem {
    public String name;
    public String coverPath;
    public String bucketId;
}
