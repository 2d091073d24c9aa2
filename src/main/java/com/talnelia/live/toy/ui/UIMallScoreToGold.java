/*
 * Converts the player's score into gold, using one of three preset buttons or a typed amount.
 * onClickChooseSocre keeps at most one preset selected, shown disabled with a different label
 * colour, and clears the typed text when a preset is chosen; tapping the input field clears the
 * selection. The exchange click reads the preset's tag or the typed number, checks it against
 * now_score locally, then posts "c2s_exchangeGold". On success, the score in the reply becomes
 * now_score and is displayed. The back button pops the window and refreshes UIMainPersonal's
 * player data.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.scenes.MainActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 金币兑换
 */
public class UIMallScoreToGold extends ConstraintLayout {
    /**
     * Links each preset button to its label so selection changes can recolour the matching text.
     */
    private HashMap<Object, TextView> mapTextViews = new HashMap<>();//多个TextView
    /**
     * Currently selected preset, or null after the input field is tapped; its tag holds the score
     * to exchange.
     */
    private View pre_btn;
    private EditText txt_input_score;
    private int now_score;

    /**
     * 初始化
     *
     * @param context
     */
    public UIMallScoreToGold(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_mall_score_to_gold, this);

        txt_input_score = (EditText) findViewById(R.id.txt_input_score);
        txt_input_score.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null re-enables the previously selected preset and sets pre_btn to null,
                // so the exchange uses the typed text.
                onClickChooseSocre.onClick(null);
            }
        });

        findViewById(R.id.btn_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.Instance.PopWindow();
                // Refreshes the personal page after popping, since an exchange may have changed
                // the score.
                UIMainPersonal.Instance.updatePlayerData();
            }
        });

        final TextView txt_score = (TextView) findViewById(R.id.txt_score);
        int cur_score = 0;
        try {
            cur_score = Integer.parseInt(ToyApp.g_PlayerData.getString("score"));
            txt_score.setText("" + cur_score);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The click listener reads the score from here: the value from construction, or 0 if
        // reading failed, then the balance each exchange leaves.
        now_score = cur_score;
        ImageButton btn_gold1 = (ImageButton) findViewById(R.id.btn_gold1);
        ImageButton btn_gold2 = (ImageButton) findViewById(R.id.btn_gold2);
        ImageButton btn_gold3 = (ImageButton) findViewById(R.id.btn_gold3);

        btn_gold1.setOnClickListener(onClickChooseSocre);
        btn_gold2.setOnClickListener(onClickChooseSocre);
        btn_gold3.setOnClickListener(onClickChooseSocre);

        mapTextViews.put(btn_gold1, (TextView) findViewById(R.id.txt_gold1));
        mapTextViews.put(btn_gold2, (TextView) findViewById(R.id.txt_gold2));
        mapTextViews.put(btn_gold3, (TextView) findViewById(R.id.txt_gold3));

        //默认第一个选中
        onClickChooseSocre.onClick(btn_gold1);

        findViewById(R.id.btn_exchange).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int score;

                // The preset is used only while one is selected and the field is empty; choosing a
                // preset clears the field, so typing after that overrides it.
                if (pre_btn != null && txt_input_score.length() == 0)
                    score = Integer.parseInt("" + pre_btn.getTag());
                else {
                    String str_score = "" + txt_input_score.getText();
                    // Empty or non-numeric input is rejected before any parse or request.
                    if (str_score.isEmpty() || !ToyApp.isNumeric(str_score)) {
                        ToyApp.showToast("您输入的积分不合法！");
                        return;
                    }
                    score = Integer.parseInt(str_score);
                }
                // Checked against the local balance, e.g. an amount of 200 with now_score 150
                // shows the insufficient toast and sends no request.
                if (score > now_score)
                    ToyApp.showToast("您的积分不足，无法兑换");
                else {
                    final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
                    waiting.show();
                    ToyApp.SendPlayerHttpMsg("c2s_exchangeGold", "POST", new HashMap<String, Object>() {
                        {
                            put("score", score);
                        }
                    }, new HttpUtils.iSrvHttpListener() {
                        @Override
                        public void OnSuccess(String err, JSONObject ret) {
                            // Dismissed before the reply is handled, so every branch closes the
                            // dialog.
                            waiting.dismiss();
                            if (err != null)
                                ToyApp.showToast(err);
                            else {
                                try {
                                    // A reply carrying "ret_msg" counts as a failure even when err
                                    // is null.
                                    if (ret.has("ret_msg")) {
                                        ToyApp.showToast("兑换失败," + ret.getString("ret_msg"));
                                    } else {
                                        // The server's returned score replaces the local balance,
                                        // so later checks use the value left after this exchange.
                                        now_score = ret.getInt("score");
                                        txt_score.setText("" + now_score);
                                        ToyApp.showToast("兑换成功!");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 选择积分的点击事件
     */
    private OnClickListener onClickChooseSocre = new OnClickListener() {
        @Override
        public void onClick(View v) {
            //之前 按钮修改为可用
            if (pre_btn != null) {
                pre_btn.setEnabled(true);
                mapTextViews.get(pre_btn).setTextColor(getResources().getColor(R.color.txt_score_to_gold_enable));
            }
            //检查选中目标
            pre_btn = v;
            // When v is null the text is left as typed and no preset stays selected.
            if (pre_btn != null) {
                txt_input_score.setText("");
                v.setEnabled(false);
                mapTextViews.get(v).setTextColor(getResources().getColor(R.color.txt_score_to_gold_disable));
            }
        }
    };
}
