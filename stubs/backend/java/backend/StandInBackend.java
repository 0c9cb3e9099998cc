// Stand-in for the app's back-office server, answering from JSON data files.
// A request "METHOD /a/b/c?query" is answered with <dataDir>/a/b/c/METHOD.json; a folder named "_"
// matches any one path segment that has no folder of its own (path parameters). No file: 404.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class StandInBackend {

    /** One request as received. */
    public static final class Request {
        public final String method, path, query, body;
        public final Map<String, String> headers;

        Request(String method, String path, String query, String body, Map<String, String> headers) {
            this.method = method; this.path = path; this.query = query; this.body = body;
            this.headers = Collections.unmodifiableMap(headers);
        }

        /** Header value (names are case-insensitive), or null. */
        public String header(String name) { return headers.get(name.toLowerCase(Locale.ROOT)); }

        @Override public String toString() { return method + " " + path + (query.isEmpty() ? "" : "?" + query); }
    }

    private final HttpServer server;
    private final List<Path> dataDirs;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private StandInBackend(List<Path> dataDirs, int port) throws IOException {
        this.dataDirs = List.copyOf(dataDirs);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static StandInBackend start(Path dataDir, int port) throws IOException {
        return start(List.of(dataDir), port);
    }

    /** The first data dir having a file for the request wins. */
    public static StandInBackend start(List<Path> dataDirs, int port) throws IOException {
        StandInBackend b = new StandInBackend(dataDirs, port);
        b.server.start();
        return b;
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); }

    public List<Request> requests() {
        synchronized (requests) { return List.copyOf(requests); }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), String.join(", ", v)));
            Request r = new Request(method, path, query, body, headers);
            requests.add(r);
            synchronized (System.out) {
                System.out.println(">> " + r);
                if (!body.isEmpty()) System.out.println(body);
                System.out.println();
            }

            List<String> segs = new ArrayList<>();
            for (String s : path.split("/")) if (!s.isEmpty()) segs.add(s);
            Path file = null;
            // A form body's fields count as request parameters, as the query's do.
            String form = headers.getOrDefault("content-type", "").startsWith("application/x-www-form-urlencoded") ? body : "";
            if (segs.stream().noneMatch(s -> s.equals(".") || s.equals("..") || s.contains("\\")))
                for (Path dir : dataDirs) if ((file = find(dir, segs, 0, method, params(query + "&" + form))) != null) break;

            int status = file != null ? 200 : 404;
            byte[] out = file != null ? Files.readAllBytes(file)
                    : ("{\"code\":404,\"error\":\"接口不存在: " + path.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}")
                            .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        }
    }

    /** The name=value pairs of a query or form body, decoded. */
    private static List<String> params(String query) {
        List<String> out = new ArrayList<>();
        for (String p : query.split("&")) if (!p.isEmpty()) out.add(URLDecoder.decode(p, StandardCharsets.UTF_8));
        return out;
    }

    /**
     * Walks the segments from dir, exact folder names first, then "_"; returns the METHOD.json file, or
     * METHOD@name=value.json where the request has that parameter (it wins), or null.
     */
    private static Path find(Path dir, List<String> segs, int i, String method, List<String> params) {
        if (i == segs.size()) {
            for (String p : params) {
                Path f;
                try { f = dir.resolve(method + "@" + p + ".json"); } catch (RuntimeException e) { continue; }
                if (Files.isRegularFile(f)) return f;
            }
            Path f = dir.resolve(method + ".json");
            return Files.isRegularFile(f) ? f : null;
        }
        for (String name : new String[] {segs.get(i), "_"}) {
            Path sub;
            try { sub = dir.resolve(name); } catch (RuntimeException e) { continue; } // invalid file name
            if (Files.isDirectory(sub)) {
                Path f = find(sub, segs, i + 1, method, params);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args.length > 0 ? args[0] : "stubs/backend/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        StandInBackend b = start(dir, port);
        System.out.println("Stand-in backend on " + b.url() + " serving " + dir.toAbsolutePath());
    }
}
