package grid.maker.photo.editor;

import android.widget.Toast;

final class EmptyResponseHandler implements Runnable {
    final ShapeLoadTask task;

    EmptyResponseHandler(ShapeLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Run through runOnUiThread when the shapes service gave no answer at all.
        Toast.makeText(task.activity.getApplicationContext(), "Couldn't get shapes from the server.", Toast.LENGTH_LONG).show();
    }
}
