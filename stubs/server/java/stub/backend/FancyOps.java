// Stand-in backend (tests only): the ops of the fancy tab and the mini-games: home banners (with the
// pay lists), card flip, free gold rain, the H5 game and the one-yuan snatch.
package stub.backend;

import static stub.backend.Backend.GSON;
import static stub.backend.Backend.RND;
import static stub.backend.Backend.obj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.backend.Backend.Player;

public final class FancyOps {
    private FancyOps() {}

    // ---- catalogue ----

    static final String IMG = Backend.BASE + "/img/";
    /** get_home_banner.pays: the gold products, JSON text {amount, product_id, product_name, describe, gold, flag}. */
    static final List<String> PAYS = new ArrayList<String>();
    /** get_home_banner.paids: what a friend can be asked to pay, JSON text {name, amount}. */
    static final List<String> PAIDS = new ArrayList<String>();
    /** Banners by get_home_banner position ("" = the fancy tab). */
    static final Map<String, List<Map<String, Object>>> BANNERS = new HashMap<String, List<Map<String, Object>>>();
    static final List<Map<String, Object>> LUCK_WALLS = new ArrayList<Map<String, Object>>();
    /** Card-flip gears: hoodle cost of one pick. */
    static final Map<String, Integer> GEARS = new LinkedHashMap<String, Integer>();
    /** Card-flip prizes (the nine cards): {id, img_url, img, name, type, num}; type names the player field won. */
    static final List<Map<String, Object>> CARDS = new ArrayList<Map<String, Object>>();
    static final int FREE_GOLD = 20, FREE_GOLD_TIMES = 3, FREE_GOLD_GAP = 2 * 3600;
    static final String H5_URL = Backend.BASE + "/h5/";
    static final int DRAW_DELAY = 60;

    /** A one-yuan snatch round. */
    static final class Round {
        final int id, toyId, total, price;
        final String name, describe;
        final List<Map<String, Object>> lucks = new ArrayList<Map<String, Object>>();   // {pid, luck, time}
        long drawAt;                                                                     // 0 = not sold out
        Map<String, Object> win1, win2;
        Round(int id, int toyId, String name, int price, int total) {
            this.id = id; this.toyId = toyId; this.name = name; this.price = price; this.total = total;
            this.describe = "每次参与获得一个号码N号码抽完" + DRAW_DELAY + "秒后揭晓两位幸运抓抓";
        }
    }

    static final Map<Integer, Round> ROUNDS = new LinkedHashMap<Integer, Round>();
    static final List<Map<String, Object>> HISTORY = new ArrayList<Map<String, Object>>();    // past winners
    static final Map<String, Object> SOMEONE = obj("nick_name", "幸运玩家", "head_img", IMG + "someone.png");

    // ---- state ----

    private static long clockOffset;                                                        // ms, see passTime
    private static final Map<Long, long[]> freeGold = new HashMap<Long, long[]>();         // pid -> {day, claims, nextAt}
    private static final Map<Long, String> h5 = new HashMap<Long, String>();               // pid -> open H5 token
    private static final Map<String, Integer> counts = new HashMap<String, Integer>();     // op -> requests
    private static String lastPrize;

