/*
 * Drives the mall's goods screens against the stubbed backend score. It covers an empty exchange
 * log, then a phone top-up that is refused for low score and for a bad number before it goes
 * through. It then checks the log entry this leaves and a physical good that needs a shipping
 * address. The WebView is fed by hand: the phone goes back through the last JavaScript callback,
 * and page events are called on the view's client. Score is changed on the backend mid-flow to
 * check that screens follow it and that a stale confirmation is refused.
 */
package com.talnelia.live.toy.ui;

import static org.junit.Assert.*;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.dialog.DialogExchangeSuccess;

import java.util.Arrays;

import org.junit.Test;

import stub.backend.MallOps;

public class MallExchangeTest extends Pages {

    @Test
    public void goodsAreExchangedForScoreWithAPhoneOrAnAddressAndLogged() throws Exception {
        View mall = tab(R.id.btn_main_jifenxiaopu, R.id.main_mall);
        tap(mall, R.id.recordLayout);
        View empty = (UIMallGoodsLog) top();
        await("empty log", () -> empty.findViewById(R.id.layout_not).isShown());
        main.onBackPressed();

        MallOps.set("score", 50);
        View topUp = openGoods(mall, "10元话费");
        TextView exchange = topUp.findViewById(R.id.btn_exchange);
        await("score", () -> text(topUp, R.id.lab_score).equals("50"));
        assertEquals("积分不足", exchange.getText().toString());
        assertFalse(exchange.isEnabled());
        // performClick runs the listener even though the button is disabled, so the low-score
        // toast still shows.
        exchange.performClick();
        toast("您的积分不足，不能兑换");
        MallOps.set("score", 1000);
        await("enough", () -> exchange.isEnabled() && exchange.getText().toString().equals("马上兑换"));
        // exchangeTopUp answers getPhone() with the number; 12345 is too short and is refused
        // before any confirmation.
        exchangeTopUp(topUp, "12345");
        toast("你输入的手机号不合法");
        exchangeTopUp(topUp, "13812345678");
        confirm("您是否要用100积分\n兑换10元话费");
        await("success", () -> dialog() instanceof DialogExchangeSuccess);
        assertEquals("兑换成功！10元话费将尽快为您送达", text(dialog().getWindow().getDecorView(), R.id.txt_tip));
        // 1000 minus the 100 the top-up costs leaves 900, on the backend and on both the goods and
        // mall screens.
        assertEquals("900", MallOps.get("score"));
        await("new score", () -> text(topUp, R.id.lab_score).equals("900") && text(mall, R.id.lab_score).equals("900"));
        dialog().dismiss();
        exchangeTopUp(topUp, "13812345678");
        MallOps.set("score", 10);                        // spent elsewhere while the dialog is open
        confirm("您是否要用100积分\n兑换10元话费");
        toast("兑换失败,积分不足");
        // The refused exchange leaves the score at 10 rather than taking 100 from it.
        assertEquals("10", MallOps.get("score"));
        topUp.findViewById(R.id.back).performClick();

        tap(mall, R.id.recordLayout);
        View log = top();
        await("log", () -> texts(log, R.id.txt_event).equals(Arrays.asList("10元话费")));
        assertEquals(Arrays.asList("兑换成功！消耗积分100"), texts(log, R.id.txt_gold_up));
        assertEquals(Arrays.asList("充值号码：13812345678"), texts(log, R.id.txt_ext));
        main.onBackPressed();

        MallOps.set("score", 600);
        View goods = openGoods(mall, "小熊公仔");
        await("score shown", () -> text(goods, R.id.lab_score).equals("600"));
        WebView page = goods.findViewById(R.id.detailWebView);
        // The page is reported finished through the view's client by hand, with its last loaded
        // URL, before the exchange button is used.
        web(goods).getWebViewClient().onPageFinished(page, web(goods).getLastLoadedUrl());
        goods.findViewById(R.id.btn_exchange).performClick();
        toast("您还没有填写默认收货地址");
        // The address link from the page opens the address form over the goods screen.
        web(goods).getWebViewClient().shouldOverrideUrlLoading(page, "http://config.example/mall/address");
        View form = (UIPersonalAddressAdd) top();
        fillAddress(form, "张三");
        form.findViewById(R.id.btn_save).performClick();
        toast("保存成功");
        assertEquals(goods, top());
        // After saving, the goods screen is back on top, and the address is pushed into the page
        // as name with phone, then area with street.
        assertEquals("javascript:setAddress(\"张三 13812345678\", \"北京市 北京市 东城区人民路1号\")", web(goods).getLastLoadedUrl());
        assertEquals("张三", cached());
        goods.findViewById(R.id.btn_exchange).performClick();
        confirm("您是否要用500积分\n兑换小熊公仔");
        await("sent", () -> dialog() instanceof DialogExchangeSuccess);
        // 600 minus the 500 the bear costs leaves 100.
        assertEquals("100", MallOps.get("score"));
        assertEquals("张三", MallOps.shippingName());
    }
}
