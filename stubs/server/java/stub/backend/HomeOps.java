// Stand-in backend (tests only): the ops of the home tab, toy rooms, the live room and the 3D game.
package stub.backend;

import static stub.backend.Backend.GSON;
import static stub.backend.Backend.hex;
import static stub.backend.Backend.obj;
import static stub.backend.Ops.err;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.backend.Backend.Player;

public final class HomeOps {
    private HomeOps() {}

    static final String IMG = Backend.BASE + "/img/";
    static final int FIRST_HOODLE = 50;

    /** A live claw machine: its room config and who is in it. */
    static final class Room {
        final int rid, liveId, toyId, maxNum, price, showCnt, others;
        final String aim;
        final Set<Long> members = new LinkedHashSet<Long>();
        Play play;                                        // the machine's current player, if any
        Room(int rid, int liveId, int toyId, int maxNum, int price, int showCnt, int others, String aim) {
            this.rid = rid; this.liveId = liveId; this.toyId = toyId; this.maxNum = maxNum; this.price = price;
            this.showCnt = showCnt; this.others = others; this.aim = aim;
        }
    }

    /** One queued play on a live machine (playId) or one 3D play (token). */
    static final class Play {
        final String id;
        final Player pl;
        final Room room;
        final Map<String, Object> room3d;
        boolean started;
        Play(String id, Player pl, Room room, Map<String, Object> room3d) {
            this.id = id; this.pl = pl; this.room = room; this.room3d = room3d;
        }
    }

    static final Map<String, Map<String, Object>> TOYS = new LinkedHashMap<String, Map<String, Object>>();
    static final List<Map<String, Object>> TYPES = new ArrayList<Map<String, Object>>();
    static final Map<Integer, Room> ROOMS = new LinkedHashMap<Integer, Room>();
    static final Map<String, Play> PLAYS = new HashMap<String, Play>();
    static final Map<Integer, Map<String, Object>> ROOMS3D = new HashMap<Integer, Map<String, Object>>();
    static final Set<Long> firstHoodle = new HashSet<Long>();
    static final Map<Long, String> signShared = new HashMap<Long, String>();
    static final Map<String, Object> SIGN_CFG = obj();
    static int nextRid3d = 3001;

    static {
        TYPES.add(obj("name", "热门", "show_type", "hot"));
        TYPES.add(obj("name", "新玩法", "show_type", "little_game"));
        toy("1", "小熊", "hot", 2, 20, 0, obj("original_price", 30, "roomname", "小熊专场", "replace", 0));
        TOYS.get("1").remove("ds_img");   // no detail pictures: its detail shows its picture
        toy("2", "兔子", "hot", 1, 10, 0, obj("roomname", "兔子专场", "replace", 1));
        toy("3", "隐藏熊", "hot", 0, 10, 0, obj("hide", "1", "roomname", "隐藏"));
        toy("4", "VR企鹅", "hot", 3, 15, 1, obj("roomname", "VR企鹅"));
        toy("5", "翻翻乐", "little_game", 1, 10, 0, obj("auto_type", "little_game", "auto_val", "reversalact", "roomname", "翻翻乐", "replace", 1));
        toy("6", "斗地主", "little_game", 2, 0, 1, obj("auto_type", "little_game", "auto_val", "ddz", "roomname", "斗地主", "replace", 0));
        toy("7", "捕鱼", "little_game", 3, 10, 1, obj("auto_type", "little_game", "auto_val", "fish", "roomname", "捕鱼", "replace", 1));
        room(new Room(101, 5101, 1, 4, 20, 1, 0, "10,20"));
        room(new Room(102, 5102, 1, 2, 20, 1, 2, ""));
        room(new Room(201, 5201, 2, 4, 10, 2, 0, ""));
        List<Map<String, Object>> days = new ArrayList<Map<String, Object>>();
        for (int d = 1; d <= 7; d++) days.add(obj("day", String.valueOf(d), "gold", String.valueOf(10 * d), "share", 5));
        SIGN_CFG.put("data", days);
    }

    private static void toy(String id, String name, String type, int order, int price, int only3d, Map<String, Object> more) {
        Map<String, Object> c = obj("toy_id", id, "name", name, "img", IMG + "toy" + id + ".png", "price", String.valueOf(price),
                "order", String.valueOf(order), "type_show", type, "only_3d", only3d, "ds_img", IMG + "ds" + id + ".png");
        c.putAll(more);
        TOYS.put(id, c);
    }