    static {
        for (int[] p : new int[][] {{6, 60, 0}, {30, 330, 0}, {68, 800, 0}, {1, 20, 1}}) {
            PAYS.add(GSON.toJson(obj("amount", p[0], "product_id", "gold" + p[0], "product_name", p[1] + "娃娃币",
                    "describe", p[2] == 1 ? "首充特惠" : "", "gold", String.valueOf(p[1]), "flag", p[2] == 1 ? "1" : "")));
        }
        PAIDS.add(GSON.toJson(obj("name", "60娃娃币", "amount", 6)));
        PAIDS.add(GSON.toJson(obj("name", "330娃娃币", "amount", 30)));
        List<Map<String, Object>> fancy = new ArrayList<Map<String, Object>>();
        fancy.add(banner("free_gold", "", "0", "", GSON.toJson(obj("type", "open_free_gold_ui"))));
        fancy.add(banner("indiana", "", "0", "", GSON.toJson(obj("type", "open_indiana_ui", "indiana_id", 1))));
        fancy.add(banner("invite", "", "0", "", GSON.toJson(obj("type", "open_invite_reward_ui"))));
        fancy.add(banner("notice", Backend.BASE + "/notice/event.html", "0", "", ""));
        fancy.add(banner("alchemy", "", "0", "", ""));
        fancy.add(banner("vr", "", "4", "1", ""));
        BANNERS.put("", fancy);
        LUCK_WALLS.add(obj("head_img", IMG + "h1.png", "toy_img", IMG + "t1.png", "txt", "小明 抓到了 皮卡丘"));
        LUCK_WALLS.add(obj("head_img", IMG + "h2.png", "toy_img", IMG + "t2.png", "txt", "小红 抓到了 小黄鸭"));
        LUCK_WALLS.add(obj("head_img", IMG + "h3.png", "toy_img", IMG + "t3.png", "txt", "小刚 抓到了 海绵宝宝"));
        GEARS.put("1", 10);
        GEARS.put("2", 50);                               // as HomeOps' c2s_get_reversalact_info
        Object[][] cards = {{"谢谢参与", "none", 0}, {"5硬币", "hoodle", 5}, {"10硬币", "hoodle", 10},
                {"20硬币", "hoodle", 20}, {"0.1元红包", "game_redbag", 10}, {"0.5元红包", "game_redbag", 50},
                {"1元红包", "game_redbag", 100}, {"10娃娃币", "gold", 10}, {"50娃娃币", "gold", 50}};
        for (int i = 0; i < cards.length; i++) {
            CARDS.add(obj("id", i + 1, "img_url", IMG + "card" + (i + 1) + ".png", "img", IMG + "prize" + (i + 1) + ".png",
                    "name", cards[i][0], "type", cards[i][1], "num", cards[i][2]));
        }
        Round r = new Round(1, 1, "小熊", 1, 5);           // toy_id = indiana_id, as HomeOps' c2s_startIndianaVr finds it
        for (int i = 0; i < 2; i++) r.lucks.add(obj("pid", 0L, "luck", String.valueOf(10000001 + i), "time", "2024-5-1 10:00:00"));
        ROUNDS.put(1, r);
        ROUNDS.put(2, new Round(2, 2, "兔子", 1, 1));
        HISTORY.add(obj("head_img", IMG + "h1.png", "nick_name", "小明", "date", "2024-4-30 20:00:00"));
    }

    private static Map<String, Object> banner(String name, String url, String toyId, String model, String ext) {
        return obj("img", IMG + "banner_" + name + ".png", "url", url, "toy_id", toyId, "model", model, "ext_params", ext);
    }

    static void register() {
        // The fancy tab asks with no position; the home lists' positions stay with HomeOps.
        final Ops.PlayerOp home = Ops.SRV.get("toy/get_home_banner");
        Ops.SRV.put("toy/get_home_banner", (pl, p) -> p.containsKey("position") && home != null ? home.run(pl, p) : homeBanner(pl, p));
        Ops.SRV.put("player/c2s_get_reversalact_room", FancyOps::reversalactRoom);
        Ops.SRV.put("player/c2s_get_toy_reversalact", FancyOps::toyReversalact);
        Ops.SRV.put("player/c2s_get_free_gold", FancyOps::freeGold);
        Ops.SRV.put("player/c2s_startH5_SD", FancyOps::startH5);
        Ops.SRV.put("player/c2s_H5_SD_back", FancyOps::h5Back);
        Ops.SRV.put("toy/player/c2s_get_indiana_detail", FancyOps::indianaDetail);
        Ops.SRV.put("toy/c2s_get_indiana_history", FancyOps::indianaHistory);
    }

    static long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private static void count(String op) {
        Integer n = counts.get(op);
        counts.put(op, n == null ? 1 : n + 1);
    }

    private static int num(Player pl, String field) {
        return Integer.parseInt(String.valueOf(pl.pros.get(field)));
    }

    // ---- fancy tab ----

