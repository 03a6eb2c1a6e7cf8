/*
 * Stand-in for the servers the app talks to, which can't be had here: the device panel (device
 * registration and state, playlists, pings, crash and analytics uploads, M3U parsing, remote config,
 * update info, access codes, subtitle search, TMDB rows; it is also the licence server and always
 * refuses a licence) and an Xtream-style IPTV server (player_api.php, get.php, xmltv.php and the
 * stream URLs). One small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) answers both, from
 * the plain JSON files in stubs/app/stub/server/data. In those files "{base}" stands for this
 * server's own base URL, known once the port is bound.
 *
 * Start: StubServer s = new StubServer().start(0); s.baseUrl(); ... s.stop();
 * or java app.stub.server.StubServer [port] [data dir], which prints the base URL.
 */
package app.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private final File dataDir;
    private HttpServer server;
    private int port;
    private ExecutorService workers;
    private PanelApi panel;
    private XtreamApi xtream;

    public StubServer() {
        this(defaultDataDir());
    }

    public StubServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /**
     * The data folder beside these sources: -Dstub.data when set, else stubs/app/stub/server/data
     * under the working directory or the nearest parent that has it (Maven and surefire run in the
     * project folder).
     */
    public static File defaultDataDir() {
        String given = System.getProperty("stub.data");
        if (given != null && !given.isEmpty()) {
            return new File(given);
        }
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        for (File d = dir; d != null; d = d.getParentFile()) {
            File data = new File(d, "stubs/app/stub/server/data");
            if (data.isDirectory()) {
                return data;
            }
        }
        return new File(dir, "stubs/app/stub/server/data");
    }

    /** Binds 127.0.0.1 on the given port (0 = a free one), loads the data and starts serving. */
    public synchronized StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.port = server.getAddress().getPort();
        panel = new PanelApi(load("panel.json"));
        xtream = new XtreamApi(this, load("xtream.json"));
        workers = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(workers);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The bound port; it stays readable after stop(). */
    public int port() {
        return port;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            workers.shutdownNow();
            server = null;
        }
    }

    private Map<String, Object> load(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
        return JsonData.map(JsonData.parse(text.replace("{base}", baseUrl())));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            reply = panel.handles(request.path) ? panel.handle(request) : xtream.handle(request);
        } catch (Exception e) {
            reply = Reply.text(500, "text/plain", "server error: " + e);
        }
        byte[] body = reply.body;
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(reply.status, head || body.length == 0 ? -1 : reply.endless ? 0 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                // An endless body goes on until a write fails: the client or the server has stopped.
                do {
                    out.write(body);
                } while (reply.endless);
            }
        }
    }

    /** A request: method, decoded path, query and form parameters (first value wins), raw body. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            parseParams(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                in.transferTo(buffer);
                body = buffer.toByteArray();
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseParams(text());
            }
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        private void parseParams(String raw) throws UnsupportedEncodingException {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.putIfAbsent(key, value);
            }
        }
    }

    /** An answer: status, content type, body bytes (once, or endlessly) and extra headers. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();
        /** The body is sent again and again, as a live stream goes on. */
        boolean endless;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            return text(status, "application/json; charset=utf-8", JsonData.write(value));
        }

        static Reply text(int status, String type, String text) {
            return new Reply(status, type, text.getBytes(StandardCharsets.UTF_8));
        }

        /** A JSON error body {"error": message} with the given status. */
        static Reply error(int status, String message) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("error", message);
            return json(status, body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = new StubServer(args.length > 1 ? new File(args[1]) : defaultDataDir()).start(port);
        System.out.println(server.baseUrl());
    }
}
