// Stand-in backend (tests only): the ops of share rewards and the log upload.
package stub.backend;

import static stub.backend.Backend.obj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.backend.Backend.Player;

public final class PlatformOps {
    /** Coins a share earns, once a day. */
    public static final int SHARE_GOLD = 10;

    private static final Map<Long, String> shareDays = new HashMap<Long, String>();       // pid -> day of the last reward
    private static final List<Map<String, String>> uploads = new ArrayList<Map<String, String>>();

    private PlatformOps() {}

    static void register() {
        Ops.SRV.put("player/c2s_share", PlatformOps::share);
        Ops.SRV.put("log/c2s_upload_log", PlatformOps::uploadLog);
    }

    /** A WeChat share done: SHARE_GOLD coins, the first time each day. */
    static Object share(Player pl, Map<String, String> p) {
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        if (day.equals(shareDays.get(pl.pid))) return obj("ret_code", 1, "ret_msg", "今天已经领过分享奖励了");
        shareDays.put(pl.pid, day);
        Backend.sync(pl, obj("gold", Integer.parseInt(String.valueOf(pl.pros.get("gold"))) + SHARE_GOLD));
        return obj("ret_code", 0);
    }

    /** Keeps each signed log line (op and its extras). */
    static Object uploadLog(Player pl, Map<String, String> p) {
        uploads.add(new HashMap<String, String>(p));
        return obj("ret_code", 0);
    }

    // ---- for tests ----

    /** The log lines received, oldest first, as sent (op, pid, extras, sign). */
    public static List<Map<String, String>> uploads() {
        synchronized (Backend.class) { return new ArrayList<Map<String, String>>(uploads); }
    }
}
