// Stand-in backend (tests only): the ops of my toys, shipping, red packets and invites.
// Amounts in fen (redbag, game_redbag, left/total) as the app shows them x0.01; alchemy and withdraw cfgs in yuan.
package stub.backend;

import static stub.backend.Backend.BASE;
import static stub.backend.Backend.GSON;
import static stub.backend.Backend.hex;
import static stub.backend.Backend.obj;
import static stub.backend.Ops.err;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.backend.Backend.Player;

public final class RedbagOps {
    static final int POUNDAGE = 10, EXPIRE = 15, NON_VIP_GAME_LIMIT = 100;

    /** get_toy_redbag entries (toys of the live room, HomeOps.TOYS); need_toy_num_i of need_toy_id_i make redbag yuan. */
    static final List<Map<String, Object>> RECIPES = new ArrayList<Map<String, Object>>();
    static final List<Integer> WITHDRAW_YUAN = Arrays.asList(1, 5, 10);
    static final List<Map<String, Object>> GAME_REDBAGS = Arrays.asList(
            obj("id", 1, "name", "1元红包", "amount", 100, "max_time", 1),
            obj("id", 2, "name", "5元红包", "amount", 500, "max_time", 3));
    static final List<Map<String, Object>> INVITE_ACTS = Arrays.asList(
            obj("id", 1, "toy_id", 2, "invite_num", 1, "charge_num", 0),
            obj("id", 2, "toy_id", 1, "invite_num", 3, "charge_num", 30));

    /** One player's part: toys held, catches, orders, logs, withdraw counts, claimed acts, invited friends. */
    static final class Mine {
        final List<Map<String, Object>> toys = new ArrayList<Map<String, Object>>();
        int catches;
        final List<Map<String, Object>> fetchLog = new ArrayList<Map<String, Object>>();
        final List<Map<String, Object>> redbagLog = new ArrayList<Map<String, Object>>();
        final List<Map<String, Object>> gameLog = new ArrayList<Map<String, Object>>();
        final Map<Integer, Integer> gameTimes = new HashMap<Integer, Integer>();
        int gameTaken;
        final Set<Integer> claimed = new HashSet<Integer>();
        final List<Map<String, Object>> friends = new ArrayList<Map<String, Object>>();
    }

    static final Map<Long, Mine> MINE = new HashMap<Long, Mine>();
    static final Map<Long, Map<String, Object>> ORDERS = new HashMap<Long, Map<String, Object>>();
    static long nextGift = 1, nextOrderId = 101;

    static {
        RECIPES.add(recipe(1, "1", 1, "一元红包n两只小熊", "1", 2, "", 0));
        RECIPES.add(recipe(2, "2", 5, "五元红包n小熊和兔子", "1", 1, "2", 1));
    }

    private RedbagOps() {}

    static void register() {
        Ops.SRV.put("toy/player/c2s_get_self_toys", RedbagOps::getSelfToys);
        Ops.SRV.put("player/c2s_extract_toys", RedbagOps::extractToys);
        Ops.SRV.put("player/c2s_toy_exchange_score", RedbagOps::exchangeScore);
        Ops.SRV.put("toy/player/c2s_get_fetch_log", RedbagOps::getFetchLog);
        Ops.SRV.put("toy/player/c2s_get_fetch_detail", RedbagOps::getFetchDetail);
        Ops.SRV.put("toy/player/c2s_get_toys_gold", RedbagOps::getToysGold);
        Ops.SRV.put("toy/get_toy_redbag", RedbagOps::getToyRedbag);
        Ops.SRV.put("player/c2s_toy_exchange_rebbag", RedbagOps::exchangeRedbag);
        Ops.SRV.put("player/c2s_get_log_redbag", RedbagOps::getLogRedbag);
        Ops.SRV.put("toy/get_redbag_cfg", RedbagOps::getRedbagCfg);
        Ops.SRV.put("player/c2s_get_redbag", RedbagOps::getRedbag);
        Ops.SRV.put("toy/c2s_get_game_redbag_info", RedbagOps::getGameRedbagInfo);
        Ops.SRV.put("player/c2s_get_game_redbag", RedbagOps::getGameRedbag);
        Ops.SRV.put("player/c2s_get_log_game_redbag", RedbagOps::getLogGameRedbag);
        Ops.SRV.put("toy/c2s_get_invitingact_info", RedbagOps::getInvitingActInfo);
        Ops.SRV.put("toy/player/c2s_get_toy_invitingact", RedbagOps::getToyInvitingAct);
        Ops.SRV.put("toy/player/c2s_get_invite_detail", RedbagOps::getInviteDetail);
        Ops.SRV.put("player/c2s_get_invite_redbag", RedbagOps::getInviteRedbag);
    }

