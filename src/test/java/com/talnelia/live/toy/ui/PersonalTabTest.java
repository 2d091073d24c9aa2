/*
 * Checks the personal tab against the stubbed backend: the player's name, id, avatar and balances,
 * where each entry leads, the invite code screens and the customer service copy. Entries that lead
 * to activities are checked through the next started activity; the others push a window that is
 * closed with back. Invite codes are tried from bad to good. A second code is then sent straight
 * through the app's HTTP call and must be refused without a second reward.
 */
package com.talnelia.live.toy.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.*;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stub.backend.MallOps;

public class PersonalTabTest extends Pages {

    @Test
    public void personalTabShowsThePlayerOpensEachEntryTakesOneInviteCodeAndCopiesTheServiceAccount() throws Exception {
        View page = personal();
        // A new player has invited nobody.
        assertEquals("已邀请0人", text(page, R.id.yaoqingCountText));
        assertEquals(MallOps.get("nick_name"), text(page, R.id.txt_event));
        assertEquals("ID:" + MallOps.get("id"), text(page, R.id.txt_id));
        await("avatar", () -> ((ImageView) page.findViewById(R.id.img_head)).getDrawable() != null);
        MallOps.set("gold", 30);
        MallOps.set("score", 40);
        MallOps.set("hoodle", 5);
        MallOps.set("vip", 2);
        // Balances set on the backend reach the page only as it refreshes, so all four are awaited
        // together; vip 2 needs only the VIP badge shown.
        await("balances and VIP", () -> text(page, R.id.txt_gold_up).equals("30") && text(page, R.id.jifenText).equals("40")
                && text(page, R.id.hoodleTextNumber).equals("5") && page.findViewById(R.id.vipImg).isShown());

        // Pairs each entry id with the activity or window class it must open.
        Object[][] entries = {{R.id.btn_gold, PayActivity.class}, {R.id.hoodleLayout, PayActivity.class},
                {R.id.btn_findhelpe, PaidActivity.class}, {R.id.vipLayout, VipActivity.class},
                {R.id.jifenLayout, UIPersonalLogScore.class}, {R.id.scoreToGoldLayout, UIMallScoreToGold.class},
                {R.id.btn_gold_jilu, UIPersonalLogGold.class}, {R.id.settingLayout, UIPersonalSet.class}};
        for (Object[] e : entries) {
            tap(page, (Integer) e[0]);
            // Activities are read from the application's started-activity queue; anything else
            // must be the window now on top.
            if (Activity.class.isAssignableFrom((Class<?>) e[1])) {
                assertEquals(((Class<?>) e[1]).getName(), shadowOf(RuntimeEnvironment.getApplication())
                        .getNextStartedActivity().getComponent().getClassName());
            } else {
                assertTrue(e[1] + "", ((Class<?>) e[1]).isInstance(top()));
                // Back closes the window so the next entry is tapped on the page.
                main.onBackPressed();
            }
        }

        String mine = MallOps.get("id");
        tap(page, R.id.yaoqingmaLayout);
        View code = (UIPersonalInviteCode) top();
        assertEquals("我的邀请码 " + mine, text(code, R.id.labSelfInvitiCode));
        // A width above 0 means the share layout has been laid out before its share option is
        // tapped.
        await("shown", () -> code.findViewById(R.id.layout_share).getWidth() > 0);
        code.findViewById(R.id.wxLayout).performClick();
        toast("分享成功");
        code.findViewById(R.id.btn_cancel).performClick();

        tap(page, R.id.inputMaLayout);
        View input = (UIPersonalInviteInput) top();
        EditText edit = input.findViewById(R.id.edt_inuptcode);
        View commit = input.findViewById(R.id.tv_commit);
        // Refused codes in turn: too short, unknown, and the player's own id, which is also the
        // player's invite code.
        String[][] refused = {{"12345", "请输入合法的邀请码"}, {"999999", "邀请码不存在"}, {mine, "不能填写自己的邀请码"}};
        for (String[] r : refused) {
            edit.setText(r[0]);
            commit.performClick();
            toast(r[1]);
        }
        String friend = MallOps.friendCode();
        edit.setText(friend);
        commit.performClick();
        // A valid friend code pays 50 gold, so the 30 set above becomes 80. The input then hides
        // and the commit button is disabled.
        toast("输入邀请成功，领取50金币奖励");
        assertEquals(View.GONE, edit.getVisibility());
        assertFalse(commit.isEnabled());
        assertEquals(1, MallOps.invited(friend));
        assertEquals("80", MallOps.get("gold"));

        String[] second = new String[1];                  // a second code, as from a screen opened before the first
        // Sends the request directly with the friend code and keeps the reply's ret_msg for the
        // wait below.
        ToyApp.SendPlayerHttpMsg("c2s_input_invite_code", "POST", new HashMap<String, Object>(Collections.singletonMap("invite_code",
                MallOps.friendCode())), (err, ret) -> second[0] = ret.optString("ret_msg"));
        await("second code", () -> second[0] != null);
        assertEquals("您已经填写过邀请码了", second[0]);
        // The refusal leaves gold at 80, so no second reward was paid.
        assertEquals("80", MallOps.get("gold"));
        main.onBackPressed();

        tap(page, R.id.lianxikefuLayout);
        await("customer service", () -> Login.top() instanceof LxkfActivity);
        Activity kf = Login.top();
        String shown = text(kf.getWindow().getDecorView(), R.id.txtlxkf);
        assertFalse(shown.isEmpty());
        kf.findViewById(R.id.btn_copy).performClick();
        toast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) kf.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied clip must hold exactly the service text shown.
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        kf.findViewById(R.id.btn_back).performClick();
        // Back finishes the customer service activity.
        assertTrue(kf.isFinishing());
    }
}
