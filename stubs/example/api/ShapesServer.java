// Stand-in for the app's shapes service (http://api.example/app/shapes.php), its backend, which
// can't be had here: a small HTTP server on a loopback port. A POST to /app/shapes.php answers
// {"data":[{"grid_postion":…,"thumb_url":…,"original_url":…},…]}, the list built at each request
// from the shape images in its folder (stubs/example/api/shapes), in name order, grid_postion being
// the part of a file's name before its first '_' ("3_circle.png" gives "3"); a GET of
// /shapes/<name> serves that image. The app's URL stays as written: the JVM's http.proxyHost and
// http.proxyPort (see useAsProxy) send its http:// requests here.
package example.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public final class ShapesServer {
    public static final File SHAPES = new File("stubs/example/api/shapes");
    private static final String BASE_URL = "http://api.example/shapes/";

    private final HttpServer server;
    private final File folder;

    public ShapesServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app/shapes.php", this::list);
        server.createContext("/shapes/", this::image);
        server.start();
    }

    /**
     * Sends the JVM's http:// requests, the app's among them, to this server.
     */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    private void list(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        String[] names = folder.list();
        Arrays.sort(names);
        StringBuilder json = new StringBuilder();
        for (String name : names) {
            if (name.endsWith(".png") && name.indexOf('_') > 0) {
                json.append(json.length() == 0 ? "" : ",")
                        .append("{\"grid_postion\":\"").append(name, 0, name.indexOf('_'))
                        .append("\",\"thumb_url\":\"").append(BASE_URL).append(name)
                        .append("\",\"original_url\":\"").append(BASE_URL).append(name).append("\"}");
            }
        }
        send(exchange, 200, "application/json", ("{\"data\":[" + json + "]}").getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
        if (file.isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