    private static void room(Room r) {
        ROOMS.put(r.rid, r);
    }

    static void register() {
        Ops.SRV.put("toy/get_home_banner", HomeOps::getHomeBanner);
        Ops.SRV.put("toy/get_toys_states", HomeOps::getToysStates);
        Ops.SRV.put("toy/get_toys_rooms", HomeOps::getToysRooms);
        Ops.SRV.put("toy/get_toy_cfg_by_tid", HomeOps::getToyCfgByTid);
        Ops.SRV.put("toy/get_3d_room_cfg", HomeOps::get3dRoomCfg);
        Ops.SRV.put("toy/c2s_get_game_room_cfg", HomeOps::getGameRoomCfg);
        Ops.SRV.put("toy/get_sign_cfg", (pl, p) -> SIGN_CFG);
        Ops.SRV.put("player/c2s_get_reversalact_info", HomeOps::getReversalactInfo);
        Ops.SRV.put("player/c2s_get_first_hoodle", HomeOps::getFirstHoodle);
        Ops.SRV.put("player/c2s_sign", HomeOps::sign);
        Ops.SRV.put("player/c2s_sign_share", HomeOps::signShare);
        Ops.SRV.put("player/c2s_enterRoom", HomeOps::enterRoom);
        Ops.SRV.put("player/c2s_startQueue", HomeOps::startQueue);
        Ops.SRV.put("player/c2s_startGame", HomeOps::startGame);
        Ops.SRV.put("player/c2s_exitRoom", HomeOps::exitRoom);
        Ops.SRV.put("player/c2s_startGame3D", HomeOps::startGame3D);
        Ops.SRV.put("player/c2s_endGame3D", HomeOps::endGame3D);
        Ops.SRV.put("player/c2s_startIndianaVr", HomeOps::startIndianaVr);
        Ops.SRV.put("player/c2s_endIndianaVr", HomeOps::endIndianaVr);
        Ops.SDK.put("wawa_result", HomeOps::wawaResult);
    }

    // ---- home list ----

    static Object getHomeBanner(Player pl, Map<String, String> p) {
        List<Object> banners = new ArrayList<Object>();
        banners.add(obj("img", IMG + "banner1.png", "url", "", "model", "0", "toy_id", "1", "ext_params", ""));
        banners.add(obj("img", IMG + "banner_invite_toy.png", "url", "", "model", "0", "toy_id", "0",
                "ext_params", GSON.toJson(obj("type", "invitation_toy_ui"))));   // the type no fancy-tab banner serves
        List<Object> walls = new ArrayList<Object>();
        walls.add(obj("head_img", IMG + "head.png", "toy_img", IMG + "toy1.png", "txt", "玩家抓中了小熊"));
        return obj("banners", banners, "luck_walls", walls);
    }

    /** Toys of the normal list, or only the 3D ones for position "vr". */
    static Object getToysStates(Player pl, Map<String, String> p) {
        boolean vr = "vr".equals(p.get("position"));
        List<Object> data = new ArrayList<Object>();
        for (Map<String, Object> c : TOYS.values()) {
            if (!vr || ((Integer) c.get("only_3d")) == 1) data.add(obj("cfg", c));
        }
        return obj("data", data, "type_list", TYPES);
    }

    static Object getToysRooms(Player pl, Map<String, String> p) {
        List<Object> data = new ArrayList<Object>();
        for (Room r : ROOMS.values()) {
            if (String.valueOf(r.toyId).equals(p.get("toy_id"))) data.add(obj("member", r.members.size() + r.others, "cfg", roomCfg(r)));
        }
        return obj("data", data);
    }

    static Map<String, Object> roomCfg(Room r) {
        return obj("show_cnt", r.showCnt, "max_num", r.maxNum, "live_id", String.valueOf(r.liveId), "room_id", String.valueOf(r.rid),
                "camare_front", "cam" + r.rid + "_front", "camare_size", "cam" + r.rid + "_side", "toy_id", r.toyId,
                "aim_offset", r.aim, "price", String.valueOf(r.price));
    }

