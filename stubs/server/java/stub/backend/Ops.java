// Stand-in backend (tests only): the ops of the SDK server, the login ops at login_url, the app backend
// and the gate login. One small method per op, registered by name.
package stub.backend;

import static stub.backend.Backend.GSON;
import static stub.backend.Backend.RND;
import static stub.backend.Backend.hex;
import static stub.backend.Backend.obj;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.java_websocket.WebSocket;

import stub.backend.Backend.Account;
import stub.backend.Backend.Player;

public final class Ops {
    interface Op { Object run(Map<String, String> p); }
    interface PlayerOp { Object run(Player pl, Map<String, String> p); }

    /** POST SDK_URL/<name>, JSON body. */
    static final Map<String, Op> SDK = new HashMap<String, Op>();
    /** POST LOGIN_URL/<name>, form. */
    static final Map<String, Op> LOGIN = new HashMap<String, Op>();
    /** SRV_URL/player/<dbid>/<op> as "player/<op>", SRV_URL/toy/player/<op>, SRV_URL/toy/<op>, SRV_URL/log/<op>. */
    static final Map<String, PlayerOp> SRV = new HashMap<String, PlayerOp>();

    static {
        SDK.put("CheckUrl", Ops::checkUrl);
        SDK.put("InitSdk", Ops::initSdk);
        SDK.put("login_Tencent", Ops::loginTencent);
        SDK.put("login_Quick", Ops::loginQuick);
        SDK.put("GenOrderId", Ops::genOrderId);
        LOGIN.put("talnelia", Ops::talnelia);
        LOGIN.put("phone", Ops::phone);
        LOGIN.put("c2s_get_auth_code", Ops::getAuthCode);
        SRV.put("player/c2s_login", Ops::c2sLogin);
        HomeOps.register();
        FancyOps.register();
        MallOps.register();
        PayOps.register();
        RedbagOps.register();
        PlatformOps.register();
    }

    private Ops() {}

    static Map<String, Object> err(String msg) {
        return obj("ret_code", 1, "ret_msg", msg);
    }

    // ---- SDK server ----

    static Object checkUrl(Map<String, String> p) {
        if (sdkDown) return null;
        if (!Backend.PLATFORM_ID.equals(p.get("channelid"))) return obj("errcode", 1);
        return obj("logicurl", Backend.SDK_URL);
    }

    static Object initSdk(Map<String, String> p) {
        if (sdkRefuse != null) return obj("ret", 0, "errinfo", sdkRefuse);
        if (!Backend.PLATFORM_ID.equals(p.get("channelid"))) return obj("ret", 0, "errinfo", "渠道错误");
        String guid = hex();
        Backend.guids.add(guid);
        return obj("ret", 1, "guid", guid);
    }

    static Object loginTencent(Map<String, String> p) {
        if (sdkRefuse != null) return obj("ret", 0, "errinfo", sdkRefuse);
        if (!Backend.guids.contains(p.get("guid"))) return obj("ret", 0, "errinfo", "guid无效");
        String code = p.get("excode");
        if (code == null || !code.matches("wxtest_[0-9a-f]+")) return obj("ret", 0, "errinfo", "微信授权码无效");
        String openid = (String) WeChat.USER.get("openid");
        Account a = null;
        for (Account x : Backend.accounts.values()) if (openid.equals(x.openid)) a = x;
        boolean isNew = a == null;
        if (isNew) a = newAccount("weixin", openid);
        a.token = hex();
        String accessToken = hex();
        Backend.wxTokens.put(accessToken, openid);
        Map<String, Object> r = loginReply(a, isNew);
        r.put("platArgv", GSON.toJson(obj("access_token", accessToken, "openid", openid)));
        return r;
    }

    static Object loginQuick(Map<String, String> p) {
        if (!Backend.guids.contains(p.get("guid"))) return obj("ret", 0, "errinfo", "guid无效");
        Account a = p.get("userid") == null ? null : Backend.accounts.get(p.get("userid"));
        boolean isNew = a == null || !a.bind.equals("null");
        if (isNew) a = newAccount("null", null);
        a.token = hex();
        return loginReply(a, isNew);
    }

    private static Account newAccount(String bind, String openid) {
        Account a = new Account(String.valueOf(Backend.nextGameId++), bind, openid);
        Backend.accounts.put(a.gameid, a);
        return a;
    }

    private static Map<String, Object> loginReply(Account a, boolean isNew) {
        return obj("ret", 1, "gameid", a.gameid, "bindacc", a.bind, "new", isNew ? 1 : 0,
                "balanceid", Integer.parseInt(a.gameid), "payurl", Backend.SDK_URL, "token", a.token, "forcePay", PayOps.forcePay);
    }