    // ---- state shared with the other areas ----

    /**
     * A caught toy joins the player's toys: the live room (HomeOps) calls this on a catch, with the play's id and
     * the toy's cfg (toy_id, name, img; exchange_score, else its price is the score; extract "1": can't be shipped).
     */
    static void addToy(Player pl, String playId, Map<String, Object> cfg) {
        hold(pl, playId, cfg);
        mine(pl).catches++;
    }

    private static void hold(Player pl, String playId, Map<String, Object> cfg) {
        Map<String, Object> c = new LinkedHashMap<String, Object>(cfg);
        c.putIfAbsent("exchange_score", c.get("price"));
        mine(pl).toys.add(obj("playId", playId, "toy_id", String.valueOf(c.get("toy_id")), "cfg", c, "time", now()));
    }

    /** The friend entered the inviter's code (issue-10's c2s_input_invite_code). */
    static void invited(Player inviter, Player friend) {
        mine(inviter).friends.add(obj("pid", String.valueOf(friend.pid), "nick_name", friend.pros.get("nick_name"),
                "head_img", friend.pros.get("head_img"), "charge", 0, "left", 0, "total", 0));
    }

    /** A friend's recharge of fen: counts toward the invite acts, and a tenth becomes the inviter's red packet. */
    static void charged(Player friend, int fen) {
        for (Mine m : MINE.values()) {
            for (Map<String, Object> f : m.friends) {
                if (!f.get("pid").equals(String.valueOf(friend.pid))) continue;
                f.put("charge", num(f, "charge") + fen);
                f.put("left", num(f, "left") + fen / 10);
                f.put("total", num(f, "total") + fen / 10);
            }
        }
    }

    // ---- for tests: what the other areas would have given, and what the backend holds ----

    public static void giveToy(long pid, String toyId) {
        synchronized (Backend.class) {
            addToy(Backend.byPid.get(pid), "t" + nextGift++, HomeOps.TOYS.get(toyId));
        }
    }

    /** The alchemy recipe id is listed under this name from now on. */
    public static void nameRecipe(int id, String name) {
        synchronized (Backend.class) {
            for (Map<String, Object> r : RECIPES) if (r.get("id").equals(id)) r.put("name", name);
        }
    }

    /** A friend (a new player) entered the code of player pid and recharged fen. */
    public static void inviteFriend(long pid, String nick, int fen) {
        synchronized (Backend.class) {
            Player friend = new Player(Backend.nextPid++);
            friend.pros.put("nick_name", nick);
            friend.pros.put("head_img", "");
            invited(Backend.byPid.get(pid), friend);
            charged(friend, fen);
        }
    }

    public static int pro(long pid, String pro) {
        synchronized (Backend.class) {
            return pro(Backend.byPid.get(pid), pro);
        }
    }

    /** The toy_ids of the toys player pid holds, in order. */
    public static List<String> toys(long pid) {
        synchronized (Backend.class) {
            List<String> ids = new ArrayList<String>();
            for (Map<String, Object> t : mine(Backend.byPid.get(pid)).toys) ids.add((String) t.get("toy_id"));
            return ids;
        }
    }

    // ---- my toys, shipping, score ----

    static Object getSelfToys(Player pl, Map<String, String> p) {
        Mine m = mine(pl);
        List<String> toys = new ArrayList<String>();
        for (Map<String, Object> t : m.toys) {
            toys.add(GSON.toJson(obj("playId", t.get("playId"), "cfg", GSON.toJson(t.get("cfg")), "time", t.get("time"),
                    "expire", EXPIRE)));
        }
        return obj("toys", toys, "poundage", POUNDAGE, "expire", EXPIRE, "catch_cnt", m.catches);
    }

