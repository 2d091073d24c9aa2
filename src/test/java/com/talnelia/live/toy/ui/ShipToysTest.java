/*
 * Walks a player through shipping won toys from the my-toys tab. Choosing none is refused.
 * Choosing two with no address first opens the address form, and that order costs a 10-coin
 * poundage that is refused until the hoodle balance is raised. Three toys then ship with no
 * charge, and both orders appear in the fetch log, newest first, with every item under review.
 * State lives on the stub backend, keyed by the player id that signIn stores, and each step waits
 * on dialogs, toasts and rows through the Toys helpers.
 */
package com.talnelia.live.toy.ui;

import static com.talnelia.live.toy.ui.Toys.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogExtract;
import com.talnelia.live.toy.dialog.DialogNotHaveAddress;
import com.talnelia.live.toy.dialog.DialogSureExtract;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Ops;
import stub.backend.RedbagOps;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class ShipToysTest {
    private static final String SHIPPED = "订单提交成功，客服一路小跑着为您邮寄娃娃去了，请静候佳音~";

    @Test
    public void chosenToysShipToTheAddressForPoundageAndShowInTheHistory() throws Exception {
        signIn();
        // Toy ids 1, 2 and 4 list as 小熊, 兔子 and VR企鹅, so choosing the first two later leaves only
        // toy "4".
        for (String toy : new String[]{"1", "2", "4"}) RedbagOps.giveToy(pid, toy);
        UIMainSelfToy page = main.findViewById(R.id.main_selftoy);
        List<View> rows = UIMainSelfToyTest.show(3);
        // With nothing chosen, the button answers with a toast and no dialog.
        tap(page.findViewById(R.id.getToys));
        toast("至少需要选择一个娃娃");
        row(rows, R.id.toyNameText, "小熊").findViewById(R.id.extract).performClick();
        row(rows, R.id.toyNameText, "兔子").findViewById(R.id.extract).performClick();
        // The badge counts the chosen toys.
        await("badge 2", () -> "2".equals(text(page, R.id.tiquTextView)));

        // No address yet: the form first; then two toys cost the poundage, refused while the hoodle is short.
        tap(page.findViewById(R.id.getToys));
        dialog(DialogNotHaveAddress.class).findViewById(R.id.btn_yes).performClick();
        UIPersonalAddressAdd form = top(UIPersonalAddressAdd.class);
        ((TextView) form.findViewById(R.id.input_name)).setText("张三");
        ((TextView) form.findViewById(R.id.input_tel)).setText("13800000000");
        ((TextView) form.findViewById(R.id.input_add)).setText("幸福路1号");
        form.findViewById(R.id.layout_area).performClick();
        // Passing 0 as the id leaves the text "确定" as the only match, which confirms the area
        // picker's default.
        shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 0, "确定").performClick();
        form.findViewById(R.id.btn_save).performClick();
        DialogSureExtract sure = dialog(DialogSureExtract.class);
        // Two toys carry a poundage of 10 coins.
        assertTrue(in(sure, R.id.txt_tip).contains("运费10硬币"));
        sure.findViewById(R.id.btn_yes).performClick();
        toast("您的娃娃币不足，不能进行提取");

        // The balance is set to 15 so the 10-coin poundage fits: 15 − 10 leaves the 5 that the
        // backend holds afterwards.
        Ops.sync(pid, "hoodle", 15);
        // Waiting for the app's player data to read 15 makes the retry run with the new balance.
        await("hoodle", () -> ToyApp.g_PlayerData.getInt("hoodle") == 15);
        tap(page.findViewById(R.id.getToys));
        dialog(DialogSureExtract.class).findViewById(R.id.btn_yes).performClick();
        // The address line starts with the name and phone from the form, then a line break.
        assertTrue(in(dialog(DialogExtract.class), R.id.txt_address).startsWith("张三 13800000000\n"));
        dialog(DialogExtract.class).findViewById(R.id.btn_ok).performClick();
        toast(SHIPPED);
        assertEquals("VR企鹅", text(rows(page, R.id.recyclerView, 1).get(0), R.id.toyNameText));
        assertEquals(Arrays.asList("4"), RedbagOps.toys(pid));
        assertEquals(5, RedbagOps.pro(pid, "hoodle"));

        // Three toys ship without poundage, straight to the order.
        RedbagOps.giveToy(pid, "1");
        RedbagOps.giveToy(pid, "2");
        main.findViewById(R.id.btn_main_home).performClick();
        // Clicking home and then show reopens the tab, which reloads the list with the two
        // returned toys plus VR企鹅.
        for (View r : UIMainSelfToyTest.show(3)) r.findViewById(R.id.extract).performClick();
        await("badge 3", () -> "3".equals(text(page, R.id.tiquTextView)));
        page.findViewById(R.id.getToys).performClick();
        dialog(DialogExtract.class).findViewById(R.id.btn_ok).performClick();
        toast(SHIPPED);
        // The hoodle stays at 5, so the three-toy order took no poundage.
        assertEquals(5, RedbagOps.pro(pid, "hoodle"));

        page.findViewById(R.id.rightText).performClick();
        List<View> logs = rows(top(UISelfToyFetchLog.class), R.id.list_record, 2);
        // The newest order comes first: three items, then the earlier two.
        assertTrue(text(logs.get(0), R.id.txt_event).endsWith("等3件物品"));
        assertTrue(text(logs.get(1), R.id.txt_event).endsWith("等2件物品"));
        logs.get(1).findViewById(R.id.layout_redbag).performClick();
        for (View item : rows(top(UISelfToyFetchDetail.class), R.id.list_record, 2)) assertEquals("审核中", text(item, R.id.txt_state));
    }
}