    /** Keeps the order unpaid; WxPay and WebPay get their argvPay. */
    static Object genOrderId(Map<String, String> p) {
        if (!Backend.guids.contains(p.get("guid"))) return obj("ret", 2008, "errInfo", "reInitsdk");
        if (!Backend.accounts.containsKey(p.get("userid"))) return obj("ret", 0, "errInfo", "用户不存在");
        String channel = p.get("payChannel");
        int price = Integer.parseInt(p.get("price"));
        if (!PayOps.sells(p.get("productId"), price)) return obj("ret", 0, "errInfo", "商品不存在");
        String orderId = "SO" + (Backend.nextOrder++);
        Map<String, Object> argv;
        if ("WxPay".equals(channel)) {
            argv = obj("requestJson", obj("appId", WeChat.PAY_APPID, "partnerid", "1000000001", "prepayid", "wx" + hex(),
                    "noncestr", hex(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", hex()));
        } else if ("AliPay".equals(channel)) {
            argv = PayOps.aliPayArgv(orderId, price, p.get("productName"));
        } else if ("WebPay".equals(channel)) {
            argv = obj("weburl", Backend.SDK_URL + "/webpay?", "price", price, "waresname", p.get("productName"));
        } else {
            return obj("ret", 0, "errInfo", "不支持的支付方式");
        }
        Backend.orders.put(orderId, obj("orderId", orderId, "userid", p.get("userid"), "roleId", p.get("roleId"),
                "payChannel", channel, "productId", p.get("productId"), "price", price, "paid", false));
        return obj("ret", 1, "orderId", orderId, "argvPay", argv);
    }

    // ---- login_url ----

    /** token: {userId, talnelia_token, nickname, sex, xgToken, userImg} from the SDK login. */
    static Object talnelia(Map<String, String> p) {
        JsonObject t = new JsonParser().parse(p.get("token")).getAsJsonObject();
        if (refuse != null) return err(refuse);
        Account a = Backend.accounts.get(str(t, "userId"));
        if (a == null || a.token == null || !a.token.equals(str(t, "talnelia_token"))) return err("登录验证失败");
        Player pl = player("wx:" + a.gameid);
        Backend.sync(pl, obj("nick_name", str(t, "nickname"), "head_img", str(t, "userImg"), "sex", str(t, "sex")));
        return session(pl);
    }

    /** token: {phone, auth_code}. */
    static Object phone(Map<String, String> p) {
        JsonObject t = new JsonParser().parse(p.get("token")).getAsJsonObject();
        String phone = str(t, "phone");
        String code = Backend.authCodes.get(phone);
        if (code == null || !code.equals(str(t, "auth_code"))) return err("验证码错误");
        Backend.authCodes.remove(phone);
        Player pl = player("phone:" + phone);
        if ("".equals(pl.pros.get("nick_name"))) pl.pros.put("nick_name", "手机用户" + phone.substring(phone.length() - 4));
        return session(pl);
    }

    /** A field of the token object, "" when absent (the app's org.json drops null values). */
    private static String str(JsonObject t, String key) {
        return t.has(key) ? t.get(key).getAsString() : "";
    }

    static Object getAuthCode(Map<String, String> p) {
        String phone = p.get("phone");
        if (phone == null || phone.isEmpty()) return err("手机号不能为空");
        Backend.authCodes.put(phone, String.format("%06d", RND.nextInt(1000000)));
        return obj("ret_code", 0, "ret_msg", "验证码已发送");
    }

    private static Player player(String account) {
        Player pl = Backend.players.get(account);
        if (pl == null) {
            pl = new Player(Backend.nextPid++);
            pl.pros.putAll(obj("id", pl.pid, "nick_name", "", "head_img", "", "sex", "0", "gold", 0, "score", 0,
                    "hoodle", 0, "game_redbag", 0, "redbag", 0, "sign_cnt", 0, "sign_date", "", "pay_flag", 0,
                    "vip", 0, "vip_charge", 0));
            Backend.players.put(account, pl);
            Backend.byPid.put(pl.pid, pl);
        }
        return pl;
    }

    /** A new login session: gate token, access secret and per-login key. */
    private static Object session(Player pl) {
        Backend.byGateToken.remove(pl.gateToken);
        pl.gateToken = hex();
        pl.secret = hex();
        pl.key = hex();
        Backend.byGateToken.put(pl.gateToken, pl);
        return obj("ret_code", 0, "http_srv_url", Backend.SRV_URL, "token", pl.gateToken,
                "ggaddress", Backend.GATE_URL, "access_secret", pl.secret);
    }

    // ---- gate ----

    /** C2S_Login{token}: answered with s2c_login, or a msgbox and close for an unknown token. */
    static void gateLogin(WebSocket conn, String token) {
        Player pl = Backend.byGateToken.get(token);
        if (pl == null) {
            Gate.send(conn, GSON.toJson(obj("op", "msgbox", "txt", "登录已失效，请重新登录")));
            conn.close();
            return;
        }
        pl.conn = conn;
        pl.params = hex();
        Backend.push(pl, "s2c_login", obj("http_params", obj("pid", pl.pid, "dbid", pl.dbid, "key", pl.key),
                "params", pl.params));
    }

    static void gateClosed(WebSocket conn) {
        for (Player pl : Backend.byPid.values()) if (pl.conn == conn) pl.conn = null;
    }

    // ---- app backend ----

    /** Checks the player (pid), the path's dbid and the signature, then runs the op. */
    static Object srv(String rest, Map<String, String> p) {
        String key = rest, dbid = null;
        if (rest.startsWith("player/")) {
            String[] s = rest.split("/", 3);
            if (s.length < 3) return null;
            dbid = s[1];
            key = "player/" + s[2];
        }
        PlayerOp op = SRV.get(key);
        if (op == null) return null;
        Player pl;
        try {
            pl = Backend.byPid.get(Long.parseLong(p.get("pid")));
        } catch (NumberFormatException e) {
            pl = null;
        }
        if (pl == null || pl.key == null) return err("请先登录");
        if (dbid != null && !dbid.equals(String.valueOf(pl.dbid))) return err("参数错误");
        boolean perLogin = key.startsWith("player/") || key.startsWith("toy/player/");
        if (!Backend.signed(p, perLogin ? pl.key : pl.secret)) return err("签名错误");
        return op.run(pl, p);
    }

    static Object c2sLogin(Player pl, Map<String, String> p) {
        if (pl.params == null || !pl.params.equals(p.get("params"))) return err("登录参数无效");
        if (pl.liveSig == null) pl.liveSig = hex();
        if (((Number) pl.pros.get("vip")).intValue() > 0) Backend.push(pl, "vip_login", obj());
        return obj("ret_code", 0, "data", pl.pros, "ext_data", GSON.toJson(pl.ext), "live_sig", pl.liveSig);
    }

    /** GET /img/<name>: one solid 120x120 PNG for every image URL the backend names (ad, heads). */
    static void png(HttpExchange ex) throws IOException {
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAHgAAAB4AQMAAAADqqSRAAAAA1BMVEX/QECfRweiAAAAF0lEQVR42mNgGAWjYBSMglEwCkYBvQEAB4AAAYHy/WUAAAAASUVORK5CYII=");
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.length);
        ex.getResponseBody().write(png);
        ex.close();
    }

    // ---- test-only switches and views ----

    /** While set, CheckUrl fails (HTTP 404), as an SDK server that can't be reached. */
    public static volatile boolean sdkDown;
    /** While set, login_url/talnelia refuses every login with this message. */
    public static volatile String refuse;
    /** While set, the SDK server refuses InitSdk and login_Tencent with this errinfo. */
    public static volatile String sdkRefuse;
    /** While set, WeChat's user-info endpoint fails (HTTP 404). */
    public static volatile boolean wxDown;

    /** How many SDK inits (InitSdk guids) the SDK server has answered. */
    public static int sdkInits() {
        synchronized (Backend.class) { return Backend.guids.size(); }
    }

    /** Whether the player has a live gate connection on which the gate accepted C2S_Login. */
    public static boolean online(long pid) {
        synchronized (Backend.class) {
            Player pl = Backend.byPid.get(pid);
            return pl != null && pl.conn != null && pl.conn.isOpen();
        }
    }

    /** Changes a player field on the backend and pushes it as dp_sync_pro (if connected). */
    public static void sync(long pid, String field, Object value) {
        synchronized (Backend.class) { Backend.sync(Backend.byPid.get(pid), obj(field, value)); }
    }

    /** Pushes {op, field: value} to the player. */
    public static void push(long pid, String op, String field, Object value) {
        synchronized (Backend.class) { Backend.push(Backend.byPid.get(pid), op, obj(field, value)); }
    }

    /** Drops the player's gate connection, as a network loss would. */
    public static void drop(long pid) {
        synchronized (Backend.class) { Backend.byPid.get(pid).conn.close(); }
    }
}
