/*
 * Follows the toy alchemy reached from the fancy tab. A two-bear recipe shows as short while the
 * player holds one bear and becomes ready after a second. Both bears then turn into a 1-yuan red
 * packet, which the backend holds as 100. The packet is withdrawn to WeChat within the balance,
 * and both logs are checked. Last, a recipe renamed on the backend with no line break still opens
 * its quest screen. Each call to open reloads the list from the banner image.
 */
package com.talnelia.live.toy.ui;

import static com.talnelia.live.toy.ui.Toys.*;
import static org.junit.Assert.*;

import android.view.View;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.dialog.DialogGotoRedbag;
import com.talnelia.live.toy.dialog.DialogSureQuestRedbag;
import com.talnelia.live.toy.dialog.DialogSureReceiveRedbag;
import com.talnelia.live.toy.wxapi.WXEntryActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.RedbagOps;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class UIMainToyRedbagTest {
    private static final String TWO_BEARS = "一元红包\n两只小熊";

    @Test
    public void alchemyTurnsToysIntoARedPacketWithdrawnToWeChat() throws Exception {
        signIn();
        RedbagOps.giveToy(pid, "1");
        UIMainToyRedbag list = open();
        // The cell title holds the packet name and the recipe joined by a line break.
        View cell = row(rows(list, R.id.recyclerView, 2), R.id.text_title_1, TWO_BEARS);
        // The status mark stays hidden while the recipe is short.
        assertFalse(cell.findViewById(R.id.txt_status).isShown());
        tap(cell);
        UIMainToyRedbagQuest quest = top(UIMainToyRedbagQuest.class);
        // One of the two bears needed is held.
        assertEquals("需要2个(1/2)", text(rows(quest, R.id.recyclerView, 2).get(0), R.id.num));
        assertEquals("娃娃不足", text(quest, R.id.rl_buttom));
        assertFalse(quest.findViewById(R.id.rl_buttom).isEnabled());

        // After the second bear, backing out of both screens and reopening makes the list reload
        // with the new count.
        RedbagOps.giveToy(pid, "1");
        quest.findViewById(R.id.back).performClick();
        list.findViewById(R.id.back).performClick();
        list = open();
        cell = row(rows(list, R.id.recyclerView, 2), R.id.text_title_1, TWO_BEARS);
        assertTrue(cell.findViewById(R.id.txt_status).isShown());
        cell.performClick();
        quest = top(UIMainToyRedbagQuest.class);
        assertEquals("炼成红包", text(quest, R.id.rl_buttom));
        quest.findViewById(R.id.rl_buttom).performClick();
        DialogSureQuestRedbag sure = dialog(DialogSureQuestRedbag.class);
        assertEquals("您确认要将\n小熊*2\n炼成微信红包1元", in(sure, R.id.txt_tip));
        sure.findViewById(R.id.btn_yes).performClick();
        DialogGotoRedbag go = dialog(DialogGotoRedbag.class);
        assertEquals("恭喜您获得1元红包，是否立刻领取？", in(go, R.id.txt_tip));
        // Both bears are used up and the balance is 100, read as 1 yuan.
        assertEquals(0, RedbagOps.toys(pid).size());
        assertEquals(100, RedbagOps.pro(pid, "redbag"));

        // Withdraw (Alchemy mode): within the balance only, shared to WeChat, then in the log.
        go.findViewById(R.id.btn_yes).performClick();
        UIReceiveRedBag receive = top(UIReceiveRedBag.class);
        await("balance", () -> "1.00元".equals(text(receive, R.id.lab_redbag)));
        List<View> amounts = rows(receive, R.id.recyclerView, 3);
        // 5 yuan is over the 1-yuan balance, so the toast answers without a confirmation dialog.
        tap(row(amounts, R.id.txt_name, "5元红包").findViewById(R.id.img_redbag));
        toast("兑换失败，您的红包余额不足");
        row(amounts, R.id.txt_name, "1元红包").findViewById(R.id.img_redbag).performClick();
        DialogSureReceiveRedbag withdraw = dialog(DialogSureReceiveRedbag.class);
        assertEquals("您要将1元红包提取到您的\n微信零钱账户上吗？", in(withdraw, R.id.txt_tip));
        withdraw.findViewById(R.id.btn_yes).performClick();
        // Confirming opens WXEntryActivity, and the balance then drops from 1.00 to 0.00.
        await("shared to WeChat", () -> started(WXEntryActivity.class));
        await("balance spent", () -> "0.00元".equals(text(receive, R.id.lab_redbag)));
        receive.findViewById(R.id.txt_exchange).performClick();
        View log = top(UIReceiveRedBagLog.class);
        assertEquals("领取微信红包1.00元", text(rows(log, R.id.list_record, 1).get(0), R.id.txt_event));
        // The screens close from the top of the stack down, so the alchemy list can open its own
        // log.
        log.findViewById(R.id.back).performClick();
        receive.findViewById(R.id.back).performClick();
        quest.findViewById(R.id.back).performClick();
        list.findViewById(R.id.recordLayout).performClick();
        assertEquals("炼成微信红包1.00元", text(rows(top(UIMainToyRedBagLog.class), R.id.list_record, 1).get(0), R.id.txt_event));

        // A recipe named in one part, with no 'n' break, opens its quest screen as well.
        RedbagOps.nameRecipe(2, "五元红包");
        top(UIMainToyRedBagLog.class).findViewById(R.id.back).performClick();
        list.findViewById(R.id.back).performClick();
        list = open();
        tap(row(rows(list, R.id.recyclerView, 2), R.id.text_title_1, "五元红包"));
        // The title is trimmed before the comparison.
        assertEquals("五元红包", text(top(UIMainToyRedbagQuest.class), R.id.text_title_1).trim());
    }

    /** The toy alchemy, from the fancy tab's banner image. */
    private static UIMainToyRedbag open() throws Exception {
        // The condition is always true, so this only gives the looper one 100 ms step before the
        // tab is clicked.
        await("tabs clickable", () -> true);
        main.findViewById(R.id.btn_main_lianjingshu).performClick();
        tap(main.findViewById(R.id.main_huashi).findViewById(R.id.bannerImage));
        return top(UIMainToyRedbag.class);
    }
}
