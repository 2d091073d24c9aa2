// Stand-in backend (tests only): the ops of the mall and the personal pages.
package stub.backend;

import static stub.backend.Backend.GSON;
import static stub.backend.Backend.obj;
import static stub.backend.Ops.err;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.backend.Backend.Player;

public final class MallOps {
    /** Score per gold in c2s_exchangeGold; gold given for entering a friend's invite code. */
    static final int SCORE_PER_GOLD = 10, INVITE_GOLD = 50, MAX_ADDRESSES = 3;

    /** The goods' detail page: getPhone() for top-ups, setAddress(a, b) and a link to the address form. */
    static final String DETAIL = "data:text/html;base64," + Base64.getEncoder().encodeToString((
            "<html><body><div id='desc'></div>"
            + "<p>手机号 <input id='phone' type='tel'></p>"
            + "<p id='addr1'></p><p id='addr2'></p><a href='http://" + Backend.HOST + "/mall/address'>选择收货地址</a>"
            + "<script>function getPhone(){return document.getElementById('phone').value;}"
            + "function setAddress(a,b){document.getElementById('addr1').innerText=a;"
            + "document.getElementById('addr2').innerText=b;}</script></body></html>").getBytes(StandardCharsets.UTF_8));

    static final List<Map<String, Object>> TYPES = new ArrayList<Map<String, Object>>();
    static final List<Map<String, Object>> GOODS = new ArrayList<Map<String, Object>>();

    static {
        TYPES.add(obj("name", "话费", "show_type", "hf"));
        TYPES.add(obj("name", "实物", "show_type", "sw"));
        goods(1, "10元话费", "HF", 100, "hf");
        goods(2, "30元话费", "HF", 300, "hf");
        goods(3, "小熊公仔", "SW", 500, "sw");
    }

    private static void goods(int id, String name, String type, int price, String showType) {
        GOODS.add(obj("goods_id", id, "name", name, "img", Backend.BASE + "/img/goods" + id + ".png", "price", price,
                "show_type", showType, "show_main", "0", "type", type, "detail", DETAIL));
    }

    /** What the mall and personal pages keep per player. */
    static final class Mine {
        final List<Object> exchanges = new ArrayList<Object>(), goldLog = new ArrayList<Object>(),
                hoodleLog = new ArrayList<Object>(), scoreLog = new ArrayList<Object>();
        final Map<String, String> addresses = new LinkedHashMap<String, String>();   // key -> address JSON
        String defaultKey = "", inputCode = "0";
        int invited, nextKey = 1;
    }

    static final Map<Long, Mine> MINE = new HashMap<Long, Mine>();

    static Mine mine(Player pl) {
        Mine m = MINE.get(pl.pid);
        if (m == null) MINE.put(pl.pid, m = new Mine());
        return m;
    }

    private MallOps() {}

    static void register() {
        Ops.SRV.put("toy/get_shop_goods", MallOps::getShopGoods);
        Ops.SRV.put("player/c2s_exchangeGoods", MallOps::exchangeGoods);
        Ops.SRV.put("toy/player/c2s_get_exchange_logs", MallOps::getExchangeLogs);
        Ops.SRV.put("player/c2s_exchangeGold", MallOps::exchangeGold);
        Ops.SRV.put("toy/player/c2s_get_self_invite_code", MallOps::getSelfInviteCode);
        Ops.SRV.put("player/c2s_input_invite_code", MallOps::inputInviteCode);
        Ops.SRV.put("player/c2s_get_address", MallOps::getAddress);
        Ops.SRV.put("player/c2s_add_address", MallOps::addAddress);
        Ops.SRV.put("player/c2s_modify_address", MallOps::modifyAddress);
        Ops.SRV.put("player/c2s_set_default_address", MallOps::setDefaultAddress);
        Ops.SRV.put("player/c2s_get_log_gold", (pl, p) -> obj("logs", mine(pl).goldLog));
        Ops.SRV.put("player/c2s_get_log_hoodle", (pl, p) -> obj("logs", mine(pl).hoodleLog));
        Ops.SRV.put("player/c2s_get_log_score", (pl, p) -> obj("logs", mine(pl).scoreLog));
    }

    // ---- mall ----

    /** All goods with the type list, or only the goods of show_type. */
    static Object getShopGoods(Player pl, Map<String, String> p) {
        String showType = p.get("show_type");
        List<Object> data = new ArrayList<Object>();
        for (Map<String, Object> g : GOODS) {
            if (showType == null || showType.equals(g.get("show_type"))) data.add(obj("cfg", g));
        }
        return obj("data", data, "type_list", TYPES);
    }

