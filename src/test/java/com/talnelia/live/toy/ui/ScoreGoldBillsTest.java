/*
 * Converts score to gold on the personal tab's conversion screen, first with the preset and then
 * with a typed amount, and checks that an empty amount is refused. The backend's score and gold
 * and both bill lists must then agree with the two conversions. Last, the hoodle entry's pay
 * screen opens its own bill list, which reuses the gold bill window.
 */
package com.talnelia.live.toy.ui;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.scenes.PayActivity;

import java.util.Arrays;

import org.junit.Test;

import stub.backend.MallOps;

public class ScoreGoldBillsTest extends Pages {

    @Test
    public void scoreToGoldConvertsThePresetOrTypedAmountRefusesBadOnesAndTheBillsListIt() throws Exception {
        View page = personal();
        MallOps.set("score", 1000);
        MallOps.set("hoodle", 7);
        await("score", () -> text(page, R.id.jifenText).equals("1000") && text(page, R.id.hoodleTextNumber).equals("7"));
        tap(page, R.id.scoreToGoldLayout);
        View convert = (UIMallScoreToGold) top();
        View exchange = convert.findViewById(R.id.btn_exchange);
        exchange.performClick();                          // the first preset (100) is chosen at start
        toast("兑换成功!");
        // 100 score buys 10 gold at 10 score per gold: 1000 drops to 900 and gold rises to 10.
        assertEquals("900", text(convert, R.id.txt_score));
        assertEquals("10", MallOps.get("gold"));

        EditText input = convert.findViewById(R.id.txt_input_score);
        input.requestFocus();                             // a first tap only focuses the field
        input.setText("200");
        exchange.performClick();
        toast("兑换成功!");
        // 200 more gives 20 gold: score goes from 900 to 700 and gold from 10 to 30.
        assertEquals("700", text(convert, R.id.txt_score));
        assertEquals("30", MallOps.get("gold"));

        input.performClick();
        // An emptied field is refused with a toast and changes nothing.
        input.setText("");
        exchange.performClick();
        toast("您输入的积分不合法！");
        convert.findViewById(R.id.btn_back).performClick();
        await("personal page", () -> text(page, R.id.txt_gold_up).equals("30") && text(page, R.id.jifenText).equals("700"));

        tap(page, R.id.btn_gold_jilu);
        View gold = top();
        assertEquals("娃娃币账单", text(gold, R.id.title));
        assertEquals("30", text(gold, R.id.txt_gold_up));
        // Bills list newest first: the 20 gold of the typed amount, then the 10 of the preset.
        await("gold bill", () -> texts(gold, R.id.txt_gold_down).equals(Arrays.asList("+20.0", "+10.0")));
        assertEquals(Arrays.asList("积分兑换", "积分兑换"), texts(gold, R.id.txt_event));
        gold.findViewById(R.id.back).performClick();

        tap(page, R.id.jifenLayout);
        View score = top();
        assertEquals("700", text(score, R.id.txt_score_up));
        // The score bill mirrors it, -200 then -100, each with the gold it bought.
        await("score bill", () -> texts(score, R.id.txt_score_down).equals(Arrays.asList("-200", "-100")));
        assertEquals(Arrays.asList("20金币", "10金币"), texts(score, R.id.txt_toy));
        score.findViewById(R.id.back).performClick();

        tap(page, R.id.hoodleLayout);
        await("hoodle recharge", () -> Login.top() instanceof PayActivity);
        Activity pay = Login.top();
        tap(pay.getWindow().getDecorView(), R.id.rightText);
        // The hoodle bill is a UIPersonalLogGold found inside the pay activity's window, titled
        // for hoodle and showing the 7 set above.
        View hoodle = views(pay.getWindow().getDecorView(), UIPersonalLogGold.class::isInstance).get(0);
        assertEquals("硬币账单", text(hoodle, R.id.title));
        assertEquals("7", text(hoodle, R.id.txt_gold_up));
    }
}