    /** position "" (fancy tab) also carries the pay lists; other positions only banners and walls. */
    static Object homeBanner(Player pl, Map<String, String> p) {
        String position = p.containsKey("position") ? p.get("position") : "";
        List<Map<String, Object>> banners = BANNERS.get(position);
        Map<String, Object> r = obj("banners", banners == null ? new ArrayList<Object>() : banners, "luck_walls", LUCK_WALLS);
        if (position.isEmpty()) {
            r.put("pays", PAYS);
            r.put("paids", PAIDS);
        }
        return r;
    }

    // ---- card flip ----

    static Object reversalactRoom(Player pl, Map<String, String> p) {
        if (!GEARS.containsKey(p.get("gear"))) return Ops.err("场次不存在");
        return obj("ret_code", 0, "info", CARDS);
    }

    /** Takes the gear's cost in hoodle, picks one of the nine prizes and credits it. */
    static Object toyReversalact(Player pl, Map<String, String> p) {
        count("c2s_get_toy_reversalact");
        Integer cost = GEARS.get(p.get("gear"));
        if (cost == null) return Ops.err("场次不存在");
        if (num(pl, "hoodle") < cost) return Ops.err("硬币不足，请充值。");
        Map<String, Object> card = CARDS.get(RND.nextInt(CARDS.size()));
        Map<String, Object> sync = obj("hoodle", num(pl, "hoodle") - cost);
        String type = (String) card.get("type");
        if (!type.equals("none")) {
            int before = type.equals("hoodle") ? num(pl, "hoodle") - cost : num(pl, type);
            sync.put(type, before + (Integer) card.get("num"));
        }
        Backend.sync(pl, sync);
        lastPrize = (String) card.get("name");
        return obj("ret_code", 0, "data", card);
    }

    // ---- free gold rain ----

    /** GET: the state; POST: the claim, FREE_GOLD_TIMES a day, FREE_GOLD_GAP seconds apart. */
    static Object freeGold(Player pl, Map<String, String> p) {
        long day = (System.currentTimeMillis() + 8 * 3600000L) / 86400000L;   // a day of the real clock
        long[] s = freeGold.get(pl.pid);
        if (s == null || s[0] != day) freeGold.put(pl.pid, s = new long[] {day, 0, 0});
        long left = Math.max(0, (s[2] - now() + 999) / 1000);
        if ("GET".equals(Backend.method)) {
            return obj("describe", "每天" + FREE_GOLD_TIMES + "场金币雨，每场可抢" + FREE_GOLD + "娃娃币",
                    "left_ts", s[1] >= FREE_GOLD_TIMES ? -1 : left);
        }
        if (s[1] >= FREE_GOLD_TIMES) return obj("ret_msg", "今日金币已经被抢完");
        if (left > 0) return obj("ret_msg", "还没到开抢时间");
        s[1]++;
        s[2] = now() + FREE_GOLD_GAP * 1000L;
        Backend.sync(pl, obj("gold", num(pl, "gold") + FREE_GOLD));
        return obj("real_get", FREE_GOLD);
    }

    // ---- H5 game ----

    static Object startH5(Player pl, Map<String, String> p) {
        if (!"1.0.1".equals(p.get("app_ver"))) return Ops.err("请更新到最新版本");
        String token = h5.get(pl.pid);
        if (token == null) h5.put(pl.pid, token = Backend.hex());
        return obj("ret_code", 0, "url", H5_URL, "token", token);
    }

    static Object h5Back(Player pl, Map<String, String> p) {
        h5.remove(pl.pid);
        return obj("ret_code", 0);
    }

    // ---- one-yuan snatch ----

