/*
 * Sends a POST with no body to a URL and returns the response text. postRequest opens an
 * HttpURLConnection and reads the whole response through readStream. It blocks the calling thread
 * until the body is read, and Android forbids network access on the main thread.
 */
package grid.maker.photo.editor;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class UrlPoster {
    private static final String TAG = "UrlPoster";
    /**
     * Each line gets '\n' appended, so line endings become '\n' and non-empty text ends with one.
     * A read error logs and returns what was read so far. The stream is closed in every case.
     */
    private static String readStream(InputStream is) {
        BufferedReader reader=new BufferedReader(new InputStreamReader(is));
        StringBuilder sb =new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
    public static String postRequest(String urlString) {
        InputStream is=null;
        try {
            java.net.URL url=new URL(urlString);
            HttpURLConnection connexion=(HttpURLConnection)
                    url.openConnection();
            connexion.setRequestMethod("POST");
            is=new BufferedInputStream(
                    connexion.getInputStream());
            // HttpURLConnection throws IOException from getInputStream for error status codes, so
            // such responses give null, not their body.
            return readStream(is);
        } catch (MalformedURLException e) {
            Log.e(TAG,"MalformedURLException: "+e.getMessage());
        } catch (ProtocolException e) {
            Log.e(TAG,"ProtocolException: "+e.getMessage());
        } catch (IOException e) {
            Log.e(TAG,"IOException: "+e.getMessage());
        } catch (Exception e) {
            Log.e(TAG,"Exception: "+e.getMessage());
        }
        // Null means failure. An empty successful body gives an empty string instead.
        return null;
    }
}
