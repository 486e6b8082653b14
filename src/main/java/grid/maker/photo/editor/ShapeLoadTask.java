/*
 * Background task that fetches the shape list from a server. Each entry of the response's "data"
 * array becomes a PhotoItem appended to activity.imageList. Back on the UI thread, that list is
 * shown in recyclerView_shap through a horizontal ThumbnailAdapter. Parse errors and empty
 * responses are reported on the UI thread through runOnUiThread.
 */
package grid.maker.photo.editor;

import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import grid.maker.photo.editor.adapters.ThumbnailAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ShapeLoadTask
  extends AsyncTask
{
  final photoeditoractivity activity;
  
  ShapeLoadTask(photoeditoractivity activity)
  {
    this.activity = activity;
  }
  
  private Void loadShapes()
  {
    String jsonStr = UrlPoster.postRequest("http://api.example/app/shapes.php");
    if (jsonStr != null)
    {
      try
      {
        // Entries added before a JSONException stay in imageList; the list is appended to and
        // never cleared, so each run adds to what is already there.
        JSONArray data = new JSONObject(jsonStr).getJSONArray("data");
        for (int i = 0; i < data.length(); i++)
        {
          JSONObject entry = data.getJSONObject(i);
          PhotoItem item = new PhotoItem();
          Log.d("Json", "thumb" + entry.getString("thumb_url"));
          Log.d("Json", "original" + entry.getString("original_url"));
          // Each entry must have all three string keys; getString throws on a missing one, which
          // ends the loop.
          item.gridPosition = entry.getString("grid_postion");
          item.thumbUrl = entry.getString("thumb_url");
          item.originalUrl = entry.getString("original_url");
          activity.imageList.add(item);
        }
      }
      catch (JSONException e)
      {
        activity.runOnUiThread(new JsonErrorToast(this, e));
      }
    }
    else
    {
      activity.runOnUiThread(new EmptyResponseHandler(this));
    }
    return null;
  }
  
  @Override
  protected final Object doInBackground(Object[] params)
  {
    return loadShapes();
  }
  
  @Override
  protected final void onPostExecute(Object result)
  {
    super.onPostExecute((Void)result);
    // This runs on the UI thread after loading, even after an error, so the adapter is built from
    // whatever items were added.
    activity.textAdapter = new ThumbnailAdapter(activity, activity.imageList);
    activity.recyclerView_shap.setLayoutManager(new

LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    activity.recyclerView_shap.setAdapter(activity.textAdapter);
  }
  
  @Override
  protected final void onPreExecute()
  {
    super.onPreExecute();
  }
}
