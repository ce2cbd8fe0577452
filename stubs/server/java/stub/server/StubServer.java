// Stand-in for the app's server, for tests and local runs: the HTTP server, routing, auth and recording.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves, on 127.0.0.1, every path the app calls on its three API hosts, the broadcasting auth,
 * the invoice page, the bank page and the download URL: the app keeps each URL's path and swaps
 * scheme, host and port for {@link #baseUrl()}. Answers are computed from {@link #state()}.
 */
public final class StubServer {
    /** Who may call a route: anyone, any signed-in user, or a signed-in user with a registered driver profile. */
    enum Access { OPEN, USER, DRIVER }

    /** A failure answered in the app's error shape {"status":"CODE","message":...}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** An answer: HTTP code, content type and bytes. */
    static final class Reply {
        final int code; final String type; final byte[] bytes; final Map<String, String> headers = new LinkedHashMap<>();
        Reply(int code, String type, byte[] bytes) { this.code = code; this.type = type; this.bytes = bytes; }
        static Reply json(int code, Object body) { return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8)); }
        static Reply html(int code, String html) { return new Reply(code, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)); }
        /** The app's error shape; HTTP 407 would make OkHttp look for a proxy, so that one goes out as HTTP 200. */
        static Reply error(int code, String message) { return json(code == 407 ? 200 : code, o("status", String.valueOf(code), "message", message)); }
    }

    /** One request being handled: the parsed request, the state, the caller and the path's {params}. */
    static final class Call {
        final StubRequest req; final State st; final String base; final List<String> params; State.Driver me;
        Call(StubRequest req, State st, String base, List<String> params) { this.req = req; this.st = st; this.base = base; this.params = params; }
        String param(int i) { return params.get(i); }
        String opt(String name) { String v = req.field(name); return v == null || v.isBlank() ? null : v.trim(); }
        String need(String name) {
            String v = opt(name);
            if (v == null) throw new Fail(422, "The " + name + " field is required.");
            return v;
        }
        long needLong(String name) {
            try { return Long.parseLong(need(name)); } catch (NumberFormatException e) { throw new Fail(422, "The " + name + " must be a number."); }
        }
        int needInt(String name) { return (int) needLong(name); }
        StubRequest.FilePart needFile(String name) {
            StubRequest.FilePart f = req.file(name);
            if (f == null || f.size == 0) throw new Fail(422, "The " + name + " file is required.");
            return f;
        }
        /** Absolute URL of a stored upload, on this server. */
        String fileUrl(String name) { return name == null ? null : name.startsWith("http") ? name : base + "/storage/app/img/" + name; }
    }

    interface Handler { Reply handle(Call c) throws Exception; }

    private record Route(String method, Pattern pattern, Access access, Handler handler) {}

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final List<Route> routes = new ArrayList<>();
    private final List<StubRequest> requests = new CopyOnWriteArrayList<>();
    private final String seedJson;
    private volatile State state;

    private StubServer(int port, String seedJson) throws IOException {
        this.seedJson = seedJson;
        this.state = State.load(seedJson);
        MoversApi.register(this);
        FreightApi.register(this);
        Pages.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) with the seed found by {@link #findSeed()}. */
    public static StubServer start(int port) { return start(port, findSeed()); }

    public static StubServer start(int port, Path seed) {
        try {
            return new StubServer(port, Files.readString(seed, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The seed: system property stub.seed, else env STUB_SEED, else stubs/server/seed.json in the working directory or above it. */
    public static Path findSeed() {
        String given = System.getProperty("stub.seed", System.getenv("STUB_SEED"));
        if (given != null) return Paths.get(given);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            for (Path p : List.of(dir.resolve("stubs/server/seed.json"), dir.resolve("server/seed.json"), dir.resolve("seed.json")))
                if (Files.isRegularFile(p)) return p;
        }
        throw new IllegalStateException("seed.json not found; set -Dstub.seed=PATH");
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Every request received so far, oldest first. */
    public List<StubRequest> requests() { return List.copyOf(requests); }

    /** The requests received for one path, e.g. "/api/select_workers". */
    public List<StubRequest> requests(String path) { return requests.stream().filter(r -> r.path.equals(path)).toList(); }

    /** The live in-memory state; synchronize on it when changing it while requests may run. */
    public State state() { return state; }

    /** Reloads the seed and forgets the recorded requests. */
    public void reset() {
        state = State.load(seedJson);
        requests.clear();
    }

    void route(String method, String path, Access access, Handler h) {
        String regex = Pattern.quote(path).replaceAll("\\{[a-z_]+}", "\\\\E([^/]+)\\\\Q");
        routes.add(new Route(method, Pattern.compile(regex), access, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) { raw = in.readAllBytes(); }
            StubRequest req = new StubRequest(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), raw);
            requests.add(req);
            Reply reply;
            try {
                reply = dispatch(req);
            } catch (Fail f) {
                reply = Reply.error(f.code, f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.error(500, "Server error: " + e);
            }
            req.status = reply.code;
            req.response = reply.type.startsWith("application/json") || reply.type.startsWith("text/") ? new String(reply.bytes, StandardCharsets.UTF_8) : "<" + reply.bytes.length + " bytes " + reply.type + ">";
            ex.getResponseHeaders().set("Content-Type", reply.type);
            reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            boolean head = req.method.equals("HEAD");
            ex.sendResponseHeaders(reply.code, head || reply.bytes.length == 0 ? -1 : reply.bytes.length);
            if (!head) try (OutputStream out = ex.getResponseBody()) { out.write(reply.bytes); }
        }
    }

    private Reply dispatch(StubRequest req) throws Exception {
        String path = req.path.length() > 1 && req.path.endsWith("/") ? req.path.substring(0, req.path.length() - 1) : req.path;
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(req.method) && !(r.method.equals("GET") && req.method.equals("HEAD"))) continue;
            List<String> params = new ArrayList<>();
            for (int i = 1; i <= m.groupCount(); i++) params.add(java.net.URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
            State st = state;
            synchronized (st) {
                Call c = new Call(req, st, baseUrl(), params);
                if (r.access != Access.OPEN) {
                    String auth = req.header("Authorization");
                    String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
                    c.me = st.userByToken(token);
                    if (c.me == null) throw new Fail(401, "Unauthenticated.");
                    if (r.access == Access.DRIVER && c.me.id == null) throw new Fail(403, "The driver profile is not registered yet.");
                }
                return r.handler.handle(c);
            }
        }
        if (pathKnown) throw new Fail(405, "The " + req.method + " method is not supported for this route.");
        throw new Fail(404, "Not found: " + req.path);
    }

    /** A JSON object from key/value pairs (nulls kept). */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** {"status":"200","message":...} plus any more pairs. */
    static Reply ok(String message, Object... more) {
        Map<String, Object> m = o("status", "200", "message", message);
        m.putAll(o(more));
        return Reply.json(200, m);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println(s.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }
}