    /** toys: JSON text of playIds; fewer than three cost POUNDAGE hoodle. */
    static Object extractToys(Player pl, Map<String, String> p) {
        Mine m = mine(pl);
        String[] ids = GSON.fromJson(p.get("toys"), String[].class);
        if (ids == null || ids.length == 0) return err("请选择要提取的娃娃");
        for (String k : new String[]{"receiverName", "receiverPhone", "receiverProvince", "receiverAddress"}) {
            if (p.get(k) == null || p.get(k).isEmpty()) return err("收货地址不完整");
        }
        List<Map<String, Object>> chosen = new ArrayList<Map<String, Object>>();
        for (String id : ids) {
            Map<String, Object> t = held(m, id);
            if (t == null || chosen.contains(t)) return err("娃娃不存在");
            if ("1".equals(cfg(t).get("extract"))) return err("该娃娃不能提取");
            chosen.add(t);
        }
        if (ids.length < 3) {
            if (pro(pl, "hoodle") < POUNDAGE) return err("娃娃币不足，不能进行提取");
            add(pl, "hoodle", -POUNDAGE);
        }
        List<Long> orderids = new ArrayList<Long>();
        for (Map<String, Object> t : chosen) {
            m.toys.remove(t);
            long id = nextOrderId++;
            ORDERS.put(id, obj("toy_cfg", GSON.toJson(t.get("cfg")), "toy_cnt", 1, "state", "0", "time", now()));
            orderids.add(id);
        }
        m.fetchLog.add(0, obj("cfg", GSON.toJson(chosen.get(0).get("cfg")), "orderids", orderids,
                "toy_cnt", chosen.size(), "time", now()));
        return obj("ret_code", 0);
    }

    static Object exchangeScore(Player pl, Map<String, String> p) {
        Map<String, Object> t = held(mine(pl), p.get("playId"));
        if (t == null) return err("娃娃不存在");
        mine(pl).toys.remove(t);
        add(pl, "score", Integer.parseInt(String.valueOf(cfg(t).get("exchange_score"))));
        return obj("ret_code", 0);
    }

    static Object getFetchLog(Player pl, Map<String, String> p) {
        return obj("logs", mine(pl).fetchLog);
    }

    /** orderids: JSON text of this player's order ids. */
    static Object getFetchDetail(Player pl, Map<String, String> p) {
        List<Map<String, Object>> details = new ArrayList<Map<String, Object>>();
        for (long id : GSON.fromJson(p.get("orderids"), long[].class)) {
            if (!ownOrder(pl, id)) return err("订单不存在");
            details.add(ORDERS.get(id));
        }
        return obj("details", details);
    }

    // ---- toy alchemy ----

    static Object getToysGold(Player pl, Map<String, String> p) {
        Map<String, Integer> toys = new LinkedHashMap<String, Integer>();
        for (Map<String, Object> t : mine(pl).toys) {
            String id = (String) t.get("toy_id");
            toys.put(id, toys.containsKey(id) ? toys.get(id) + 1 : 1);
        }
        return obj("toys", toys, "cnt", mine(pl).catches);
    }

    static Object getToyRedbag(Player pl, Map<String, String> p) {
        Map<String, String> toys = new LinkedHashMap<String, String>();
        for (Map.Entry<String, Map<String, Object>> e : HomeOps.TOYS.entrySet()) toys.put(e.getKey(), GSON.toJson(e.getValue()));
        return obj("redbag", RECIPES, "toys", toys);
    }

    /** redbag: the recipe id; its toys go, its redbag yuan come as fen. */
    static Object exchangeRedbag(Player pl, Map<String, String> p) {
        Map<String, Object> r = null;
        for (Map<String, Object> x : RECIPES) if (String.valueOf(x.get("id")).equals(p.get("redbag"))) r = x;
        if (r == null) return err("参数错误");
        Mine m = mine(pl);
        List<Map<String, Object>> used = new ArrayList<Map<String, Object>>();
        for (int i = 1; i <= 3; i++) {
            String id = (String) r.get("need_toy_id_" + i);
            int need = (Integer) r.get("need_toy_num_" + i);
            for (Map<String, Object> t : m.toys) {
                if (need > 0 && id.equals(t.get("toy_id"))) {
                    used.add(t);
                    need--;
                }
            }
            if (need > 0) return err("娃娃不足，不能炼成红包");
        }
        m.toys.removeAll(used);
        int fen = (Integer) r.get("redbag") * 100;
        add(pl, "redbag", fen);
        m.redbagLog.add(0, obj("type", "inc", "redbag", fen, "time", now(),
                "ext", GSON.toJson(obj("cfg", GSON.toJson(obj("img", r.get("img")))))));
        return obj("ret_code", 0);
    }

