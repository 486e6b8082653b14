/*
 * Editor-action callback that text_main attaches to its text field; it keeps the host but always
 * returns false, leaving the action unconsumed.
 */
package grid.maker.photo.editor.TextViewLib;

import android.view.KeyEvent;
import android.widget.TextView;

final class EditorActionListener implements TextView.OnEditorActionListener {
    final text_main host;

    EditorActionListener(text_main host) {
        this.host = host;
    }

    public final boolean onEditorAction(TextView textview, int action, KeyEvent keyevent) {
        return false;
    }
}
