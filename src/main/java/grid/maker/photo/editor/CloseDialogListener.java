/*
 * Click listener that dismisses the dialog passed to its constructor when the view is clicked.
 */
package grid.maker.photo.editor;

import android.app.Dialog;
import android.view.View;

final class CloseDialogListener
  implements View.OnClickListener
{
  final Dialog dialog;
  
  CloseDialogListener(Dialog dialog)
  {
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View v)
  {
    dialog.dismiss();
  }
}