    // ---- withdraw red packets ----

    static Object getRedbagCfg(Player pl, Map<String, String> p) {
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (int yuan : WITHDRAW_YUAN) data.add(obj("cfg", GSON.toJson(obj("redbag", yuan))));
        return obj("data", data);
    }

    /** redbag: yuan, one of get_redbag_cfg's. */
    static Object getRedbag(Player pl, Map<String, String> p) {
        int yuan = Integer.parseInt(p.get("redbag"));
        if (!WITHDRAW_YUAN.contains(yuan)) return err("参数错误");
        if (pro(pl, "redbag") < yuan * 100) return err("您的红包余额不足");
        add(pl, "redbag", -yuan * 100);
        String url = BASE + "/wxredbag/" + hex();
        mine(pl).redbagLog.add(0, obj("type", "dec", "redbag", yuan * 100, "time", now(), "ext", GSON.toJson(obj("url", url))));
        return obj("ret_url", url);
    }

    static Object getGameRedbagInfo(Player pl, Map<String, String> p) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> g : GAME_REDBAGS) {
            Map<String, Object> row = new LinkedHashMap<String, Object>(g);
            row.put("now_time", times(pl, (Integer) g.get("id")));
            list.add(row);
        }
        return obj("vip", pro(pl, "vip"), "redbag", list);
    }

    /** redbag: fen, the item's amount; redbag_id: the item. Count, balance, and a non-VIP's 1-yuan limit. */
    static Object getGameRedbag(Player pl, Map<String, String> p) {
        Map<String, Object> g = null;
        for (Map<String, Object> x : GAME_REDBAGS) if (String.valueOf(x.get("id")).equals(p.get("redbag_id"))) g = x;
        if (g == null || !String.valueOf(g.get("amount")).equals(p.get("redbag"))) return err("参数错误");
        int id = (Integer) g.get("id"), fen = (Integer) g.get("amount");
        Mine m = mine(pl);
        if (times(pl, id) >= (Integer) g.get("max_time")) return err("兑换失败，您的兑换次数已达上限");
        if (pro(pl, "game_redbag") < fen) return err("兑换失败，您的红包余额不足");
        if (pro(pl, "vip") == 0 && m.gameTaken + fen > NON_VIP_GAME_LIMIT) return err("非VIP用户只有1元的游戏红包提取额度");
        m.gameTimes.put(id, times(pl, id) + 1);
        m.gameTaken += fen;
        add(pl, "game_redbag", -fen);
        m.gameLog.add(0, obj("way", "提取" + g.get("name"), "time", now(), "game_redbag", -fen));
        return obj("ret_url", BASE + "/wxredbag/" + hex());
    }

    /** type: "inc" (alchemy) or "dec" (withdrawn). */
    static Object getLogRedbag(Player pl, Map<String, String> p) {
        List<Map<String, Object>> logs = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> l : mine(pl).redbagLog) if (l.get("type").equals(p.get("type"))) logs.add(l);
        return obj("logs", logs);
    }

    static Object getLogGameRedbag(Player pl, Map<String, String> p) {
        return obj("logs", mine(pl).gameLog);
    }

    // ---- invites ----

    static Object getInvitingActInfo(Player pl, Map<String, String> p) {
        List<Map<String, Object>> acts = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> a : INVITE_ACTS) {
            int status = mine(pl).claimed.contains(a.get("id")) ? 2 : earned(pl, a) ? 1 : 0;
            acts.add(obj("status", status, "toycfg", GSON.toJson(HomeOps.TOYS.get(String.valueOf(a.get("toy_id")))), "info", a));
        }
        return obj("invitenum", mine(pl).friends.size(), "chargenum", chargeYuan(pl),
                "discribe", "邀请好友填写您的邀请码N好友充值累计达到要求即可领取娃娃", "actinfo", acts);
    }

    /** act_id, toy_id: an earned, unclaimed act; its toy joins my toys. */
    static Object getToyInvitingAct(Player pl, Map<String, String> p) {
        Map<String, Object> a = null;
        for (Map<String, Object> x : INVITE_ACTS) if (String.valueOf(x.get("id")).equals(p.get("act_id"))) a = x;
        if (a == null || !String.valueOf(a.get("toy_id")).equals(p.get("toy_id"))) return err("参数错误");
        if (mine(pl).claimed.contains(a.get("id"))) return err("您已经领取过了");
        if (!earned(pl, a)) return err("还未达到领取条件");
        mine(pl).claimed.add((Integer) a.get("id"));
        hold(pl, "g" + nextGift++, HomeOps.TOYS.get(String.valueOf(a.get("toy_id"))));
        return obj("ret_code", 0, "ret_msg", "领取成功");
    }

    static Object getInviteDetail(Player pl, Map<String, String> p) {
        List<String> friends = new ArrayList<String>();
        int total = 0;
        for (Map<String, Object> f : mine(pl).friends) {
            friends.add(GSON.toJson(obj("pid", f.get("pid"), "head_img", f.get("head_img"), "nick_name", f.get("nick_name"),
                    "left", f.get("left"), "total", f.get("total"))));
            total += num(f, "total");
        }
        return obj("cnt", friends.size(), "total", total, "friends", friends);
    }

    /** mid: the friend's pid; what is left of that friend's red packet joins my redbag. */
    static Object getInviteRedbag(Player pl, Map<String, String> p) {
        for (Map<String, Object> f : mine(pl).friends) {
            if (!f.get("pid").equals(p.get("mid"))) continue;
            int left = num(f, "left");
            if (left <= 0) return err("没有可领取的红包");
            f.put("left", 0);
            add(pl, "redbag", left);
            return obj("redbag", left);
        }
        return err("好友不存在");
    }

    // ---- helpers ----

    static Mine mine(Player pl) {
        Mine m = MINE.get(pl.pid);
        if (m == null) MINE.put(pl.pid, m = new Mine());
        return m;
    }

    private static Map<String, Object> recipe(int id, String order, int yuan, String name, String t1, int n1, String t2, int n2) {
        return obj("id", id, "order", order, "redbag", yuan, "name", name, "img", BASE + "/img/redbag" + id + ".png",
                "need_toy_id_1", t1, "need_toy_num_1", n1, "need_toy_id_2", t2, "need_toy_num_2", n2,
                "need_toy_id_3", "", "need_toy_num_3", 0);
    }

    private static Map<String, Object> held(Mine m, String playId) {
        for (Map<String, Object> t : m.toys) if (t.get("playId").equals(playId)) return t;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cfg(Map<String, Object> toy) {
        return (Map<String, Object>) toy.get("cfg");
    }

    private static boolean ownOrder(Player pl, long id) {
        for (Map<String, Object> l : mine(pl).fetchLog) if (((List<?>) l.get("orderids")).contains(id)) return true;
        return false;
    }

    private static int times(Player pl, int id) {
        Integer n = mine(pl).gameTimes.get(id);
        return n == null ? 0 : n;
    }

    private static boolean earned(Player pl, Map<String, Object> act) {
        return mine(pl).friends.size() >= (Integer) act.get("invite_num") && chargeYuan(pl) >= (Integer) act.get("charge_num");
    }

    private static int chargeYuan(Player pl) {
        int fen = 0;
        for (Map<String, Object> f : mine(pl).friends) fen += num(f, "charge");
        return fen / 100;
    }

    private static int pro(Player pl, String pro) {
        return ((Number) pl.pros.get(pro)).intValue();
    }

    private static void add(Player pl, String pro, int amount) {
        Backend.sync(pl, obj(pro, pro(pl, pro) + amount));
    }

    private static int num(Map<String, Object> m, String k) {
        return ((Number) m.get(k)).intValue();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-M-d HH:mm:ss").format(new Date());
    }
}
