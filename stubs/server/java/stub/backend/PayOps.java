// Stand-in backend (tests only): the ops of recharge, help-pay, VIP and payment results.
// Orders stay unpaid until a payment provider's notice (PayNotify, signed with the merchant key) arrives.
package stub.backend;

import static stub.backend.Backend.GSON;
import static stub.backend.Backend.hex;
import static stub.backend.Backend.obj;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.backend.Backend.Player;

public final class PayOps {
    /** The merchant key the payment provider signs its notices with (app-pay API key). */
    public static final String MCH_KEY = "toymchkey4d9f1a7c2b";
    /** Where the provider sends its notice: POST JSON {out_trade_no, total_fee (fen), result_code, sign}. */
    public static final String NOTIFY_URL = Backend.SDK_URL + "/PayNotify";

    /** The merchant's RSA key for Alipay orders, made at the first one. */
    private static KeyPair aliPayKey;
    /** The hoodle products, product_id -> {kind "hoodle", amount (yuan), product_id, product_name, describe, gold, flag}. */
    private static final Map<String, Map<String, Object>> HOODLE = new LinkedHashMap<String, Map<String, Object>>();
    /** VIP tiers: {charge (yuan), give (coins a day)}. */
    private static final int[][] VIP = {{1, 1}, {50, 3}, {100, 6}, {300, 10}, {500, 20}};
    /** The channel the SDK login reply forces for every payment ("WebPay"), or null; tests may set it. */
    public static volatile String forcePay;
    private static final Map<Long, String> shareUrls = new HashMap<Long, String>();            // pid -> last help-pay link
    private static final Map<String, Long> helpCodes = new HashMap<String, Long>();             // share code -> pid

    static {
        hoodle("hoodle_6x", 6, "首充60硬币", "首充加送60硬币", 120, "2");
        hoodle("hoodle_12", 12, "120硬币", "加送10硬币", 130, "");
    }

    private PayOps() {}

    static void register() {
        Ops.SRV.put("toy/player/c2s_get_pay_hoodle", PayOps::payHoodle);
        Ops.SRV.put("toy/get_vip_cfg", PayOps::vipCfg);
        Ops.SRV.put("player/c2s_help_paid", PayOps::helpPaid);
        Ops.SDK.put("PayNotify", PayOps::payNotify);
        Ops.SDK.put("HelpPay", PayOps::helpPay);
    }

    private static void hoodle(String id, int amount, String name, String describe, int gold, String flag) {
        HOODLE.put(id, obj("kind", "hoodle", "amount", amount, "product_id", id, "product_name", name,
                "describe", describe, "gold", String.valueOf(gold), "flag", flag));
    }

    /** A product on sale: from the gold list get_home_banner serves (FancyOps.PAYS) or the hoodle list; null if none. */
    private static Map<String, Object> product(String id) {
        for (String s : FancyOps.PAYS) {
            JsonObject o = new JsonParser().parse(s).getAsJsonObject();
            if (o.get("product_id").getAsString().equals(id)) return obj("kind", "gold", "amount", o.get("amount").getAsInt(),
                    "product_id", id, "gold", o.get("gold").getAsString(), "flag", o.get("flag").getAsString());
        }
        return HOODLE.get(id);
    }

    /** True when the product exists at this price (GenOrderId refuses other orders). */
    static boolean sells(String productId, int price) {
        Map<String, Object> m = product(productId);
        return m != null && ((Integer) m.get("amount")) == price;
    }

    /** argvPay of an Alipay order as the AliPay plug-in reads it; the plug-in signs the order with the key. */
    static Map<String, Object> aliPayArgv(String orderId, int price, String productName) {
        return obj("alipay_appid", "2088000000000001", "alipay_account", "pay@toy.example",
                "alipay_privatekey", Base64.getEncoder().encodeToString(rsa().getPrivate().getEncoded()),
                "notifyurl", NOTIFY_URL, "price", price, "waresname", productName,
                "waresid", Integer.parseInt(orderId.substring(2)));
    }

