/*
 * Declares no methods; text_main keeps one set through setOnCloseListener.
 */
package grid.maker.photo.editor.TextViewLib;

public interface CloseListener {
}
