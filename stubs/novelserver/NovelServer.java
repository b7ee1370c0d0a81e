// Stand-in for the novel server, which can't be had: a JDK HttpServer on 127.0.0.1 that answers
// GET /bookstore?gender=N with entry "N" of the JSON data file it is given, and serves the files
// that lie beside that data file (cover and banner images).
// Run: NovelServer DATA_FILE PORT
package novelserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

public class NovelServer {
    /** How many bookstore requests were answered, so a run can see them arrive. */
    public final AtomicInteger bookstoreRequests = new AtomicInteger();
    private final HttpServer server;

    public NovelServer(File dataFile, int port) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile.toPath())).getAsJsonObject();
        File dir = dataFile.getAbsoluteFile().getParentFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/bookstore", exchange -> {
            bookstoreRequests.incrementAndGet();
            String query = exchange.getRequestURI().getQuery();
            JsonElement page = query == null ? null : data.get(query.replaceFirst(".*gender=(\\d*).*", "$1"));
            send(exchange, page == null ? null : page.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/", exchange -> {
            // Only files directly beside the data file are served.
            File file = new File(dir, new File(exchange.getRequestURI().getPath()).getName());
            send(exchange, file.isFile() ? Files.readAllBytes(file.toPath()) : null);
        });
        server.start();
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new NovelServer(new File(args[0]), Integer.parseInt(args[1]));
    }
}
