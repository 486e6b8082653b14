/*
 * Click listener that dismisses the dialog it was given, whichever view it is attached to.
 */
package grid.maker.photo.editor;

import android.app.Dialog;
import android.view.View;

final class CancelDialogListener
  implements View.OnClickListener
{
  final Dialog dialog;
  
  CancelDialogListener(Dialog dialog)
  {
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View v)
  {
    dialog.dismiss();
  }
}