    private static KeyPair rsa() {
        if (aliPayKey != null) return aliPayKey;
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(512);
            return aliPayKey = g.generateKeyPair();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ---- app backend ----

    static Object payHoodle(Player pl, Map<String, String> p) {
        List<String> l = new ArrayList<String>();
        for (Map<String, Object> m : HOODLE.values()) l.add(GSON.toJson(m));
        return l;
    }

    static Object vipCfg(Player pl, Map<String, String> p) {
        List<String> data = new ArrayList<String>();
        for (int[] t : VIP) data.add(GSON.toJson(obj("charge", t[0], "give", t[1])));
        return obj("ret_code", 0, "data", data);
    }

    /** A share link for friends: the help-pay page for this player. */
    static Object helpPaid(Player pl, Map<String, String> p) {
        String code = hex().substring(0, 8);
        helpCodes.put(code, pl.pid);
        shareUrls.put(pl.pid, Backend.SDK_URL + "/HelpPay?code=" + code);
        return obj("ret_code", 0, "share_url", shareUrls.get(pl.pid));
    }

    // ---- SDK server: the friend's help-pay page and the provider's notice ----

    /** The help-pay page's order form {code, productId}: an unpaid order for the player who shared. */
    static Object helpPay(Map<String, String> p) {
        Long pid = helpCodes.get(p.get("code"));
        Map<String, Object> prod = product(p.get("productId"));
        if (pid == null || prod == null || !"gold".equals(prod.get("kind"))) return obj("ret", 0, "errInfo", "参数错误");
        String orderId = "SO" + (Backend.nextOrder++);
        Backend.orders.put(orderId, obj("orderId", orderId, "userid", null, "roleId", String.valueOf(pid),
                "payChannel", "WebPay", "productId", prod.get("product_id"), "price", prod.get("amount"), "paid", false));
        return obj("ret", 1, "orderId", orderId);
    }

    /** The provider's notice of a paid order: credits it once and pushes the new values. */
    static Object payNotify(Map<String, String> p) {
        Map<String, Object> order = Backend.orders.get(p.get("out_trade_no"));
        if (!Backend.signed(p, MCH_KEY) || order == null || !"SUCCESS".equals(p.get("result_code"))
                || !String.valueOf(((Integer) order.get("price")) * 100).equals(p.get("total_fee"))) return "fail";
        if (Boolean.TRUE.equals(order.get("paid"))) return "success";
        Player pl = Backend.byPid.get(Long.parseLong((String) order.get("roleId")));
        Map<String, Object> prod = product((String) order.get("productId"));
        if (pl == null || prod == null) return "fail";
        order.put("paid", true);
        String kind = (String) prod.get("kind");
        int add = Integer.parseInt((String) prod.get("gold")), price = (Integer) order.get("price");
        int flag = ((String) prod.get("flag")).isEmpty() ? 0 : Integer.parseInt((String) prod.get("flag"));
        int payFlag = num(pl.pros.get("pay_flag")) | (flag > 0 ? 1 << (flag - 1) : 0);
        int charge = num(pl.pros.get("vip_charge")) + price, vip = 0;
        for (int[] t : VIP) if (charge >= t[0]) vip++;
        if (kind.equals("gold")) MallOps.logGold(pl, "充值", add); else MallOps.logHoodle(pl, "充值", add);
        Backend.sync(pl, obj(kind, num(pl.pros.get(kind)) + add, "pay_flag", payFlag, "vip_charge", charge, "vip", vip));
        RedbagOps.charged(pl, price * 100);
        return "success";
    }

    private static int num(Object v) {
        return v == null ? 0 : Integer.parseInt(String.valueOf(v));
    }

    // ---- for tests ----

    /** The orders made so far, oldest first: orderId, roleId, payChannel, productId, price, paid. */
    public static List<Map<String, Object>> orders() {
        synchronized (Backend.class) { return new ArrayList<Map<String, Object>>(Backend.orders.values()); }
    }

    /** The help-pay link last given to the player, or null. */
    public static String shareUrl(long pid) {
        synchronized (Backend.class) { return shareUrls.get(pid); }
    }

    /** Forgets the SDK server's init sessions (guids), as when they expire. */
    public static void expireSdkSessions() {
        synchronized (Backend.class) { Backend.guids.clear(); }
    }
}
