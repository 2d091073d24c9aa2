/*
 * Checks the daily sign-in and the notice dialog against the stub backend. Signing in grants 10
 * gold and sharing adds 5, both stored per player, and a second sign-in or share on the same day
 * changes neither. The notice is then reopened with different JSON params through tapNotice, and
 * each set is checked to land on its target: a room list, the little-game tab, a web page, or the
 * snatch, flop or game activity.
 */
package com.talnelia.live.toy.ui;

import static com.talnelia.live.toy.ui.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.*;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.*;
import com.talnelia.live.toy.scenes.*;

import java.text.SimpleDateFormat;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.Backend;
import stub.backend.HomeOps;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class SignNoticeTest {

    private static long gold() throws Exception {
        // Cast through Number so that whatever numeric type the backend field holds compares as a
        // long.
        return ((Number) HomeOps.field(pid(), "gold")).longValue();
    }

    /** Shows the notice as the home list does after the sign-in and taps its picture. */
    private static void tapNotice(UIToyList list, String params) throws Exception {
        ToyApp.NOTICE_PARAMS = params;
        // The static flag is cleared on every call because this test shows the notice several
        // times.
        DialogNotice.isAlreadyShow = false;
        list.checkSign();
        await("notice", () -> shown(DialogNotice.class) != null);
        shown(DialogNotice.class).findViewById(R.id.img_bg).performClick();
    }

    private static void awaitTop(Class<? extends Activity> cls) throws Exception {
        await(cls.getSimpleName(), () -> cls.isInstance(Login.top()));
    }

    @Test
    public void signInOncePerDayThenShareBonusThenNoticeTargets() throws Exception {
        // The notice config is put before toMain so the first home load reads it.
        Backend.config().put("notice_img", Backend.BASE + "/img/notice.png");
        Backend.config().put("notice_params", "{\"url\":\"\",\"toy_id\":\"6\"}");
        MainActivity main = Login.toMain();
        UIToyList list = main.findViewById(R.id.main_home);
        await("sign-in dialog", () -> shown(DialogSign.class) != null);
        // A new player starts at 0 signed days.
        assertEquals("已签到0天", ((TextView) shown(DialogSign.class).findViewById(R.id.txt_day)).getText().toString());

        // sign: day 1 gold on the backend, then the share offer
        shown(DialogSign.class).findViewById(R.id.txt_sign).performClick();
        await("share offer", () -> shown(DialogSignShare.class) != null);
        assertEquals("恭喜你签到获得10金币，分享还可以额外获得5金币",
                ((TextView) shown(DialogSignShare.class).findViewById(R.id.txt_tip)).getText().toString());
        assertEquals(10, gold());
        assertEquals(1, ((Number) HomeOps.field(pid(), "sign_cnt")).intValue());
        // The stored date has unpadded month and day, as "yyyy-M-d" formats it.
        assertEquals(new SimpleDateFormat("yyyy-M-d").format(new Date()), HomeOps.field(pid(), "sign_date"));

        // share: bonus on the backend; the notice follows
        shown(DialogSignShare.class).findViewById(R.id.btn_yes).performClick();
        // 10 gold from the sign-in plus the 5-gold share bonus gives 15.
        await("share bonus", () -> gold() == 15);
        await("notice after the share offer", () -> shown(DialogNotice.class) != null);

        // a second sign-in or share bonus the same day is refused
        new DialogSign(ToyApp.CurActivity).show();
        shown(DialogSign.class).findViewById(R.id.txt_sign).performClick();
        // 1500 ms of clock pass so that any reply would have arrived; no share offer appearing
        // means the second sign-in was refused.
        Screens.pass(1500);
        assertNull(shown(DialogSignShare.class));
        new DialogSignShare(ToyApp.CurActivity, null).show();
        shown(DialogSignShare.class).findViewById(R.id.btn_yes).performClick();
        Screens.pass(1500);
        assertEquals(15, gold());
        assertEquals(1, ((Number) HomeOps.field(pid(), "sign_cnt")).intValue());

        // notice toy target: the DDZ room list, every room shown (extra row first, none here)
        ViewFlipper sub = main.findViewById(R.id.viewFlipperMain);
        tapNotice(list, "{\"url\":\"\",\"toy_id\":\"6\"}");
        // toy_id 6 pushes a room list as the second child of the flipper; the wait holds until its
        // two rooms are laid out.
        await("DDZ rooms", () -> sub.getChildCount() == 2 && texts(sub.getChildAt(1), R.id.roomNumberText).size() == 2);
        assertEquals(Arrays.asList("5", "20"), texts(sub.getChildAt(1), R.id.roomNumberText));
        assertEquals(Arrays.asList("100-1000", "1000以上"), texts(sub.getChildAt(1), R.id.toyRoomStateText));

        // little-game target: the notice's room list closes and the little-game tab shows
        tapNotice(list, "{\"url\":\"\",\"toy_id\":\"0\",\"little_game_id\":\"1\"}");
        await("little-game tab", () -> ((ViewPager) list.findViewById(R.id.view_pager)).getCurrentItem() == 1);
        // The flipper is back to its single child, so the room list from the earlier notice
        // closed.
        assertEquals(1, sub.getChildCount());

        // A non-empty url wins and opens WebViewActivity with that url as an extra.
        tapNotice(list, "{\"url\":\"" + Backend.BASE + "/notice/a.html\"}");
        awaitTop(WebViewActivity.class);
        assertEquals(Backend.BASE + "/notice/a.html", Login.top().getIntent().getStringExtra("url"));
        tapNotice(list, "{\"url\":\"\",\"toy_id\":\"0\",\"indiana_id\":2}");
        awaitTop(OneSnatchActivity.class);
        assertEquals(2, Login.top().getIntent().getIntExtra("indiana_id", 0));
        tapNotice(list, "{\"url\":\"\",\"toy_id\":\"0\",\"fanfan_id\":1}");
        awaitTop(FlopActivity.class);
        tapNotice(list, "{\"url\":\"\",\"toy_id\":\"4\",\"model\":\"1\"}");
        // toy_id 4 with model "1" opens the game in the "VR" way, with toy 4 in its room config.
        awaitTop(GameActivity.class);
        assertEquals("VR", Login.top().getIntent().getStringExtra("way"));
        assertEquals("4", new org.json.JSONObject(GameActivity.getRoomConfig()).getString("toy_id"));
    }
}
