// Stand-in for the app's backend server: a small HTTP and websocket server on the loopback address.
// It holds its data in stubs/server/data.json and in memory, and answers each endpoint by
// computing from that store and the request. Started by the tests and by the README's start example.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

/**
 * Every answer is the envelope {"code":200,"msg":"","data":...}; a failed check answers code 400
 * with a msg, which the app shows (it turns 1001 into an error without the msg), a request that
 * needs a user answers 2000 for a guest sign and 1101 for a sign the server never issued, a
 * purchase short of balance 2005. Bodies are gzipped when the request accepts gzip, as the app
 * asks. Requests are routed by the "Controller/action" tail of the path; GET query and POST form,
 * multipart or JSON parameters are read alike. A part adds its endpoints in a file of this package
 * with a static register(BackendServer) called from Api.register.
 */
public class BackendServer {
    public static final String DEFAULT_DATA = "stubs/server/data.json";
    static final Gson GSON = new Gson();

    /** A failed request: code and message go into the envelope. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: path, merged query and form parameters, headers and the caller's session. */
    public class Req {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> headers;

        Req(String path, Map<String, String> params, Map<String, String> headers) {
            this.path = path;
            this.params = params;
            this.headers = headers;
        }

        public String str(String name, String def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public String need(String name) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(400, "参数错误:" + name);
            }
            return v.trim();
        }

        public int num(String name, int def) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        /** "BSK" for basketball, else "FT": the SPORTTYPE header the app sends, or a sport parameter. */
        public String sport() {
            String s = headers.getOrDefault("sporttype", params.getOrDefault("sporttype", "FT"));
            return "BSK".equalsIgnoreCase(s) ? "BSK" : "FT";
        }

        public String sign() {
            return params.getOrDefault("sign", "").trim();
        }

        /** The session of the sign, or null. */
        public JsonObject session() {
            return sessions.get(sign());
        }

        /** The signed-in user, or null for a guest. */
        public JsonObject userOrNull() {
            JsonObject s = session();
            return s == null || !s.has("uid") ? null : store.byId("users", s.get("uid").getAsString());
        }