    static Object getToyCfgByTid(Player pl, Map<String, String> p) {
        Map<String, Object> c = TOYS.get(p.get("toy_id"));
        return c == null ? err("娃娃不存在") : obj("cfg", GSON.toJson(c));
    }

    static Object getGameRoomCfg(Player pl, Map<String, String> p) {
        String type = p.get("game_type");
        Map<String, Object> r = obj("0", list(obj("describe", "每局消耗弹珠\\n\\n赢了得红包")));
        if ("ddz".equals(type)) {
            r.put("601", list(obj("cost", "10", "game_room_id", "601", "hoodle_range", "100-1000", "base_score", "5", "number", "3")));
            r.put("602", list(obj("cost", "50", "game_room_id", "602", "hoodle_range", "1000-0", "base_score", "20", "number", "3")));
        } else {
            r.put("701", list(obj("cost", "10", "game_room_id", "701", "hoodle_range", "0-0", "base_score", "1", "number", "1")));
        }
        return r;
    }

    static Object getReversalactInfo(Player pl, Map<String, String> p) {
        if (flopClosed) return err("翻翻乐活动未开启");
        return obj("data", obj("roominfo", list(obj("gear", "1", "cost", "10"), obj("gear", "2", "cost", "50")),
                "describe", "翻开相同的牌得娃娃"));
    }

