/*
 * Declares no methods; text_main stores one given to setOnDoubleTapListener.
 */
package grid.maker.photo.editor.TextViewLib;

public interface DoubleTapListener {
}