        public JsonObject user() {
            if (session() == null) {
                throw new Fail(1101, "sign已失效");
            }
            JsonObject u = userOrNull();
            if (u == null) {
                throw new Fail(2000, "请先登录");
            }
            return u;
        }
    }

    /** An endpoint: computes the data part of the envelope. */
    public interface Endpoint {
        Object call(Req r);
    }

    final Store store;
    final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, Endpoint> routes = new HashMap<>();
    final List<String> log = new ArrayList<>();
    HttpServer http;
    ExecutorService httpThreads;
    LiveSocket socket;

    BackendServer(String dataFile) throws IOException {
        File file = new File(dataFile);
        // A relative path is looked up from the working directory and then from its parents.
        boolean relative = !file.isAbsolute();
        for (File dir = new File("").getAbsoluteFile(); !file.exists() && relative && dir != null; dir = dir.getParentFile()) {
            file = new File(dir, dataFile);
        }
        store = new Store(JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        Api.register(this);
    }

    /** Starts on free ports with the shipped data file. */
    public static BackendServer start() {
        return start(0, DEFAULT_DATA);
    }

    public static BackendServer start(int httpPort, String dataFile) {
        try {
            BackendServer server = new BackendServer(dataFile);
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
            server.http.createContext("/", server::handle);
            server.http.createContext("/download/", server::download);
            server.http.createContext("/h5/", server::page);
            server.http.createContext("/h5/article.html", server::article);
            server.http.createContext("/upload/", server::upload);
            server.httpThreads = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-http");
                t.setDaemon(true);
                return t;
            });
            server.http.setExecutor(server.httpThreads);
            server.http.start();
            server.socket = server.new LiveSocket();
            server.socket.setReuseAddr(true);
            server.socket.start();
            if (!server.socket.started.await(10, TimeUnit.SECONDS)) {
                throw new IOException("websocket did not start");
            }
            return server;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String wsHost() {
        return "127.0.0.1";
    }

    public int wsPort() {
        return socket.getPort();
    }

    public void stop() {
        http.stop(0);
        httpThreads.shutdown();
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The last code the server would have sent by SMS to this phone, or null. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Marks an order paid; only a test's own call does this, the payment endpoints never do. */
    public void markPaid(String orderId) {
        JsonObject order = store.byId("orders", orderId);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        synchronized (store) {
            Pay.settle(this, order);
        }
    }

    /** A copy of the stored records of one kind (users, follows, comments, orders...). */
    public List<JsonObject> records(String kind) {
        List<JsonObject> copy = new ArrayList<>();
        synchronized (store) {
            for (JsonObject o : store.all(kind)) {
                copy.add(o.deepCopy());
            }
        }
        return copy;
    }

    /** The lines the server logged (requests and the SMS it would send). */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    synchronized void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    /**
     * Changes a match in the store and pushes what changed over the websocket as the live-score
     * frames the app reads: a goal event per goal (football, with the live tab's odds rows at that score) or a score
     * frame (basketball), and a match-state frame when the state changes.
     */
    public void updateLiveMatch(String id, int homeScore, int awayScore, int state) {
        synchronized (store) {
            changeMatch(id, homeScore, awayScore, state);
        }
    }

    /** Changes a match's odds line of one market ("hp", "ep" or "ou") and pushes it (DetailApi.changeOdds). */
    public void updateLiveOdds(String id, String market, String o1, String o2, String o3) {
        synchronized (store) {
            DetailApi.changeOdds(this, id, market, o1, o2, o3);
        }
    }

    void changeMatch(String id, int homeScore, int awayScore, int state) {
        JsonObject m = store.byId("matches", id);
        if (m == null) {
            throw new IllegalArgumentException("no match " + id);
        }
        boolean bsk = "BSK".equals(m.get("sport").getAsString());
        int oldHome = Api.intOf(m, "home_score"), oldAway = Api.intOf(m, "away_score");
        int oldState = Api.intOf(m, "match_state");
        long now = System.currentTimeMillis() / 1000;
        m.addProperty("home_score", String.valueOf(homeScore));
        m.addProperty("away_score", String.valueOf(awayScore));
        m.addProperty("match_state", String.valueOf(state));
        if (oldState == 0 && state > 0) {
            m.addProperty("start_time_1", String.valueOf(now));
        }
        if (state == 3 && oldState != 3 && !bsk) {
            m.addProperty("start_time_3", String.valueOf(now));
        }
        if (state == 1 && !bsk) {
            m.addProperty("home_score_half", String.valueOf(homeScore));
            m.addProperty("away_score_half", String.valueOf(awayScore));
        }
        if (bsk) {
            if (state >= 1 && state <= 4) {
                m.addProperty("home" + state, String.valueOf(Api.intOf(m, "home" + state) + homeScore - oldHome));
                m.addProperty("away" + state, String.valueOf(Api.intOf(m, "away" + state) + awayScore - oldAway));
            }
            // the new quarter first: the detail only stores it (MatchBasketBallDetailActivity.onFlushMatch) and redraws
            // its header and quarter table on the score that follows
            if (state != oldState) {
                JsonArray states = new JsonArray();
                states.add(stateFrame(m));
                push("bsk.flush.matchstate", states);
            }
            JsonArray scores = new JsonArray();
            if (homeScore != oldHome) {
                scores.add(basketScore(id, 1, homeScore - oldHome, m));
            }
            if (awayScore != oldAway) {
                scores.add(basketScore(id, 0, awayScore - oldAway, m));
            }
            if (scores.size() > 0) {
                push("bsk.flush.score", scores);
            }
            return;
        }
        // the minute as the detail's header counts it (LiveDetailBean.getMatchLiveTime): the minutes begun since the
        // half started (or kick-off), plus one, and 45 more in the second half
        boolean second = state == 3;
        long since = Api.intOf(m, second ? "start_time_3" : "start_time_1");
        int minute = (int) Math.ceil((now - (since > 0 ? since : Api.kickoff(m))) / 60.0) + 1 + (second ? 45 : 0);
        goals(id, 1, homeScore - oldHome, minute);
        goals(id, 0, awayScore - oldAway, minute);
        if (homeScore != oldHome || awayScore != oldAway) {
            DetailApi.goalOdds(this, m, minute);
        }
        if (state != oldState) {
            push("flush.matchstate", stateFrame(m));
        }
    }

    void goals(String id, int ifHome, int diff, int minute) {
        for (int i = 0; i < Math.abs(diff); i++) {
            JsonObject e = new JsonObject();
            e.addProperty("event_id", id + "-" + System.nanoTime());
            e.addProperty("schedule_id", Integer.parseInt(id));
            e.addProperty("kind", 1);
            e.addProperty("if_home", ifHome);
            e.addProperty("happen_time", minute);
            e.addProperty("operation", diff > 0 ? 1 : 2);
            e.addProperty("player_name", "");
            push("event.goalfine", e);
        }
    }

    static JsonObject basketScore(String id, int ifHome, int diff, JsonObject m) {
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("if_home", ifHome);
        // as the app reads it (BasketMatchCache, the detail): the points just scored, in the period of the type (1-4
        // the quarters, 5-7 the overtimes)
        s.addProperty("score", diff);
        s.addProperty("type", Api.intOf(m, "match_state"));
        s.addProperty("remain_time", Api.strOf(m, "remain_time"));
        return s;
    }

    static JsonObject stateFrame(JsonObject m) {
        JsonObject s = new JsonObject();
        s.addProperty("schedule_id", Integer.parseInt(m.get("id").getAsString()));
        s.addProperty("match_state", Api.intOf(m, "match_state"));
        s.addProperty("remain_time", Api.strOf(m, "remain_time"));
        s.addProperty("start_time_1", Api.intOf(m, "start_time_1"));
        s.addProperty("start_time_3", Api.intOf(m, "start_time_3"));
        return s;
    }

    /** Sends {"base":["svr.push"],"ret":{"cmd":{"type":type},"ret":payload}} to every client. */
    public void push(String type, JsonElement payload) {
        JsonObject cmd = new JsonObject();
        cmd.addProperty("type", type);
        JsonObject ret = new JsonObject();
        ret.add("cmd", cmd);
        ret.add("ret", payload);
        JsonObject frame = new JsonObject();
        JsonArray base = new JsonArray();
        base.add("svr.push");
        frame.add("base", base);
        frame.add("ret", ret);
        log("ws push " + type);
        socket.broadcast(frame.toString());
    }

    // ---- HTTP ----

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            // a network's time in transit: an answer comes after the screen that asked has laid out its first frame, as on a device
            pause(20);
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type, params);
            } else if (body.length > 0 && body[0] == '{') {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String path = ex.getRequestURI().getPath();
            Endpoint endpoint = route(path);
            if (endpoint == null) {
                log(path + " -> 404");
                send(ex, headers, 404, "{\"code\":404,\"msg\":\"no such endpoint\"}");
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                Object data;
                synchronized (store) {
                    data = endpoint.call(new Req(path, params, headers));
                }
                envelope.addProperty("code", 200);
                envelope.addProperty("msg", "");
                if (data != null) {
                    envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                }
            } catch (Fail f) {
                envelope.addProperty("code", f.code);
                envelope.addProperty("msg", f.getMessage());
            }
            log(path + " " + params.keySet() + " -> " + envelope.get("code"));
            send(ex, headers, 200, envelope.toString());
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject error = new JsonObject();
            error.addProperty("code", 500);
            error.addProperty("msg", e.toString());
            send(ex, new HashMap<>(), 500, error.toString());
        }
    }

    /** The update package Api.update offers under the served version's name: a small stand-in file, no real APK. */
    void download(HttpExchange ex) throws IOException {
        String version = Api.strOf(store.config().getAsJsonObject("apk"), "version");
        boolean served = ex.getRequestURI().getPath().equals("/download/app-" + version + ".apk");
        log(ex.getRequestURI().getPath() + " -> " + (served ? 200 : 404));
        byte[] out = ("stand-in update package " + version + "\n").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(served ? 200 : 404, served ? out.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(served ? out : new byte[0]);
        }
    }

    /** Files the app uploaded (User/setHeadimg), served at the address the upload answered with. */
    final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();

    void upload(HttpExchange ex) throws IOException {
        byte[] out = uploads.get(ex.getRequestURI().getPath().substring(1));
        log(ex.getRequestURI().getPath() + " -> " + (out == null ? 404 : 200));
        ex.getResponseHeaders().set("Content-Type", "image/jpeg");
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out == null ? new byte[0] : out);
        }
    }

    /** An article's page (the address Content.articles gives): its title and summary from the store. */
    void article(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery();
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("(?:^|&)id=([^&]*)").matcher(query);
        JsonObject a = id.find() ? store.byId("articles", id.group(1)) : null;
        log(ex.getRequestURI().getPath() + "?" + query + " -> " + (a == null ? 404 : 200));
        byte[] out = a == null ? new byte[0] : ("<html><head><meta charset=\"utf-8\"><title>" + Api.strOf(a, "a_title") + "</title></head><body><h1>"
                + Api.strOf(a, "a_title") + "</h1><p>" + Api.strOf(a, "a_desc") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(a == null ? 404 : 200, a == null ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A web page that the data holds (config.pages, by path), as the app's web views load it. */
    void page(HttpExchange ex) throws IOException {
        JsonObject pages = store.config().getAsJsonObject("pages");
        String path = ex.getRequestURI().getPath();
        byte[] out = pages != null && pages.has(path) ? pages.get(path).getAsString().getBytes(StandardCharsets.UTF_8) : null;
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(out != null ? 200 : 404, out != null ? out.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            if (out != null) {
                os.write(out);
            }
        }
    }

    /** The endpoint whose "Controller/action" key the path ends with. */
    Endpoint route(String path) {
        String p = path.replaceAll("/+$", "");
        for (Map.Entry<String, Endpoint> e : routes.entrySet()) {
            if (p.endsWith("/" + e.getKey())) {
                return e.getValue();
            }
        }
        return null;
    }

    static void send(HttpExchange ex, Map<String, String> headers, int status, String json) throws IOException {
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (headers.getOrDefault("accept-encoding", "").contains("gzip")) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(bos)) {
                gz.write(out);
            }
            out = bos.toByteArray();
            ex.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                // a malformed pair is skipped
            }
        }
    }

    /** Text parts of a multipart form become parameters; a file part is "file:" and its size, its bytes under "bytes:" and its name. */
    static void parseMultipart(byte[] body, String type, Map<String, String> into) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find()) {
                continue;
            }
            String value = part.substring(split + 4).replaceAll("\r\n$", "");
            boolean file = part.substring(0, split).contains("filename=");
            into.put(name.group(1), file ? "file:" + value.length()
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            if (file) {
                into.put("bytes:" + name.group(1), value);
            }
        }
    }

    // ---- websocket ----

    /**
     * The live-score socket. Clients send packets with a 4-byte header (sequence and length, low
     * byte first) before the JSON body: "sys.hb" heartbeats are answered, and "log.begin" with a
     * sign is answered with the user's id and config (200), the sign to keep (202) and, for an app
     * older than the served version, the update offer (206).
     */
    class LiveSocket extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        LiveSocket() {
            super(new InetSocketAddress("127.0.0.1", 0));
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            log("ws open " + conn.getRemoteSocketAddress());
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            log("ws close " + code);
        }

        @Override
        public void onMessage(WebSocket conn, ByteBuffer packet) {
            if (packet.remaining() < 4) {
                return;
            }
            int len = (packet.get(packet.position() + 2) & 0xff) | (packet.get(packet.position() + 3) & 0xff) << 8;
            byte[] body = new byte[Math.min(len, packet.remaining() - 4)];
            packet.position(packet.position() + 4);
            packet.get(body);
            onMessage(conn, new String(body, StandardCharsets.UTF_8));
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            JsonObject in;
            try {
                in = JsonParser.parseString(message).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            JsonArray base = in.has("base") ? in.getAsJsonArray("base") : new JsonArray();
            String kind = base.size() > 0 ? base.get(0).getAsString() : "";
            long now = System.currentTimeMillis();
            if ("sys.hb".equals(kind)) {
                log("ws sys.hb");
                conn.send("{\"base\":[\"sys.hb\"," + now + "],\"ret\":{}}");
            } else if ("log.begin".equals(kind)) {
                JsonObject args = in.has("args") ? in.getAsJsonObject("args") : new JsonObject();
                String sign = args.has("sign") ? args.get("sign").getAsString() : "";
                log("ws log.begin " + sign);
                JsonObject uidAndConfig;
                synchronized (store) {
                    uidAndConfig = Api.uidAndConfig(BackendServer.this, sign);
                }
                if (uidAndConfig == null) {
                    return;
                }
                conn.send("{\"base\":[\"log.begin\"," + now + ",200],\"ret\":" + uidAndConfig + "}");
                JsonObject keep = new JsonObject();
                keep.addProperty("sign", sign);
                conn.send("{\"base\":[\"log.begin\"," + now + ",202],\"ret\":" + keep + "}");
                // 206: the update offer for the app version the session reported at Init/check
                JsonObject session = sessions.get(sign);
                JsonObject update = Api.update(BackendServer.this, session == null ? "" : Api.strOf(session, "appver"));
                if (update.get("is_update").getAsInt() > 0) {
                    JsonArray head = new JsonArray();
                    head.add("log.begin");
                    head.add(now);
                    head.add(206);
                    head.add(update.get("title"));
                    conn.send("{\"base\":" + head + ",\"ret\":" + update + "}");
                }
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            log("ws error " + ex);
        }
    }

    /**
     * Starts the server and keeps it running: {@code BackendServer [httpPort]}. It prints the
     * base URL and the websocket port.
     */
    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, DEFAULT_DATA);
        System.out.println("backend " + server.baseUrl() + " websocket ws://127.0.0.1:" + server.wsPort());
        Thread.currentThread().join();
    }
}
