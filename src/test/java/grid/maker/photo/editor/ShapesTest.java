/*
 * Checks the editor's shape tab against local HTTP servers. It covers the strip filled in the
 * service's order, a chosen shape setting the grid and taking colour and opacity, and two
 * failures: no service at all, and an answer that breaks partway. The @After method stops
 * whichever server a test started and clears the proxy properties, so the next test starts without
 * a proxy.
 */
package grid.maker.photo.editor;

import static grid.maker.photo.editor.TestSupport.tapItem;
import static grid.maker.photo.editor.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import example.api.ShapesServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShapesTest {
    /**
     * The overlay colour expected after the third colour swatch is tapped; a six-digit colour
     * parses as fully opaque.
     */
    private static final int RED = Color.parseColor("#F44336");
    private ShapesServer shapes;
    private HttpServer broken;

    @After
    public void stopServers() {
        if (shapes != null) {
            shapes.stop();
        }
        if (broken != null) {
            broken.stop(0);
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private photoeditoractivity editorWithShapes() throws Exception {
        shapes = new ShapesServer(ShapesServer.SHAPES);
        shapes.useAsProxy();
        photoeditoractivity editor = EditorTest.startEditor();
        waitUntil(() -> editor.textAdapter != null);
        ((ViewGroup) editor.bottomNavigation.getChildAt(0)).getChildAt(1).performClick();
        return editor;
    }

    private static boolean loaded(View item) {
        return ((ImageView) item.findViewById(R.id.frame_image)).getDrawable() != null;
    }

    /**
     * The overlay's colour at its centre, as drawn.
     */
    private static int overlayColor() {
        ImageView overlay = photoeditoractivity.shapeImage;
        // Draws the overlay into an ARGB bitmap of its own size and reads the middle pixel, for
        // example pixel 150, 100 of a 300 by 200 overlay, with alpha kept.
        Bitmap shot = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
        overlay.draw(new Canvas(shot));
        return shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2);
    }

    @Test
    public void theShapeTabShowsTheServicesShapesInItsOrder() throws Exception {
        photoeditoractivity editor = editorWithShapes();
        assertEquals(1, editor.tabIndex);
        assertEquals(View.VISIBLE, editor.recyclerView_shap.getVisibility());
        assertEquals(View.GONE, editor.frameRecycler.getVisibility());
        assertEquals(View.VISIBLE, photoeditoractivity.colorSelectLayout.getVisibility());
        // Every served shape is laid out, and items 0 and 2 confirm the order.
        assertEquals(3, editor.recyclerView_shap.getChildCount());
        assertEquals("http://api.example/shapes/1_ellipse.png", ((PhotoItem) editor.imageList.get(0)).thumbUrl);
        assertEquals("http://api.example/shapes/3_circle.png", ((PhotoItem) editor.imageList.get(2)).originalUrl);
        // Thumbnails load in the background, so this polls rather than asserting at once.
        waitUntil(() -> loaded(editor.recyclerView_shap.getChildAt(0)) && loaded(editor.recyclerView_shap.getChildAt(2)));
    }

    @Test
    public void aChosenShapeSetsItsGridAndTakesTheColours() throws Exception {
        photoeditoractivity editor = editorWithShapes();
        // Full opacity comes first, so the first colour check can match the opaque RED.
        editor.seekBar.setProgress(255);
        // Shape 2 carries a grid of nine and switches to the three-panel layout.
        tapItem(editor.recyclerView_shap, 2);
        assertEquals(9, editor.gridSize);
        assertEquals(View.VISIBLE, editor.panelThree.getVisibility());
        waitUntil(() -> photoeditoractivity.shapeImage.getDrawable() != null && photoeditoractivity.progressBar.getVisibility() != View.VISIBLE);
        tapItem(editor.colorRecycler, 2);
        waitUntil(() -> overlayColor() == RED);

        // The seek bar feeds the overlay's alpha directly: 128 on the bar reads back as alpha 128.
        editor.seekBar.setProgress(128);
        assertEquals(128, Color.alpha(overlayColor()));

        editor.colorPickerLayout.performClick();
        editor.chooseColorButton.performClick();
        // Only the RGB bits are compared, since alpha is still the 128 set above.
        assertEquals(editor.colorPicker.getColor() & 0xFFFFFF, overlayColor() & 0xFFFFFF);

        tapItem(editor.recyclerView_shap, 0);
        assertEquals(3, editor.gridSize);
        assertEquals(View.VISIBLE, editor.panelOne.getVisibility());
    }

    @Test
    public void noServiceGivesAToastAndAnEmptyStrip() throws Exception {
        int closed;
        // Binding port 0 gets a free port from the system. Closing it at once leaves nothing
        // listening there, so every proxied request is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closed));
        photoeditoractivity editor = EditorTest.startEditor();
        waitUntil(() -> editor.textAdapter != null);
        assertEquals("Couldn't get shapes from the server.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, editor.recyclerView_shap.getChildCount());
    }

    @Test
    public void aBrokenAnswerKeepsTheShapesReadBeforeIt() throws Exception {
        broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        broken.createContext("/", exchange -> {
            // The first entry is complete, but the second has only thumb_url, so reading it fails.
            byte[] body = "{\"data\":[{\"grid_postion\":\"2\",\"thumb_url\":\"t\",\"original_url\":\"o\"},{\"thumb_url\":\"t\"}]}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        broken.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(broken.getAddress().getPort()));
        photoeditoractivity editor = EditorTest.startEditor();
        waitUntil(() -> editor.textAdapter != null);
        // The error is reported, yet the shape read before it stays in the strip.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error: "));
        assertEquals(1, editor.recyclerView_shap.getChildCount());
        assertNotNull(editor.imageList.get(0));
    }
}
