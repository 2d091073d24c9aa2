/*
 * Checks the game red-packet withdrawal screen reached from the main header. The balance is shown
 * in yuan from a value in fen. Each amount has a claim count. A non-VIP player is held to 1 yuan
 * until VIP is set, and a short balance is refused. The withdrawal log is checked at the end.
 * Balance and VIP are set on the backend with Ops.sync and awaited in the app's player data before
 * the next step.
 */
package com.talnelia.live.toy.ui;

import static com.talnelia.live.toy.ui.Toys.*;
import static org.junit.Assert.*;

import android.view.View;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogSureReceiveRedbag;
import com.talnelia.live.toy.wxapi.WXEntryActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.Ops;
import stub.backend.RedbagOps;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class UIReceiveRedBagTest {

    @Test
    public void gameRedPacketsWithdrawWithinBalanceCountAndVipLimits() throws Exception {
        signIn();
        Ops.sync(pid, "game_redbag", 650);
        // A one-element array lets the lambda keep the view it finds while await keeps polling.
        View[] entry = new View[1];
        await("game red packet entry", () -> (entry[0] = shown(main.getWindow().getDecorView(), R.id.mainRecHeaderRed, null)) != null);
        entry[0].performClick();
        UIReceiveRedBag page = top(UIReceiveRedBag.class);
        // 650 fen reads as 6.50 yuan.
        await("balance", () -> "6.50元".equals(text(page, R.id.lab_redbag)));
        assertEquals("已领0/1次", text(item(page, "1"), R.id.receiveTimeNum));

        // 100 fen reads as 1.00 yuan in the confirmation.
        item(page, "1").findViewById(R.id.img_redbag).performClick();
        DialogSureReceiveRedbag sure = dialog(DialogSureReceiveRedbag.class);
        assertEquals("您要将1.00元红包提取到您的\n微信零钱账户上吗？", in(sure, R.id.txt_tip));
        sure.findViewById(R.id.btn_yes).performClick();
        await("shared to WeChat", () -> started(WXEntryActivity.class));
        await("count", () -> "已领1/1次".equals(text(item(page, "1"), R.id.receiveTimeNum)));
        // 650 − 100 leaves 550 on the backend.
        assertEquals(550, RedbagOps.pro(pid, "game_redbag"));
        item(page, "1").findViewById(R.id.img_redbag).performClick();
        // The 1-yuan amount allows one claim, so a second one is refused.
        toast("兑换失败，您的兑换次数已达上限");

        // A non-VIP is held to 1 yuan by the backend; a VIP is not, until the balance runs short.
        tap(item(page, "5").findViewById(R.id.img_redbag));
        dialog(DialogSureReceiveRedbag.class).findViewById(R.id.btn_yes).performClick();
        toast("非VIP用户只有1元的游戏红包提取额度");
        Ops.sync(pid, "vip", 1);
        await("vip", () -> ToyApp.g_PlayerData.getInt("vip") == 1);
        tap(item(page, "5").findViewById(R.id.img_redbag));
        dialog(DialogSureReceiveRedbag.class).findViewById(R.id.btn_yes).performClick();
        // 550 − 500 leaves 50, read as 0.50 yuan.
        await("balance spent", () -> "0.50元".equals(text(page, R.id.lab_redbag)));
        assertEquals(50, RedbagOps.pro(pid, "game_redbag"));
        tap(item(page, "5").findViewById(R.id.img_redbag));
        // 5 yuan is over the 0.50 balance, so the toast comes straight from the tap.
        toast("兑换失败，您的红包余额不足");

        page.findViewById(R.id.txt_exchange).performClick();
        View log = top(UIReceiveRedBagLog.class);
        List<View> logs = rows(log, R.id.list_record, 2);
        // Newest withdrawal first, amounts with one decimal.
        assertEquals("-5.0元", text(logs.get(0), R.id.txt_gold_down));
        assertEquals("-1.0元", text(logs.get(1), R.id.txt_gold_down));
        log.findViewById(R.id.back).performClick();

        page.findViewById(R.id.redbagVIPText).performClick();
        // The VIP text opens the same dialog class as an explanation with a single 知道了 button.
        assertEquals("知道了", in(dialog(DialogSureReceiveRedbag.class), R.id.btn_yes));
    }

    private static View item(View page, String yuan) throws Exception {
        // Waits for the list's two amounts, "1" and "5", before it matches the row name.
        return row(rows(page, R.id.recyclerView, 2), R.id.txt_name, yuan + "元红包");
    }
}
