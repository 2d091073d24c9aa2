// Stand-in backend (tests only): one in-memory server for the app's config file, SDK server, HTTP backend,
// websocket gate and WeChat's user-info endpoint. This file: start/stop, state, HTTP plumbing, signatures.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.java_websocket.WebSocket;

public final class Backend {
    public static final String HOST = "config.example";
    public static final String BASE = "http://" + HOST;            // port 80
    public static final String SDK_URL = BASE + "/sdk";             // manifest meta "sdkserver"; logicurl, payurl
    public static final String LOGIN_URL = BASE + "/login";         // config "login_url" (ToyApp.SDK_URL)
    public static final String SRV_URL = BASE + "/srv";             // "http_srv_url" (ToyApp.HTTP_SRV_URL)
    public static final int GATE_PORT = 8701;
    public static final String GATE_URL = "ws://" + HOST + ":" + GATE_PORT;  // "ggaddress"
    public static final String PLATFORM_ID = "1001";                // manifest D2_PlatformID

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Random RND = new Random();

    private static final Map<String, Object> CONFIG = Collections.synchronizedMap(new LinkedHashMap<String, Object>());
    private static HttpServer http;
    /** The HTTP method of the request being answered ("GET" / "POST"), for ops that answer both. */
    static String method;

    // SDK side
    static final class Account {
        final String gameid, bind, openid;
        String token;
        Account(String gameid, String bind, String openid) { this.gameid = gameid; this.bind = bind; this.openid = openid; }
    }

    // game side
    static final class Player {
        final long pid;
        final int dbid = 1;
        final Map<String, Object> pros = new LinkedHashMap<String, Object>();
        final Map<String, Object> ext = new LinkedHashMap<String, Object>();
        String key, secret, gateToken, params, liveSig;
        WebSocket conn;
        Player(long pid) { this.pid = pid; }
    }

    static final Set<String> guids = new HashSet<String>();
    static final Map<String, Account> accounts = new HashMap<String, Account>();       // gameid -> account
    static final Map<String, String> wxTokens = new HashMap<String, String>();          // access_token -> openid
    static final Map<String, Player> players = new HashMap<String, Player>();          // "wx:<gameid>" / "phone:<n>" -> player
    static final Map<Long, Player> byPid = new HashMap<Long, Player>();
    static final Map<String, Player> byGateToken = new HashMap<String, Player>();
    static final Map<String, String> authCodes = new HashMap<String, String>();        // phone -> code
    static final Map<String, Map<String, Object>> orders = new LinkedHashMap<String, Map<String, Object>>();
    static long nextGameId = 20001, nextPid = 100001, nextOrder = 1;

    static { CONFIG.put("login_url", LOGIN_URL); }

    private Backend() {}

    /** Brings up HTTP :80, HTTPS :443 (WeChat) and the gate :8701; a second call does nothing. */
    public static synchronized void start() {
        if (http != null) return;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), 80), 0);
            http.createContext("/", Backend::serve);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
            WeChat.start();
            Gate.up();
            Ops.SRV.size();   // loads every area's ops now, not in the first request (the SDK client reads for 2.5 s only)
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Stops the servers and forgets all state. */
    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        http = null;
        WeChat.stop();
        Gate.down();
        guids.clear(); accounts.clear(); wxTokens.clear(); players.clear(); byPid.clear();
        byGateToken.clear(); authCodes.clear(); orders.clear();
    }

    /** The config file's contents (GET /srvlist/version_1001.txt); tests may change it. */
    public static Map<String, Object> config() {
        return CONFIG;
    }

    /** The phone auth code last sent to this number, or null. */
    public static synchronized String authCode(String phone) {
        return authCodes.get(phone);
    }

    // ---- HTTP plumbing ----

    private static void serve(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/img/")) { Ops.png(ex); return; }
        Object reply;
        try {
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            synchronized (Backend.class) {
                method = ex.getRequestMethod();
                reply = route(ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(), body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
            ex.close();
            return;
        }
        reply(ex, reply);
    }

    private static Object route(String path, String query, String body) {
        if (path.equals("/srvlist/version_" + PLATFORM_ID + ".txt")) {
            synchronized (CONFIG) { return GSON.toJson(CONFIG); }
        }
        String[] seg = path.substring(1).split("/", 2);
        if (seg.length < 2) return null;
        if (seg[0].equals("sdk")) {
            Ops.Op op = Ops.SDK.get(seg[1]);
            return op == null ? null : op.run(json(body));
        }
        if (seg[0].equals("login")) {
            Ops.Op op = Ops.LOGIN.get(seg[1]);
            return op == null ? null : op.run(params(query, body));
        }
        if (seg[0].equals("srv")) return Ops.srv(seg[1], params(query, body));
        return null;
    }

    /** Writes a JSON reply (a String is sent as is); null means 404. */
    static void reply(HttpExchange ex, Object reply) throws IOException {
        if (reply == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] out = (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** GET query (raw) plus the form body, both URL-encoded. */
    static Map<String, String> params(String query, String body) {
        Map<String, String> m = new HashMap<String, String>();
        pairs(m, query);
        pairs(m, body);
        return m;
    }

    private static void pairs(Map<String, String> m, String s) {
        if (s == null) return;
        try {
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
                m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** A JSON object body (SDK server) as a flat map of strings. */
    static Map<String, String> json(String body) {
        Map<String, String> m = new HashMap<String, String>();
        for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            m.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return m;
    }

    /** The app's signature: MD5 of the sorted "k=v&" pairs (sign left out) + "key=<secret>". */
    static boolean signed(Map<String, String> p, String secret) {
        String sign = p.get("sign");
        if (sign == null || secret == null) return false;
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<String, String>(p).entrySet()) {
            if (!e.getKey().equals("sign")) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(secret);
        return md5(sb.toString()).equalsIgnoreCase(sign);
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ---- small helpers ----

    static String hex() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Sends {op, ...fields} to the player's gate connection, if any. */
    static void push(Player pl, String op, Map<String, Object> fields) {
        if (pl.conn == null || !pl.conn.isOpen()) return;
        Map<String, Object> m = obj("op", op);
        m.putAll(fields);
        Gate.send(pl.conn, GSON.toJson(m));
    }

    /** Changes player fields and pushes them as dp_sync_pro. */
    static void sync(Player pl, Map<String, Object> pros) {
        pl.pros.putAll(pros);
        push(pl, "dp_sync_pro", obj("pros", pros));
    }

    static void msgbox(Player pl, String txt) {
        push(pl, "msgbox", obj("txt", txt));
    }
}
