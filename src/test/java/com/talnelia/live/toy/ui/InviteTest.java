/*
 * Walks a signed-in player through two invite flows against the stubbed backend. In the first, red
 * packets earned from invited friends are claimed into the red bag balance. In the second, toys
 * are claimed once enough friends join. Two friends are invited up front, one with nothing left to
 * claim and one with 5000, and every later check follows from those amounts. The rule dialog and
 * the invite screens are closed before the next flow starts.
 */
package com.talnelia.live.toy.ui;

import static com.talnelia.live.toy.ui.Toys.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.dialog.DialogGetToySuccess;
import com.talnelia.live.toy.dialog.DialogGotoRedbag;
import com.talnelia.live.toy.dialog.DialogRuleInviteRedPacket;
import com.talnelia.live.toy.scenes.PayActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.Backend;
import stub.backend.RedbagOps;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class InviteTest {

    @Test
    public void invitedFriendsEarnRedPacketsAndAToy() throws Exception {
        Backend.config().put("hide_luckwall", 1);
        signIn();
        // The last argument shows up as money in hundredths: 5000 becomes 5.00元 below, and 0
        // leaves a friend with nothing to claim.
        RedbagOps.inviteFriend(pid, "小红", 0);
        RedbagOps.inviteFriend(pid, "小明", 5000);

        // Invite red packet, from the fancy tab's red image: friends by what is left, highest first.
        main.findViewById(R.id.btn_main_lianjingshu).performClick();
        shown(main.findViewById(R.id.main_huashi), R.id.redImage, null).performClick();
        UIInviteRedPacket packets = top(UIInviteRedPacket.class);
        await("friends", () -> "已邀请2位好友".equals(text(packets, R.id.personCountText)));
        assertEquals("累计获得5.00元", text(packets, R.id.moneyCountText));
        List<View> friends = rows(packets, R.id.recyclerView, 2);
        assertEquals("5.00元", text(row(friends, R.id.friendNameText, "小明"), R.id.redCountText));
        // 小红 sorts after 小明 and, with 0 left, shows no claim button.
        assertFalse(friends.get(1).findViewById(R.id.redExtractText).isShown());
        friends.get(0).findViewById(R.id.redExtractText).performClick();
        assertEquals("恭喜您获得5.00元红包，是否立刻领取？", in(dialog(DialogGotoRedbag.class), R.id.txt_tip));
        // The rows are read afresh after the claim, and no row offers a claim any more, so the
        // 5.00元 cannot be taken twice.
        for (View f : rows(packets, R.id.recyclerView, 2)) assertFalse(f.findViewById(R.id.redExtractText).isShown());
        dialog(DialogGotoRedbag.class).findViewById(R.id.btn_yes).performClick();
        View receive = top(UIReceiveRedBag.class);
        // Confirming leads to the red bag, whose balance must show the claimed 5.00元.
        await("balance", () -> "5.00元".equals(text(receive, R.id.lab_redbag)));
        receive.findViewById(R.id.back).performClick();
        tap(top(UIInviteRedPacket.class).findViewById(R.id.ruleLayout));
        DialogRuleInviteRedPacket rule = dialog(DialogRuleInviteRedPacket.class);
        assertEquals("http://app.example/notice/redbag_rule.html",
                shadowOf((WebView) rule.findViewById(R.id.ruleWebView)).getLastLoadedUrl());
        tap(rule.findViewById(R.id.txtClose));
        tap(packets.findViewById(R.id.back));

        // Invite friends for toys, from the home tab's banner of type invitation_toy_ui: only earned rows claim.
        main.findViewById(R.id.btn_main_home).performClick();
        View home = main.findViewById(R.id.main_home);
        // The home pager is polled until its adapter exists with both banners; tapping index 1
        // before then would miss the invite banner.
        await("home banners", () -> Fancy.pager(home).getAdapter() != null && Fancy.pager(home).getAdapter().getCount() == 2);
        Fancy.tapBanner(home, 1);
        UIInviteFriendToy toys = top(UIInviteFriendToy.class);
        List<View> acts = rows(toys, R.id.recyclerView, 2);
        assertEquals("50", text(toys, R.id.moneyCountText));
        View bear = row(acts, R.id.toyNameText, "小熊");
        // The count and its unit sit in two text views: 2 joined plus /3人 reads 2/3人, one friend
        // short for the bear.
        assertEquals("2/3人", text(bear, R.id.personCountText) + text(bear, R.id.unitInfoText1));
        // With 2 of 3 friends, the bear's claim text is not clickable, while the rabbit's is.
        assertFalse(bear.findViewById(R.id.redExtractText).isClickable());
        View rabbit = row(acts, R.id.toyNameText, "兔子");
        assertTrue(rabbit.findViewById(R.id.redExtractText).isClickable());
        rabbit.findViewById(R.id.redExtractText).performClick();
        assertEquals("恭喜您获得兔子，已放入我的娃娃，快去看看吧！", in(dialog(DialogGetToySuccess.class), R.id.txt_tip));
        toast("领取成功");
        assertTrue(rabbit.findViewById(R.id.holdedImage).isShown());
        // The claimed rabbit is stored on the backend under toy id 2.
        assertEquals(Arrays.asList("2"), RedbagOps.toys(pid));
        dialog(DialogGetToySuccess.class).findViewById(R.id.btn_yes).performClick();

        tap(toys.findViewById(R.id.inviteFriendText));
        tap(top(UIPersonalInviteCode.class).findViewById(R.id.btn_cancel));
        tap(toys.findViewById(R.id.invitePayText));
        // The pay text starts PayActivity only after the app runs, hence the wait.
        await("pay page", () -> started(PayActivity.class));
    }
}
