/*
 * Stand-in for the web-scraping feed API the app's News screen calls (kimonolabs, with placeholder
 * keys in NewsFeedTask and NewsArchiveTask). JDK only, so it also runs outside Robolectric.
 *
 * Serves, on 127.0.0.1:
 *   GET /feed          {"results": "<json text>"}, where the json text is {"collection1": [item...]}
 *                      and each item has "headlines", "image" and "content" as STRINGS holding JSON
 *                      ({"href","text"}, {"src"}, {"text"}) and "date" as a plain string, the shape
 *                      the app parses. Built from the items file on every request.
 *   GET /files/<name>  the file <name> from the folder the server was started with.
 *   anything else      404.
 * An empty image field gives an image with no "src" ({}), the way the app reads an item without one.
 *
 * Items file: UTF-8 text, one item per line, five TAB-separated fields:
 *   headline<TAB>article file or URL<TAB>date<TAB>image file or URL<TAB>summary
 * Blank lines and lines starting with # are ignored; missing trailing fields are empty. A bare
 * file name becomes http://127.0.0.1:<port>/files/<name>; a value starting with http is kept.
 *
 * Start by hand (after compiling to target/classes):
 *   java -cp target/classes feed.FeedServer 8080 src/test/resources/news/items.txt src/test/resources/news
 */
package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FeedServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final File itemsFile;
    private final File folder;

    private FeedServer(HttpServer server, ExecutorService executor, File itemsFile, File folder) {
        this.server = server;
        this.executor = executor;
        this.itemsFile = itemsFile;
        this.folder = folder;
    }

    /** Starts a server on 127.0.0.1 at the given port (0 picks a free one). */
    public static FeedServer start(int port, File itemsFile, File folder) {
        try {
            HttpServer server = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "feed-server");
                t.setDaemon(true);
                return t;
            });
            FeedServer feedServer = new FeedServer(server, executor, itemsFile, folder);
            server.createContext("/", feedServer::handle);
            server.setExecutor(executor);
            server.start();
            return feedServer;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start feed server on port " + port, e);
        }
    }

    /** http://127.0.0.1:<port><path>, e.g. url("/feed"). */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        if (args.length != 3) {
            System.err.println("usage: java feed.FeedServer <port> <itemsFile> <folder>");
            System.exit(2);
        }
        FeedServer feedServer = start(Integer.parseInt(args[0]), new File(args[1]), new File(args[2]));
        System.out.println(feedServer.url("/feed"));
        System.out.flush();
        // The server's dispatcher thread is not a daemon, so the JVM keeps running.
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            File file = new File(folder, path.replaceFirst("^/files/", ""));
            if ("/feed".equals(path)) {
                send(exchange, 200, "application/json; charset=utf-8", feedJson().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && file.isFile()) {
                send(exchange, 200, contentType(path), Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "not found\n".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".html")) {
            return "text/html; charset=utf-8";
        } else if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    /** Builds the whole response from the items file, as read now. */
    String feedJson() throws IOException {
        List<String> lines = Files.readAllLines(itemsFile.toPath(), StandardCharsets.UTF_8);
        StringBuilder items = new StringBuilder();
        for (String line : lines) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\t", -1);
            String[] f = new String[5];
            for (int i = 0; i < 5; i++) {
                f[i] = i < parts.length ? parts[i].trim() : "";
            }
            String headlines = "{\"href\":" + quote(absolute(f[1])) + ",\"text\":" + quote(f[0]) + "}";
            String image = f[3].isEmpty() ? "{}" : "{\"src\":" + quote(absolute(f[3])) + "}";
            String content = "{\"text\":" + quote(f[4]) + "}";
            if (items.length() > 0) {
                items.append(',');
            }
            items.append("{\"headlines\":").append(quote(headlines))
                    .append(",\"date\":").append(quote(f[2]))
                    .append(",\"image\":").append(quote(image))
                    .append(",\"content\":").append(quote(content))
                    .append('}');
        }
        String results = "{\"collection1\":[" + items + "]}";
        return "{\"results\":" + quote(results) + "}";
    }

    /** A bare file name becomes a /files/ URL on this server; http(s) URLs and "" are kept. */
    private String absolute(String value) {
        if (value.isEmpty() || value.startsWith("http")) {
            return value;
        }
        StringBuilder encoded = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '_' || c == '.' || c == '~') {
                encoded.append((char) c);
            } else {
                encoded.append('%').append(String.format("%02X", c));
            }
        }
        return url("/files/" + encoded);
    }

    /** The value as a JSON string literal, quotes included. */
    static String quote(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 2);
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }
}
