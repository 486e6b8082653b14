/*
 * Declares an empty final class with no fields or methods.
 */
package grid.maker.photo.editor;

public final class Marker {
}