    private static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<Object>();
        for (Object o : items) l.add(o);
        return l;
    }

    static Object getFirstHoodle(Player pl, Map<String, String> p) {
        if (!firstHoodle.add(pl.pid)) return obj("ret_code", 1, "ret_msg", "已领取过首次弹珠");
        add(pl, "hoodle", FIRST_HOODLE);
        return obj("ret_code", 0, "ret_msg", "恭喜获得" + FIRST_HOODLE + "个弹珠");
    }

    private static long num(Player pl, String field) {
        return Long.parseLong(String.valueOf(pl.pros.get(field)));
    }

    /** Adds to a balance and pushes it. */
    private static void add(Player pl, String field, long n) {
        Backend.sync(pl, obj(field, num(pl, field) + n));
    }

    // ---- sign-in ----

    static String today() {
        return new SimpleDateFormat("yyyy-M-d").format(new Date());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> signDay(int i) {
        return ((List<Map<String, Object>>) SIGN_CFG.get("data")).get(i);
    }

    static Object sign(Player pl, Map<String, String> p) {
        int cnt = (int) num(pl, "sign_cnt");
        if (today().equals(pl.pros.get("sign_date"))) return obj("ret_code", 1, "ret_msg", "今天已经签到过了");
        if (cnt >= 7) return obj("ret_code", 1, "ret_msg", "签到已完成");
        int gold = Integer.parseInt((String) signDay(cnt).get("gold"));
        Backend.sync(pl, obj("gold", num(pl, "gold") + gold, "sign_cnt", cnt + 1, "sign_date", today()));
        return obj("ret_code", 0, "ret_msg", "签到成功，获得" + gold + "金币");
    }

    /** The share bonus of today's sign-in, once. */
    static Object signShare(Player pl, Map<String, String> p) {
        int cnt = (int) num(pl, "sign_cnt");
        if (!today().equals(pl.pros.get("sign_date")) || today().equals(signShared.get(pl.pid))) return obj("ret_code", 1, "ret_msg", "无法领取");
        signShared.put(pl.pid, today());
        add(pl, "gold", (Integer) signDay(cnt - 1).get("share"));
        return obj("ret_code", 0);
    }

    // ---- live claw room ----

    private static Room room(Map<String, String> p) {
        try {
            return ROOMS.get(Integer.parseInt(p.get("rid")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, Object> roomData(Room r) {
        return obj("total_cnt", r.members.size() + r.others, "queue_cnt", r.play == null ? 0 : 1);
    }

    static Object enterRoom(Player pl, Map<String, String> p) {
        Room r = room(p);
        if (r == null) return err("房间不存在");
        if (!r.members.contains(pl.pid) && r.members.size() + r.others >= r.maxNum) return err("房间已满");
        r.members.add(pl.pid);
        return obj("ret_code", 0, "room_data", roomData(r));
    }

    /** Takes the machine: the player must be in the room, the machine free and the gold enough for one try. */
    static Object startQueue(Player pl, Map<String, String> p) {
        Room r = room(p);
        if (r == null || !r.members.contains(pl.pid)) return err("请先进入房间");
        if (r.play != null && r.play.pl != pl) return err("机台被占了，请稍等！");
        if (num(pl, "gold") < r.price) return err("金币不足");
        if (r.play != null) PLAYS.remove(r.play.id);
        r.play = new Play("P" + hex(), pl, r, null);
        PLAYS.put(r.play.id, r.play);
        return obj("playId", r.play.id, "WsUrl", Backend.SDK_URL + "/wawa_result");
    }

    /** Starts the queued play and charges one try. */
    static Object startGame(Player pl, Map<String, String> p) {
        Room r = room(p);
        if (r == null || r.play == null || r.play.pl != pl || r.play.started) return err("请先排队");
        if (num(pl, "gold") < r.price) return err("金币不足");
        r.play.started = true;
        add(pl, "gold", -r.price);
        return obj("ret_code", 0);
    }

    /** The machine's report {playId, result}: frees it and credits a caught toy. */
    static Object wawaResult(Map<String, String> p) {
        Play play = PLAYS.remove(p.get("playId"));
        if (play == null || !play.started) return obj("ret", 0);
        if (play.room.play == play) play.room.play = null;
        if (Boolean.parseBoolean(p.get("result"))) caught(play.pl, play.id, TOYS.get(String.valueOf(play.room.toyId)));
        return obj("ret", 1);
    }

    /** Adds the toy to the player's toys (RedbagOps) and tells everyone on the lucky wall. */
    static void caught(Player pl, String playId, Map<String, Object> cfg) {
        RedbagOps.addToy(pl, playId, cfg);
        Map<String, Object> wall = obj("head_img", pl.pros.get("head_img"), "toy_img", cfg.get("img"),
                "txt", pl.pros.get("nick_name") + "抓中了" + cfg.get("name"));
        for (Player x : Backend.byPid.values()) Backend.push(x, "luck_wall", wall);
    }

    static Object exitRoom(Player pl, Map<String, String> p) {
        Room r = room(p);
        if (r == null) return err("房间不存在");
        r.members.remove(pl.pid);
        if (r.play != null && r.play.pl == pl) {
            PLAYS.remove(r.play.id);
            r.play = null;
        }
        return obj("ret_code", 0, "room_data", roomData(r));
    }

    // ---- 3D game ----

    /** A 3D room for the toy (VR/Live/Banner/Ad), a little-game room (game_type) or an Indiana draw; cfg is its JSON text. */
    static Object get3dRoomCfg(Player pl, Map<String, String> p) {
        String id = p.get("toy_id"), way = p.get("way");
        Map<String, Object> toy;
        String currency = "gold";
        int price;
        if (p.containsKey("game_type")) {
            toy = null;
            currency = "hoodle";
            price = 10;
        } else {
            toy = TOYS.get(id);                           // an Indiana draw's id is its toy's
            if (toy == null) return err("房间不存在");
            price = "Indiana".equals(way) ? 1 : Integer.parseInt((String) toy.get("price"));
        }
        int rid = nextRid3d++;
        Map<String, Object> cfg = obj("rid", rid, "toy_id", id, "way", way, "price", price, "currency", currency);
        if (p.containsKey("game_type")) cfg.put("game_type", p.get("game_type"));
        Map<String, Object> room = obj("cfg", cfg, "toy", toy, "players", new LinkedHashSet<Long>());
        ROOMS3D.put(rid, room);
        return obj("cfg", GSON.toJson(cfg));
    }

    @SuppressWarnings("unchecked")
    private static Object start3d(Player pl, Map<String, Object> room) {
        Map<String, Object> cfg = (Map<String, Object>) room.get("cfg");
        String currency = (String) cfg.get("currency");
        int price = (Integer) cfg.get("price");
        if (num(pl, currency) < price) return err("gold".equals(currency) ? "金币不足" : "弹珠不足");
        add(pl, currency, -price);
        Play play = new Play("T" + hex(), pl, null, room);
        play.started = true;
        PLAYS.put(play.id, play);
        Set<Long> players = (Set<Long>) room.get("players");
        players.add(pl.pid);
        List<Object> pos = new ArrayList<Object>();
        for (Long pid : players) pos.add(obj("pid", pid, "x", 0, "y", 0));
        for (Long pid : players) Backend.push(Backend.byPid.get(pid), "update_multi_pos", obj("rid", cfg.get("rid"), "players", pos));
        return obj("ret_code", 0, "token", play.id, "time", 30);
    }

    @SuppressWarnings("unchecked")
    private static Object end3d(Player pl, String token, String succ) {
        Play play = PLAYS.get(token);
        if (play == null || play.pl != pl || play.room3d == null) return err("游戏不存在");
        PLAYS.remove(token);
        ((Set<Long>) play.room3d.get("players")).remove(pl.pid);
        Map<String, Object> toy = (Map<String, Object>) play.room3d.get("toy");
        boolean won = "1".equals(succ) && toy != null;
        if (won) caught(pl, token, toy);
        return obj("ret_code", 0, "succ", won ? 1 : 0);
    }

    static Object startGame3D(Player pl, Map<String, String> p) {
        Map<String, Object> room;
        try {
            room = ROOMS3D.get(Integer.parseInt(p.get("rid")));
        } catch (NumberFormatException e) {
            room = null;
        }
        if (room == null) return err("房间不存在");
        return start3d(pl, room);
    }

    static Object endGame3D(Player pl, Map<String, String> p) {
        return end3d(pl, p.get("token"), p.get("succ"));
    }

    /** The newest Indiana room of this draw; a paid play takes the round's next number. */
    static Object startIndianaVr(Player pl, Map<String, String> p) {
        Map<String, Object> room = null;
        for (Map<String, Object> r : ROOMS3D.values()) {
            Map<?, ?> cfg = (Map<?, ?>) r.get("cfg");
            if ("Indiana".equals(cfg.get("way")) && String.valueOf(cfg.get("toy_id")).equals(p.get("indiana_id"))) room = r;
        }
        FancyOps.Round round = FancyOps.ROUNDS.get(FancyOps.parse(p.get("indiana_id")));
        if (room == null || round == null) return err("夺宝不存在");
        if (round.lucks.size() >= round.total) return err("号码已抽完");
        Object started = start3d(pl, room);
        if (((Map<?, ?>) started).containsKey("token")) FancyOps.sell(pl, round);   // the paid play takes the next number
        return started;
    }

    static Object endIndianaVr(Player pl, Map<String, String> p) {
        return end3d(pl, p.get("playId"), p.get("succ"));
    }

    // ---- for tests ----

    /** While set, the flop activity is closed: c2s_get_reversalact_info answers an error and no data. */
    public static volatile boolean flopClosed;

    /** The toys a player has caught (newest last): toy names. */
    public static List<String> toysOf(long pid) {
        synchronized (Backend.class) {
            List<String> names = new ArrayList<String>();
            RedbagOps.Mine m = RedbagOps.MINE.get(pid);
            if (m != null) for (Map<String, Object> t : m.toys) names.add((String) ((Map<?, ?>) t.get("cfg")).get("name"));
            return names;
        }
    }

    /** A player field as the backend holds it. */
    public static Object field(long pid, String name) {
        synchronized (Backend.class) {
            return Backend.byPid.get(pid).pros.get(name);
        }
    }

    /** Test set-up: sets a player field on the backend and pushes it (as a payment or a grant would). */
    public static void grant(long pid, String name, Object value) {
        synchronized (Backend.class) {
            Backend.sync(Backend.byPid.get(pid), obj(name, value));
        }
    }

    /** Test set-up: changes a field of a toy's config (as the operators would), e.g. its price. */
    public static void toyCfg(String toyId, String name, Object value) {
        synchronized (Backend.class) {
            TOYS.get(toyId).put(name, value);
        }
    }

    /** Test set-up: makes the player VIP and drops its gate connection, so the app logs in again. */
    public static void vipRelogin(long pid) {
        synchronized (Backend.class) {
            Player pl = Backend.byPid.get(pid);
            pl.pros.put("vip", 1);
            pl.conn.close();
        }
    }

    /** Who is in a live room. */
    public static Set<Long> membersOf(int rid) {
        synchronized (Backend.class) {
            return new HashSet<Long>(ROOMS.get(rid).members);
        }
    }
}
