/*
 * Splash delay. The intent for GalleryActivity is built on the UI thread and the background step
 * sleeps one second. Then the gallery is opened and the splash activity is finished.
 */
package grid.maker.photo.editor;

import android.content.Intent;
import android.os.AsyncTask;

final class SplashTask
extends AsyncTask
{
	Intent intent;
	final spashscreen activity;

	SplashTask(spashscreen activity)
	{
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params)
	{
		try
		{
			Thread.sleep(1000L);
			return null;
		}
		catch (InterruptedException e)
		{
			// An interrupted sleep only cuts the delay short; the gallery still opens.
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		super.onPostExecute(result);
		this.activity.startActivity(this.intent);
		// Finishing removes the splash screen from the back stack.
		activity.finish();
	}

	@Override
	protected final void onPreExecute()
	{
		super.onPreExecute();
		this.intent = new Intent(activity,GalleryActivity.class);
	}
}
