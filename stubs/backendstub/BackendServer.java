/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on loopback (a free
 * port, in this process) that answers the app's API under /api/v1.0/ with the envelopes the app
 * parses: {"code":200,"data":…,"msg":"…"} on success and {"code":4xx,"msg":"…"} on an app-level
 * error (HTTP 200 either way, so the app's body checks such as login's 412 see them; unknown paths
 * get HTTP 404 and failures HTTP 500 with the same {code,msg} shape, which ErrorUtils parses as
 * ApiError). State is kept in memory (Store) and every reply is computed from the request.
 *
 * This file: start/stop, the route table (method + path pattern -> handler), request parsing
 * (query string, form-urlencoded, JSON and multipart bodies, headers, Bearer token) and the
 * envelope. Endpoints live in *Routes.java files, each adding its routes in register(); a new
 * group of endpoints is one more register() line in start().
 *
 * Use:  String url = BackendServer.start();   // "http://<loopback>:<port>/api/v1.0/"
 * start() sets the system property matloob.api.url, which ApiMatloob.API_URL and
 * NetworkModule.BASE_URL read. ApiMatloob builds its Retrofit clients once, when the interface is
 * first initialised, and NetworkModule/RetrofitRepository read the URL when first used, so start()
 * must run before the app's network classes are first used (in the test or runner, before the
 * Application starts). start() is idempotent: a second call returns the running server's URL, so
 * the address the app has already read stays valid; BackendServer.reset() empties the state
 * between tests instead.
 * Codes "sent" by e-mail or SMS are written to the log ("[backend] mail to …") and can be read
 * with BackendServer.lastCodeFor(emailOrPhone) or BackendServer.mails().
 * Alone: java -cp <classes+gson> backendstub.BackendServer [port]
 */
package backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Inet6Address;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The system property both of the app's Retrofit clients take their base URL from. */
    public static final String URL_PROPERTY = "matloob.api.url";
    static final String API_PREFIX = "/api/v1.0/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;
    private static boolean registered;
    private static final List<Route> ROUTES = new ArrayList<>();
    static final Store STORE = new Store();

    private BackendServer() {
    }

    // ------------------------------------------------------------------ lifecycle

    /** Starts the server on a free loopback port (once) and returns the base URL ending in /api/v1.0/. */
    public static synchronized String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (server != null) return baseUrl;
        try {
            if (!registered) {
                registered = true;
                AccountRoutes.register();
                ConfigRoutes.register();
                WalletRoutes.register();
                ServiceRoutes.register();
                TaskRoutes.register();
                ProfileRoutes.register();
                FeedRoutes.register();
            }
            InetAddress loopback = InetAddress.getLoopbackAddress();
            server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.createContext("/", BackendServer::exchange);
            server.start();
            String host = loopback.getHostAddress();
            if (loopback instanceof Inet6Address) host = "[" + host + "]";
            baseUrl = "http://" + host + ":" + server.getAddress().getPort() + API_PREFIX;
            System.setProperty(URL_PROPERTY, baseUrl);
            log("listening on " + baseUrl);
            return baseUrl;
        } catch (IOException e) {
            server = null;
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        log("stopped");
    }

    /** The running server's base URL, or null. */
    public static synchronized String url() {
        return server == null ? null : baseUrl;
    }

    /** Forgets all users, tokens, mails and other state (routes and the port stay). */
    public static void reset() {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    /** The last code e-mailed or texted to this address (case-insensitive), or null. */
    public static String lastCodeFor(String emailOrPhone) {
        synchronized (STORE) {
            for (int i = STORE.mails.size() - 1; i >= 0; i--) {
                Store.Mail m = STORE.mails.get(i);
                if (m.to.equalsIgnoreCase(emailOrPhone) && m.code != null) return m.code;
            }
            return null;
        }
    }

    /** Every mail/SMS "sent" so far, oldest first. */
    public static List<Store.Mail> mails() {
        synchronized (STORE) {
            return new ArrayList<>(STORE.mails);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(baseUrl);
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ------------------------------------------------------------------ route table

    interface Handler {
        Reply handle(Request request) throws ApiException;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
            int n = 0;
            for (String s : segments) if (!s.startsWith("{")) n++;
            this.literals = n;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{")) vars.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equals(path[i])) return null;
            }
            return vars;
        }
    }

    /** Adds a route; pattern is relative to /api/v1.0/, e.g. "app_config/country/{country}". */
    static void route(String method, String pattern, Handler handler) {
        ROUTES.add(new Route(method, pattern, handler));
    }

    // ------------------------------------------------------------------ envelope

    static final class Reply {
        final int code;
        final Object data;
        final String msg;

        Reply(int code, Object data, String msg) {
            this.code = code;
            this.data = data;
            this.msg = msg;
        }
    }

    static final class ApiException extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        final int httpStatus;

        ApiException(int httpStatus, int code, String msg) {
            super(msg);
            this.httpStatus = httpStatus;
            this.code = code;
        }
    }

    /** A reply sent as it is, outside the envelope (a file to download): give it as a Reply's data. */
    static final class RawBody {
        final String contentType;
        final byte[] bytes;

        RawBody(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Success envelope; data may be null (left out), or anything Gson can write. */
    static Reply ok(Object data, String msg) {
        return new Reply(200, data, msg);
    }

    /** App-level error envelope {code,msg}, sent with HTTP 200 as the app's body checks expect. */
    static ApiException error(int code, String msg) {
        return new ApiException(200, code, msg);
    }

    /** A JSON object from name/value pairs; null values are left out. */
    static JsonObject obj(Object... nameValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < nameValues.length; i += 2) {
            Object v = nameValues[i + 1];
            if (v == null) continue;
            o.add((String) nameValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    // ------------------------------------------------------------------ requests

    static final class FilePart {
        final String field;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        FilePart(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class Request {
        final String method;
        final String path;
        final Headers headers;
        final Map<String, String> vars = new LinkedHashMap<>();
        /** Form fields, multipart text parts and top-level JSON values, then the query string. */
        final Map<String, List<String>> fields = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final List<FilePart> files = new ArrayList<>();
        /** The JSON body when it is an object, else null. */
        JsonObject json;

        Request(String method, String path, Headers headers) {
            this.method = method;
            this.path = path;
            this.headers = headers;
        }

        String var(String name) {
            return vars.get(name);
        }

        /** A body field, else a query parameter, else null. */
        String param(String name) {
            List<String> v = fields.get(name);
            if (v == null || v.isEmpty()) v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** Every value sent under name (or name[]), body and query together. */
        List<String> params(String name) {
            List<String> out = new ArrayList<>();
            for (String n : new String[]{name, name + "[]"}) {
                if (fields.containsKey(n)) out.addAll(fields.get(n));
                if (query.containsKey(n)) out.addAll(query.get(n));
            }
            return out;
        }

        /** A field that must be present and not blank. */
        String require(String name) throws ApiException {
            String v = param(name);
            if (v == null || v.trim().isEmpty())
                throw error(400, "The " + name.replace('_', ' ') + " field is required.");
            return v.trim();
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        /** The token of "Authorization: Bearer <token>", or null when absent or blank. */
        String bearer() {
            List<String> values = headers.get("Authorization");
            if (values == null) return null;
            for (String v : values) {
                if (v == null) continue;
                String t = v.trim();
                if (t.regionMatches(true, 0, "Bearer", 0, 6)) t = t.substring(6).trim();
                if (!t.isEmpty() && !t.equalsIgnoreCase("null")) return t;
            }
            return null;
        }

        /** The first "lang" header, "en" when none is sent. */
        String lang() {
            String l = header("lang");
            return l == null || l.trim().isEmpty() ? "en" : l.trim().toLowerCase(Locale.ROOT);
        }
    }

    private static void exchange(HttpExchange ex) {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String rawPath = ex.getRequestURI().getRawPath();
        int status;
        JsonObject body;
        try {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            if (!rawPath.startsWith(API_PREFIX)) throw new ApiException(404, 404, "Not found: " + rawPath);
            String rel = rawPath.substring(API_PREFIX.length());
            while (rel.endsWith("/")) rel = rel.substring(0, rel.length() - 1);
            String[] segs = rel.split("/", -1);
            for (int i = 0; i < segs.length; i++) segs[i] = decode(segs[i]);

            Route found = null;
            Map<String, String> vars = null;
            boolean pathKnown = false;
            for (Route r : ROUTES) {
                Map<String, String> m = r.match(segs);
                if (m == null) continue;
                pathKnown = true;
                if (r.method.equals(method) && (found == null || r.literals > found.literals)) {
                    found = r;
                    vars = m;
                }
            }
            if (found == null) {
                if (pathKnown) throw new ApiException(405, 405, "Method " + method + " is not allowed on " + rel);
                throw new ApiException(404, 404, "No such endpoint: " + method + " " + rel);
            }
            Request req = new Request(method, rel, ex.getRequestHeaders());
            req.vars.putAll(vars);
            parseForm(ex.getRequestURI().getRawQuery(), req.query);
            parseBody(ex.getRequestHeaders().getFirst("Content-Type"), bytes, req);
            Reply reply;
            synchronized (STORE) {
                reply = found.handler.handle(req);
            }
            if (reply.data instanceof RawBody) {
                sendRaw(ex, method + " " + rawPath, (RawBody) reply.data);
                return;
            }
            status = 200;
            body = new JsonObject();
            body.addProperty("code", reply.code);
            if (reply.data != null)
                body.add("data", reply.data instanceof JsonElement ? (JsonElement) reply.data : GSON.toJsonTree(reply.data));
            if (reply.msg != null) body.addProperty("msg", reply.msg);
        } catch (ApiException e) {
            status = e.httpStatus;
            body = obj("code", e.code, "msg", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = obj("code", 500, "msg", "Server error: " + e);
        }
        log(method + " " + rawPath + " -> " + status + " " + body.get("code") + (status == 200 && body.get("code").getAsInt() == 200 ? "" : " " + body.get("msg")));
        try {
            byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (IOException e) {
            log("reply failed: " + e);
        } finally {
            ex.close();
        }
    }

    private static void sendRaw(HttpExchange ex, String request, RawBody raw) {
        log(request + " -> 200 " + raw.contentType + " (" + raw.bytes.length + " bytes)");
        try {
            ex.getResponseHeaders().set("Content-Type", raw.contentType);
            ex.sendResponseHeaders(200, raw.bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(raw.bytes);
            }
        } catch (IOException e) {
            log("reply failed: " + e);
        } finally {
            ex.close();
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void add(Map<String, List<String>> map, String name, String value) {
        map.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    /** application/x-www-form-urlencoded (also the query string). */
    static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            add(into, name, value);
        }
    }

    private static void parseBody(String contentType, byte[] bytes, Request req) {
        if (bytes.length == 0) return;
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(bytes, StandardCharsets.UTF_8), req.fields);
        } else if (type.startsWith("multipart/")) {
            String boundary = attribute(contentType, "boundary");
            if (boundary != null) parseMultipart(bytes, boundary, req);
        } else {
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (!text.startsWith("{")) return;
            JsonElement el = JsonParser.parseString(text);
            if (!el.isJsonObject()) return;
            req.json = el.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive()) add(req.fields, e.getKey(), v.getAsString());
                else if (v.isJsonArray()) {
                    for (JsonElement item : (JsonArray) v)
                        if (item.isJsonPrimitive()) add(req.fields, e.getKey(), item.getAsString());
                }
            }
        }
    }

    /** A parameter of a header value, e.g. boundary of "multipart/form-data; boundary=x". */
    private static String attribute(String headerValue, String name) {
        for (String part : headerValue.split(";")) {
            String p = part.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    /** multipart/form-data and multipart/mixed: text parts become fields, parts with a filename files. */
    private static void parseMultipart(byte[] body, String boundary, Request req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start = skipLineEnd(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            readPart(body, start, end, req);
            pos = next;
        }
    }

    private static void readPart(byte[] body, int start, int end, Request req) {
        Map<String, String> partHeaders = new LinkedHashMap<>();
        int p = start;
        while (p < end) {
            int lineEnd = p;
            while (lineEnd < end && body[lineEnd] != '\n') lineEnd++;
            String line = new String(body, p, lineEnd - p, StandardCharsets.UTF_8).replace("\r", "");
            p = Math.min(lineEnd + 1, end);
            if (line.isEmpty()) break;
            int colon = line.indexOf(':');
            if (colon > 0) partHeaders.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
        }
        byte[] content = Arrays.copyOfRange(body, p, Math.max(p, end));
        String disposition = partHeaders.getOrDefault("content-disposition", "");
        String name = attribute(disposition, "name");
        String fileName = attribute(disposition, "filename");
        if (name == null) name = "";
        if (fileName != null) {
            req.files.add(new FilePart(name, fileName, partHeaders.get("content-type"), content));
            add(req.fields, name, fileName);
        } else {
            add(req.fields, name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static int skipLineEnd(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') i++;
        if (i < b.length && b[i] == '\n') i++;
        return i;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
