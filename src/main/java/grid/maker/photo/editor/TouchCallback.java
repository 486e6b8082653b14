/*
 * Declares an empty interface with no methods.
 */
package grid.maker.photo.editor;

public interface TouchCallback
{
}