    static Object indianaDetail(Player pl, Map<String, String> p) {
        count("c2s_get_indiana_detail");
        Round r = ROUNDS.get(parse(p.get("indiana_id")));
        if (r == null) return obj("ret_msg", "夺宝活动不存在");
        List<Map<String, Object>> mine = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> l : r.lucks) if (((Number) l.get("pid")).longValue() == pl.pid) mine.add(obj("luck", l.get("luck"), "time", l.get("time")));
        Map<String, Object> m = obj("cfg", obj("describe", r.describe, "toy_id", r.toyId, "cnt", r.total),
                "toy_cfg", obj("name", r.name, "ds_img", IMG + "toy" + r.toyId + ".png", "price", String.valueOf(r.price)),
                "cnt", r.lucks.size(), "self_lucks", GSON.toJson(mine), "srn", 1,
                "left", r.drawAt == 0 || r.win1 != null ? 0 : Math.max(0, (r.drawAt - now() + 999) / 1000));
        if (r.win1 != null) {
            m.put("luck_num_1", r.win1.get("luck"));
            m.put("luck_num_2", r.win2.get("luck"));
            m.put("luck_player_1", winner(r.win1));
            m.put("luck_player_2", winner(r.win2));
        }
        return m;
    }

    private static Map<String, Object> winner(Map<String, Object> luck) {
        Player pl = Backend.byPid.get(((Number) luck.get("pid")).longValue());
        return pl == null ? SOMEONE : obj("nick_name", pl.pros.get("nick_name"), "head_img", pl.pros.get("head_img"));
    }

    static Object indianaHistory(Player pl, Map<String, String> p) {
        if (!ROUNDS.containsKey(parse(p.get("indiana_id")))) return obj("ret_msg", "夺宝活动不存在");
        return obj("logs", HISTORY);
    }

    /** Gives the player the round's next number and tells the viewers; the last one sets the draw DRAW_DELAY seconds later. */
    static void sell(Player pl, Round r) {
        r.lucks.add(obj("pid", pl.pid, "luck", String.valueOf(10000001 + r.lucks.size()),
                "time", new SimpleDateFormat("yyyy-M-d HH:mm:ss").format(new Date(now()))));
        if (r.lucks.size() >= r.total) r.drawAt = now() + DRAW_DELAY * 1000L;
        pushLuck();
    }

    /** Draws the rounds whose time has come: two lucky numbers among the sold ones. */
    private static void draw() {
        boolean any = false;
        for (Round r : ROUNDS.values()) {
            if (r.drawAt == 0 || r.win1 != null || now() < r.drawAt) continue;
            int n = r.lucks.size(), first = RND.nextInt(n);
            r.win1 = r.lucks.get(first);
            r.win2 = r.lucks.get((first + 1 + RND.nextInt(Math.max(1, n - 1))) % n);   // another one, if sold more than one
            Map<String, Object> w = winner(r.win1);
            HISTORY.add(0, obj("head_img", w.get("head_img"), "nick_name", w.get("nick_name"),
                    "date", new SimpleDateFormat("yyyy-M-d HH:mm:ss").format(new Date(now()))));
            any = true;
        }
        if (any) pushLuck();
    }

    private static void pushLuck() {
        for (Player pl : Backend.byPid.values()) Backend.push(pl, "get_indiana_luck", obj());
    }

    static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---- for tests ----

    /** Lets seconds pass on this part of the backend (free-gold slots, snatch draws). */
    public static void passTime(long seconds) {
        synchronized (Backend.class) {
            clockOffset += seconds * 1000;
            draw();
        }
    }

    /** Gives the last signed-in player an amount of a field (as a purchase would) and pushes it. */
    public static void grant(String field, int amount) {
        synchronized (Backend.class) {
            Player pl = last();
            Backend.sync(pl, obj(field, num(pl, field) + amount));
        }
    }

    /** A field of the last signed-in player, as text. */
    public static String pro(String field) {
        synchronized (Backend.class) {
            return String.valueOf(last().pros.get(field));
        }
    }

    /** Whether the last signed-in player has an H5 game open (c2s_startH5_SD not yet closed by c2s_H5_SD_back). */
    public static boolean h5Open() {
        synchronized (Backend.class) {
            return h5.containsKey(last().pid);
        }
    }

    /** The last signed-in player's open H5 token, or null. */
    public static String h5Token() {
        synchronized (Backend.class) {
            return h5.get(last().pid);
        }
    }

    /** The name of the last card-flip prize given. */
    public static String lastPrize() {
        synchronized (Backend.class) {
            return lastPrize;
        }
    }

    /** How many times an op was asked for. */
    public static int requests(String op) {
        synchronized (Backend.class) {
            Integer n = counts.get(op);
            return n == null ? 0 : n;
        }
    }

    private static Player last() {
        Player last = null;
        for (Player pl : Backend.byPid.values()) if (last == null || pl.pid > last.pid) last = pl;
        return last;
    }
}
