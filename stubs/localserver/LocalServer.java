// Stand-in for the maker's API server (not to be had): a small HTTP server on 127.0.0.1 that
// answers GET api/get-api?action=…&code=… from the data it is given, wrapped as
// {"meta":{"success":1,"message":"ok"},"data":…} ("{base}" in the data becomes this server's base
// URL), and serves files/<name> with Content-Length and Range. Switches: status (HTTP code of the
// api), brokenBody (a body that is not JSON), cutDownloads (files stop half-way), chunkDelayMs
// (slows files down). For a run: java -cp target/classes localserver.LocalServer <port> <dir>...
// serves each <dir>/<action>.json as that action's data and the other files of each dir as files/.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class LocalServer {
    private final HttpServer server;
    private final Map<String, String> data = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public volatile int status = 200;
    public volatile boolean brokenBody;
    public volatile boolean cutDownloads;
    public volatile long chunkDelayMs;

    public LocalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "local-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/api/get-api", this::api);
        server.createContext("/files/", this::file);
    }

    public LocalServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void putData(String action, String dataJson) {
        data.put(action, dataJson);
    }

    public void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    private void api(HttpExchange exchange) throws IOException {
        String action = query(exchange, "action");
        String body;
        if (brokenBody) {
            body = "<html>Service Unavailable</html>";
        } else {
            String dataJson = action == null ? null : data.get(action);
            body = "{\"meta\":{\"success\":" + (dataJson == null ? 0 : 1) + ",\"message\":\"ok\"},\"data\":"
                    + (dataJson == null ? "null" : dataJson.replace("{base}", baseUrl())) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes = files.get(name);
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        int from = 0;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            from = Integer.parseInt(range.substring(6, range.indexOf('-')));
        }
        int length = bytes.length - from;
        exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
        if (from > 0) {
            exchange.getResponseHeaders().set("Content-Range",
                    "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, length);
        OutputStream out = exchange.getResponseBody();
        int end = cutDownloads ? from + length / 2 : bytes.length;
        try {
            for (int i = from; i < end; i += 4096) {
                out.write(bytes, i, Math.min(4096, end - i));
                out.flush();
                if (chunkDelayMs > 0) Thread.sleep(chunkDelayMs);
            }
        } catch (IOException | InterruptedException e) {
            // the client went away (a paused or cancelled download)
        }
        exchange.close();
    }

    private static String query(HttpExchange exchange, String key) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return null;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        LocalServer server = new LocalServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        for (int i = 1; i < Math.max(args.length, 2); i++) {
            File[] list = new File(args.length > i ? args[i] : "server-data").listFiles();
            if (list == null) continue;
            for (File f : list) {
                if (f.getName().endsWith(".json")) {
                    server.putData(f.getName().substring(0, f.getName().length() - 5),
                            new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
                } else if (f.isFile()) {
                    server.putFile(f.getName(), Files.readAllBytes(f.toPath()));
                }
            }
        }
        server.start();
        System.out.println("Serving at " + server.baseUrl());
    }
}