    static Map<String, Object> findGoods(String id) {
        for (Map<String, Object> g : GOODS) if (String.valueOf(g.get("goods_id")).equals(id)) return g;
        return null;
    }

    /** goods_id, phone (top-ups), address JSON (physical goods): takes the price from the score. */
    static Object exchangeGoods(Player pl, Map<String, String> p) {
        Map<String, Object> g = findGoods(p.get("goods_id"));
        if (g == null) return err("商品不存在");
        int price = (Integer) g.get("price");
        if (num(pl, "score") < price) return err("积分不足");
        String ext = "";
        if ("HF".equals(g.get("type"))) {
            String phone = p.get("phone");
            if (phone == null || !phone.matches("1\\d{10}")) return err("手机号不正确");
            ext = "充值号码：" + phone;
        } else if ("SW".equals(g.get("type"))) {
            JsonObject a = new JsonParser().parse(p.get("address") == null ? "{}" : p.get("address")).getAsJsonObject();
            if (!a.has("name") || !a.has("phone") || !a.has("address")) return err("请填写收货地址");
            ext = "收货地址：" + a.get("name").getAsString() + " " + a.get("phone").getAsString() + " "
                    + (a.has("area_str") ? a.get("area_str").getAsString() : "") + a.get("address").getAsString();
        }
        Backend.sync(pl, obj("score", num(pl, "score") - price));
        mine(pl).exchanges.add(0, obj("cfg", obj("score", price, "name", g.get("name"), "img", g.get("img")),
                "time", now(), "ext", ext));
        logScore(pl, "积分兑换", -price, (String) g.get("name"), (String) g.get("img"));
        return obj("ret_code", 0, "succ_msg", "兑换成功！" + g.get("name") + "将尽快为您送达");
    }

    static Object getExchangeLogs(Player pl, Map<String, String> p) {
        return obj("logs", mine(pl).exchanges);
    }

    /** score → score / SCORE_PER_GOLD gold. */
    static Object exchangeGold(Player pl, Map<String, String> p) {
        int score;
        try {
            score = Integer.parseInt(p.get("score"));
        } catch (NumberFormatException e) {
            return err("积分不合法");
        }
        if (score < SCORE_PER_GOLD) return err("至少兑换" + SCORE_PER_GOLD + "积分");
        if (score > num(pl, "score")) return err("积分不足");
        int gold = score / SCORE_PER_GOLD;
        Backend.sync(pl, obj("score", num(pl, "score") - score, "gold", num(pl, "gold") + gold));
        logScore(pl, "积分兑换金币", -score, gold + "金币", null);
        logGold(pl, "积分兑换", gold);
        return obj("ret_code", 0, "score", num(pl, "score"), "gold", gold);
    }

    // ---- invite codes: a player's code is its pid ----

    static Object getSelfInviteCode(Player pl, Map<String, String> p) {
        Mine m = mine(pl);
        return obj("ret_code", 0, "code", String.valueOf(pl.pid), "input_code", m.inputCode, "invite_num", m.invited);
    }

    static Object inputInviteCode(Player pl, Map<String, String> p) {
        Mine m = mine(pl);
        String code = p.get("invite_code");
        if (!"0".equals(m.inputCode)) return err("您已经填写过邀请码了");
        if (String.valueOf(pl.pid).equals(code)) return err("不能填写自己的邀请码");
        Player friend = null;
        try {
            friend = Backend.byPid.get(Long.parseLong(code));
        } catch (NumberFormatException e) {
            friend = null;
        }
        if (friend == null) return err("邀请码不存在");
        m.inputCode = code;
        mine(friend).invited++;
        RedbagOps.invited(friend, pl);
        Backend.sync(pl, obj("gold", num(pl, "gold") + INVITE_GOLD));
        logGold(pl, "填写邀请码奖励", INVITE_GOLD);
        return obj("ret_code", 0, "gold", INVITE_GOLD);
    }

    // ---- addresses: the default one is kept in ext_data.shipping_address ----

    static Object getAddress(Player pl, Map<String, String> p) {
        List<Object> list = new ArrayList<Object>();
        for (Map.Entry<String, String> e : mine(pl).addresses.entrySet()) list.add(obj("key", e.getKey(), "address", e.getValue()));
        return obj("ret_code", 0, "default", mine(pl).defaultKey, "address", list);
    }

