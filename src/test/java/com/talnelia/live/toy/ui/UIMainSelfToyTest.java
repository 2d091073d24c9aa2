/*
 * Covers the my-toys tab: toy rows with their score value and storage days, exchanging a toy for
 * score, refusing the exchange for a toy chosen for shipping, and the empty state that leads home.
 * The static show helper, which the shipping test also uses, reopens the tab and waits for its
 * waiting dialog to close so the rows come fresh from the backend.
 */
package com.talnelia.live.toy.ui;

import static com.talnelia.live.toy.ui.Toys.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogExchangeScore;
import com.talnelia.live.toy.dialog.DialogSaveDaysCount;
import com.talnelia.live.toy.dialog.DialogWaiting;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.RedbagOps;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class UIMainSelfToyTest {

    @Test
    public void myToysShowStorageExchangeForScoreAndLeadHomeWhenEmpty() throws Exception {
        signIn();
        RedbagOps.giveToy(pid, "1");
        RedbagOps.giveToy(pid, "2");
        UIMainSelfToy page = main.findViewById(R.id.main_selftoy);
        List<View> rows = show(2);
        // Two toys held gives the count of 2.
        assertEquals("共抓中2次", text(page, R.id.myToyCountText));
        View bear = row(rows, R.id.toyNameText, "小熊");
        // The bear is worth 20 score and the rabbit 10; after both exchanges the backend holds 30.
        assertEquals("20积分", text(bear, R.id.txt_score));
        assertEquals("寄存(0/15天)", text(bear, R.id.txt_save));
        bear.findViewById(R.id.img_icon).performClick();
        assertTrue(in(dialog(DialogSaveDaysCount.class), R.id.txt_tip).contains("15天"));
        ShadowDialog.getLatestDialog().dismiss();

        // A toy chosen for shipping is refused, also once the tab has reloaded the list.
        bear.findViewById(R.id.extract).performClick();
        await("badge 1", () -> "1".equals(text(page, R.id.tiquTextView)));
        // tap waits out the app's click guard so that the toast belongs to this click.
        tap(bear.findViewById(R.id.exchangeScore));
        toast("请取消后再换取积分");
        main.findViewById(R.id.btn_main_home).performClick();
        // show reopens the tab and reloads the list; the bear is still chosen, so its button reads
        // 取消.
        bear = row(show(2), R.id.toyNameText, "小熊");
        assertEquals("取消", text(bear, R.id.txt_extract));
        bear.findViewById(R.id.exchangeScore).performClick();
        toast("请取消后再换取积分");

        View rabbit = row(rows(page, R.id.recyclerView, 2), R.id.toyNameText, "兔子");
        rabbit.findViewById(R.id.exchangeScore).performClick();
        assertEquals("您是否要用兔子\n兑换10积分", in(dialog(DialogExchangeScore.class), R.id.txt_tip));
        dialog(DialogExchangeScore.class).findViewById(R.id.btn_yes).performClick();
        toast("兑换成功!");
        // Only the bear is left after the rabbit's exchange.
        bear = rows(page, R.id.recyclerView, 1).get(0);
        assertEquals(Arrays.asList("1"), RedbagOps.toys(pid));
        await("score", () -> ToyApp.g_PlayerData.getInt("score") == 10);

        // Tapping extract again cancels the bear's choice, so the exchange that follows is
        // allowed.
        tap(bear.findViewById(R.id.extract));
        bear.findViewById(R.id.exchangeScore).performClick();
        dialog(DialogExchangeScore.class).findViewById(R.id.btn_yes).performClick();
        toast("兑换成功!");
        main.findViewById(R.id.btn_main_home).performClick();
        show(0);
        // With no rows, the empty-state view is found by id alone, since a null text matches no
        // view.
        shown(page, R.id.layout_not_hava, null).performClick();
        assertFalse(main.findViewById(R.id.btn_main_home).isEnabled());
        assertEquals(30, RedbagOps.pro(pid, "score"));
    }

    /** Opens the my-toys tab and waits for its list, fresh from the backend. */
    static List<View> show(int n) throws Exception {
        // The condition is always true, so this only runs the main looper for one 100 ms step
        // before the tab is clicked.
        await("tabs clickable", () -> true);
        main.findViewById(R.id.btn_main_mytoy).performClick();
        // The tab click shows a DialogWaiting; its closing marks the end of the load.
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting instanceof DialogWaiting);
        await("list loaded", () -> !waiting.isShowing());
        return rows(main.findViewById(R.id.main_selftoy), R.id.recyclerView, n);
    }
}
