// Stands in for the joke server and the resource server that the app's API clients call
// (stark.common.apis.JokeApi, stark.common.api.StkResApi): pages jokes.txt and resources.txt.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

    private static final String TAG_PATH = "/getTagResourceList/";

    private final List<String> jokes = readLines("jokes.txt");
    /** Every resource as {key, name, desc}; its index is its id. */
    private final List<String[]> resources = new ArrayList<>();
    private final Map<String, List<Integer>> idsByKey = new LinkedHashMap<>();
    /** The path and query of each request served, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public StubServer() throws IOException {
        for (String line : readLines("resources.txt")) {
            String[] fields = line.split("\t");
            idsByKey.computeIfAbsent(fields[0], k -> new ArrayList<>()).add(resources.size());
            resources.add(fields);
        }
    }

    /** Binds 127.0.0.1:port (0 = a free port) and starts serving. */
    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer stubServer = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://127.0.0.1:" + stubServer.getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestURI().toString());
            String host = exchange.getRequestHeaders().getFirst("Host");
            String origin = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
            int tag = path.indexOf(TAG_PATH);
            StringBuilder sb = new StringBuilder();
            if (path.equals("/joke/newest")) {
                for (String joke : page(jokes, exchange)) {
                    sb.append(",{\"content\":").append(quote(joke)).append('}');
                }
                send(exchange, 200, "application/json", "{\"data\":[" + tail(sb) + "]}");
            } else if (tag >= 0 || idsByKey.containsKey(path)) {
                String key = tag >= 0 ? path.substring(tag + TAG_PATH.length()) : path;
                for (int id : page(idsByKey.getOrDefault(key, Collections.emptyList()), exchange)) {
                    sb.append(",{\"name\":").append(quote(resources.get(id)[1]))
                            .append(",\"desc\":").append(quote(resources.get(id)[2]))
                            .append(",\"url\":").append(quote(origin + "/page/" + id))
                            .append(",\"thumbUrl\":").append(quote(origin + "/thumb/" + id + ".png")).append('}');
                }
                send(exchange, 200, "application/json", "{\"data\":[" + tail(sb) + "]}");
            } else if (path.startsWith("/page/")) {
                String[] item = resources.get(Integer.parseInt(path.substring(6)));
                send(exchange, 200, "text/html", "<html><head><meta charset=\"utf-8\"><title>" + item[1]
                        + "</title></head><body><h1>" + item[1] + "</h1><p>" + item[2] + "</p></body></html>");
            } else if (path.startsWith("/thumb/")) {
                try (InputStream in = StubServer.class.getResourceAsStream("thumb.png")) {
                    send(exchange, 200, "image/png", in.readAllBytes());
                }
            } else {
                send(exchange, 404, "text/plain", "not found: " + path);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", e.toString());
        }
    }

    /** The page'th run of pageSize items (page from 1), empty past the end. */
    private static <T> List<T> page(List<T> all, HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        int size = Integer.parseInt(query.get("pageSize"));
        int from = (Integer.parseInt(query.get("page")) - 1) * size;
        if (from < 0 || from >= all.size()) {
            return Collections.emptyList();
        }
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static String tail(StringBuilder sb) {
        return sb.length() > 0 ? sb.substring(1) : "";
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        send(exchange, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A data file beside this class, without blank and # comment lines. */
    private static List<String> readLines(String name) throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                StubServer.class.getResourceAsStream(name), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    lines.add(line);
                }
            }
        }
        return lines;
    }
}
