/*
 * Checks the shipping address screens, reached from the my-toy page once the player owns a toy.
 * The add form refuses to save while name, phone, area or detail is empty, each with its own
 * toast, and then saves; the list, the app's cached default and the mall backend all follow.
 * Tapping a row makes it the default, and editing changes a name in place. With three addresses
 * the add button hides and a prompt shows.
 */
package com.talnelia.live.toy.ui;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;

import java.util.Arrays;

import org.junit.Test;

import stub.backend.MallOps;
import stub.backend.RedbagOps;

public class AddressTest extends Pages {

    /**
     * Adds one address through the form and waits for the saved toast; list must be the address
     * list currently on top.
     */
    private static void add(View list, String name) throws Exception {
        tap(list, R.id.btn_add);
        View form = top();
        fillAddress(form, name);
        form.findViewById(R.id.btn_save).performClick();
        toast("保存成功");
    }

    @Test
    public void addressesAreListedAddedEditedMadeDefaultAndIncompleteOnesRefused() throws Exception {
        personal();
        // A toy is given first, because the address link on the toy page is only awaited after
        // that.
        RedbagOps.giveToy(ToyApp.g_PlayerData.getLong("id"), "1");
        View toys = open(R.id.btn_main_mytoy, R.id.main_selftoy);
        await("address link", () -> toys.findViewById(R.id.addresssTextView).isShown());
        tap(toys, R.id.addresssTextView);
        View list = (UIPersonalAddress) top();
        await("empty list", () -> list.findViewById(R.id.layout_empty).isShown() && list.findViewById(R.id.btn_add).isShown());

        tap(list, R.id.btn_add);
        View form = top();
        assertEquals("新增收货地址", text(form, R.id.title));
        View save = form.findViewById(R.id.btn_save);
        save.performClick();
        toast("收件人不能为空");
        ((TextView) form.findViewById(R.id.input_name)).setText("张三");
        save.performClick();
        toast("手机号不能为空");
        ((TextView) form.findViewById(R.id.input_tel)).setText("13812345678");
        save.performClick();
        toast("地区不能为空");
        tap(form, R.id.layout_area);
        // Confirming the area picker without a choice keeps its preset area, which the list later
        // shows.
        byText(dialog().getWindow().getDecorView(), "确定").performClick();
        save.performClick();
        toast("详细地址不能为空");
        ((TextView) form.findViewById(R.id.input_add)).setText("人民路1号");
        save.performClick();
        toast("保存成功");
        await("one address", () -> texts(list, R.id.txt_name).equals(Arrays.asList("张三")));
        assertEquals(Arrays.asList("北京市北京市东城区"), texts(list, R.id.txt_ar));
        // The first address saved is the default both in the app and on the mall backend.
        assertEquals("张三", cached());
        assertEquals("张三", MallOps.shippingName());

        add(list, "李四");
        await("two addresses", () -> texts(list, R.id.txt_name).equals(Arrays.asList("张三", "李四")));
        ViewGroup rows = list.findViewById(R.id.list_address);
        // Tapping a row itself, not its modify button, moves the default to it.
        rows.getChildAt(1).performClick();
        await("default moved", () -> cached().equals("李四"));
        assertEquals("李四", MallOps.shippingName());

        // Row 0's modify button opens the form filled in and titled for editing.
        rows.getChildAt(0).findViewById(R.id.btn_modify).performClick();
        View edit = top();
        assertEquals("修改收货地址", text(edit, R.id.title));
        assertEquals("张三", text(edit, R.id.input_name));
        ((TextView) edit.findViewById(R.id.input_name)).setText("张三丰");
        edit.findViewById(R.id.btn_save).performClick();
        toast("保存成功");
        await("edited", () -> texts(list, R.id.txt_name).equals(Arrays.asList("张三丰", "李四")));

        add(list, "王五");
        await("three addresses", () -> texts(list, R.id.txt_name).size() == 3);
        // At three addresses the add button is gone and the prompt is shown.
        assertEquals(View.GONE, list.findViewById(R.id.btn_add).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.prompt).getVisibility());
        assertEquals(3, MallOps.addressCount());
    }
}