    static Object addAddress(Player pl, Map<String, String> p) {
        Mine m = mine(pl);
        if (m.addresses.size() >= MAX_ADDRESSES) return err("最多只能保存" + MAX_ADDRESSES + "个收货地址");
        String bad = badAddress(p.get("address"));
        if (bad != null) return err(bad);
        String key = "a" + m.nextKey++;
        m.addresses.put(key, p.get("address"));
        if (m.defaultKey.isEmpty()) makeDefault(pl, key);
        return obj("ret_code", 0, "key", key);
    }

    static Object modifyAddress(Player pl, Map<String, String> p) {
        Mine m = mine(pl);
        String key = p.get("key");
        if (!m.addresses.containsKey(key)) return err("地址不存在");
        String bad = badAddress(p.get("address"));
        if (bad != null) return err(bad);
        m.addresses.put(key, p.get("address"));
        if (key.equals(m.defaultKey)) makeDefault(pl, key);
        return obj("ret_code", 0);
    }

    static Object setDefaultAddress(Player pl, Map<String, String> p) {
        if (!mine(pl).addresses.containsKey(p.get("key"))) return err("地址不存在");
        makeDefault(pl, p.get("key"));
        return obj("ret_code", 0);
    }

    private static void makeDefault(Player pl, String key) {
        mine(pl).defaultKey = key;
        pl.ext.put("shipping_address", mine(pl).addresses.get(key));
    }

    /** The refusal for an address without name, phone or address, or null. */
    private static String badAddress(String json) {
        JsonObject a;
        try {
            a = new JsonParser().parse(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return "地址格式错误";
        }
        if (blank(a, "name")) return "收件人不能为空";
        if (blank(a, "phone")) return "手机号不能为空";
        if (blank(a, "address")) return "详细地址不能为空";
        return null;
    }

    private static boolean blank(JsonObject a, String key) {
        return !a.has(key) || a.get(key).getAsString().trim().isEmpty();
    }

    // ---- bills (other areas may add to them) ----

    static void logGold(Player pl, String way, int gold) {
        mine(pl).goldLog.add(0, obj("way", way, "time", now(), "gold", gold));
    }

    static void logHoodle(Player pl, String way, int hoodle) {
        mine(pl).hoodleLog.add(0, obj("way", way, "time", now(), "hoodle", hoodle));
    }

    /** ext carries the name of what was bought or converted and its picture, if any. */
    static void logScore(Player pl, String way, int score, String name, String img) {
        Map<String, Object> ext = obj("name", name);
        if (img != null) ext.put("img", img);
        mine(pl).scoreLog.add(0, obj("way", way, "time", now(), "score", String.valueOf(score), "ext", GSON.toJson(ext)));
    }

    static int num(Player pl, String field) {
        return Integer.parseInt(String.valueOf(pl.pros.get(field)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- for tests: the signed-in players ----

    /** Sets a player field on the backend and pushes it (dp_sync_pro). */
    public static void set(String field, Object value) {
        synchronized (Backend.class) {
            for (Player pl : Backend.byPid.values()) if (pl.key != null) Backend.sync(pl, obj(field, value));
        }
    }

    /** A player field as the backend holds it. */
    public static String get(String field) {
        synchronized (Backend.class) {
            for (Player pl : Backend.byPid.values()) if (pl.key != null) return String.valueOf(pl.pros.get(field));
            return null;
        }
    }

    /** The name in the default address the backend keeps for shipping (ext_data.shipping_address). */
    public static String shippingName() {
        synchronized (Backend.class) {
            for (Player pl : Backend.byPid.values()) {
                if (pl.key != null) return new JsonParser().parse((String) pl.ext.get("shipping_address")).getAsJsonObject().get("name").getAsString();
            }
            return null;
        }
    }

    /** The number of addresses the backend holds. */
    public static int addressCount() {
        synchronized (Backend.class) {
            for (Player pl : Backend.byPid.values()) if (pl.key != null) return mine(pl).addresses.size();
            return 0;
        }
    }

    /** Another player (not signed in here) and its invite code. */
    public static String friendCode() {
        synchronized (Backend.class) {
            Player f = new Player(Backend.nextPid++);
            Backend.byPid.put(f.pid, f);
            Backend.players.put("friend:" + f.pid, f);
            return String.valueOf(f.pid);
        }
    }

    /** How many players entered this code. */
    public static int invited(String code) {
        synchronized (Backend.class) {
            return mine(Backend.byPid.get(Long.parseLong(code))).invited;
        }
    }
}
