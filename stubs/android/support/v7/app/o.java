// Stand-in for the Android support library's AlertDialog.Builder (renamed build): collects a
// message, a cancelable flag and two buttons, and b() builds the framework-backed dialog n.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class o {
    private final Context context;
    private CharSequence message;
    private boolean cancelable = true;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;

    public o(Context context) {
        this.context = context;
    }

    /** Sets the message. */
    public o a(CharSequence message) {
        this.message = message;
        return this;
    }

    /** Makes the dialog not cancelable. */
    public o a() {
        this.cancelable = false;
        return this;
    }

    /** Sets the positive button. */
    public o a(CharSequence text, DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    /** Sets the negative button. */
    public o b(CharSequence text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    /** Builds the dialog; it is not shown. */
    public n b() {
        n dialog = new n(context);
        if (message != null) {
            dialog.setMessage(message);
        }
        if (positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        }
        if (negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
        }
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
