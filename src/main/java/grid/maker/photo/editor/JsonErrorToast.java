package grid.maker.photo.editor;

import android.widget.Toast;

import org.json.JSONException;

final class JsonErrorToast
  implements Runnable
{
  final ShapeLoadTask task;
  final JSONException error;
  
  JsonErrorToast(ShapeLoadTask task, JSONException error)
  {
    this.task = task;
    this.error = error;
  }
  
  @Override
  public final void run()
  {
    // Run through runOnUiThread because a Toast must be shown from the UI thread.
    Toast.makeText(task.activity.getApplicationContext(), "Json parsing error: " + error.getMessage(), Toast.LENGTH_LONG).show();
  }
}
