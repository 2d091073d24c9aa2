/*
 * Shows the VIP tier ladder. Half a second after layout it requests "get_vip_cfg", reads the
 * charge and daily give of five tiers, and combines them with the player's vip level and
 * vip_charge from ToyApp.g_PlayerData. setInitData then writes the tier labels, lights icons and
 * dots up to the player's level, and sizes a progress bar that maps the charged amount onto five
 * equal screen columns.
 */
package com.talnelia.live.toy.scenes;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * vip特权
 */
public class VipActivity extends AppCompatActivity {
    private ImageButton back;
    private TextView rightText,title;
    private TextView charge1,charge2,charge3,charge4,charge5;
    private ImageView chargeImg1,chargeImg2,chargeImg3,chargeImg4,chargeImg5;
    private View chargeProgress1;
    private ImageView chargeDitImg1,chargeDitImg2,chargeDitImg3,chargeDitImg4,chargeDitImg5;
    private TextView chargeBack1,chargeBack2,chargeBack3,chargeBack4,chargeBack5;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_vip);

        initView();
    }

    private void initView() {
        back = (ImageButton) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        rightText = (TextView) findViewById(R.id.rightText);
        charge1 = (TextView) findViewById(R.id.charge1);
        chargeImg1 = (ImageView) findViewById(R.id.chargeImg1);
        charge2 = (TextView) findViewById(R.id.charge2);
        chargeImg2 = (ImageView) findViewById(R.id.chargeImg2);
        charge3 = (TextView) findViewById(R.id.charge3);
        chargeImg3 = (ImageView) findViewById(R.id.chargeImg3);
        charge4 = (TextView) findViewById(R.id.charge4);
        chargeImg4 = (ImageView) findViewById(R.id.chargeImg4);
        charge5 = (TextView) findViewById(R.id.charge5);
        chargeImg5 = (ImageView) findViewById(R.id.chargeImg5);
        chargeProgress1 = findViewById(R.id.chargeProgress1);
        chargeDitImg1 = (ImageView) findViewById(R.id.chargeDitImg1);
        chargeDitImg2 = (ImageView) findViewById(R.id.chargeDitImg2);
        chargeDitImg3 = (ImageView) findViewById(R.id.chargeDitImg3);
        chargeDitImg4 = (ImageView) findViewById(R.id.chargeDitImg4);
        chargeDitImg5 = (ImageView) findViewById(R.id.chargeDitImg5);
        chargeBack1 = (TextView) findViewById(R.id.chargeBack1);
        chargeBack2 = (TextView) findViewById(R.id.chargeBack2);
        chargeBack3 = (TextView) findViewById(R.id.chargeBack3);
        chargeBack4 = (TextView) findViewById(R.id.chargeBack4);
        chargeBack5 = (TextView) findViewById(R.id.chargeBack5);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("VIP特权");
        // new Handler() binds to the calling thread's looper, the main thread here, so
        // requestVipData starts there after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestVipData();
            }
        },500);

    }

    /**
     * Fans one tier table out to the view setters; each setter writes its own views, so their
     * order does not matter.
     */
    private void setInitData(
            int level,//vip等级
            int vip1Money,//vip1需要的钱
            int vip2Money,//vip2需要的钱
            int vip3Money,//vip3需要的钱
            int vip4Money,//vip4需要的钱
            int vip5Money,//vip5需要的钱
            int vip1MoneyBack,//vip1能返的钱
            int vip2MoneyBack,//vip2能返的钱
            int vip3MoneyBack,//vip3能返的钱
            int vip4MoneyBack,//vip4能返的钱
            int vip5MoneyBack,//vip5能返的钱
            int chargeMoney,//已经充值
            int maxMoney//封顶金额

            ){
        setChargeMoney(vip1Money,vip2Money,vip3Money,vip4Money,vip5Money);
        setVipImg(level);
        setChargeProgress(chargeMoney,vip1Money,vip2Money,vip3Money,vip4Money,vip5Money,maxMoney);
        setVipDitImg(level);
        setChargeMoneyBack(vip1MoneyBack,vip2MoneyBack,vip3MoneyBack,vip4MoneyBack,vip5MoneyBack);


    }

    /**
     * 充值多少钱
     * @param vip1
     * @param vip2
     * @param vip3
     * @param vip4
     * @param vip5
     */
    private void setChargeMoney(int vip1,int vip2,int vip3,int vip4,int vip5){
        charge1.setText("充值"+vip1+"元");
        charge2.setText("充值"+vip2+"元");
        charge3.setText("充值"+vip3+"元");
        charge4.setText("充值"+vip4+"元");
        // Only the top tier's label gets a trailing plus.
        charge5.setText("充值"+vip5+"元+");
    }

    /**
     * 图标
     * @param level
     */
    private void setVipImg(int level){
        // level must stay at most 5, since get(5) throws IndexOutOfBoundsException; level 0 or
        // less leaves every icon at its layout default.
        if ( level >= 1 ){
            List<ImageView> chargeImgs = new ArrayList<>();
            chargeImgs.add(chargeImg1);
            chargeImgs.add(chargeImg2);
            chargeImgs.add(chargeImg3);
            chargeImgs.add(chargeImg4);
            chargeImgs.add(chargeImg5);

            List<Integer> chargeImgsId = new ArrayList<>();
            chargeImgsId.add(R.drawable.vip1_img);
            chargeImgsId.add(R.drawable.vip2_img);
            chargeImgsId.add(R.drawable.vip3_img);
            chargeImgsId.add(R.drawable.vip4_img);
            chargeImgsId.add(R.drawable.vip5_img);

            // Icons 1 to level get their tier image; higher tiers keep the layout's image.
            for (int i = 0 ; i < level ; i++ ){
                chargeImgs.get(i).setBackgroundResource(chargeImgsId.get(i));
            }
        }
    }

    /**
     * 图标旁的小点
     * @param level
     */
    private void setVipDitImg(int level){
        // Dots follow the same 1 to 5 range as setVipImg, turning pink up to the player's level.
        if ( level >= 1 ){
            List<ImageView> chargeImgs = new ArrayList<>();
            chargeImgs.add(chargeDitImg1);
            chargeImgs.add(chargeDitImg2);
            chargeImgs.add(chargeDitImg3);
            chargeImgs.add(chargeDitImg4);
            chargeImgs.add(chargeDitImg5);
            for (int i = 0 ; i < level ; i++ ) {
                chargeImgs.get(i).setBackgroundResource(R.drawable.vip_pink_ovl_img);
            }
        }
    }

    /**
     * 进度条
     * @param money
     * @param vip1
     * @param vip2
     * @param vip3
     * @param vip4
     * @param vip5
     * @param maxMoney
     */
    private void setChargeProgress(double money, double vip1,double vip2,double vip3,double vip4,double vip5,double maxMoney){
        //屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //控件宽度
        int w =  dm.widthPixels - DensityUtils.dp2px(VipActivity.this, 10);
        int temp = (w/5) / 2;//正负 1/2控件
        int temp2 = w / 5;

        // Arguments are doubles, so a zero-width span yields Infinity or NaN instead of throwing;
        // the int cast turns NaN into 0.
        double bili;
        int progress = 0;
        // Each branch scales money linearly inside its tier span and adds the columns already
        // passed. Example: w 1050 px gives temp2 210 and temp 105; money 150 between vip1 100 and
        // vip2 200 gives bili 0.5 and progress 105 + 105 = 210.
        if ( money <= vip1){
            bili = money / vip1;
            progress = (int)(temp * bili);
        } else if (money>vip1&&money<=vip2){
            bili = (money - vip1) / (vip2 - vip1);
            progress = (int)(temp2 * bili) + temp;
        } else if (money>vip2&&money<=vip3){
            bili = (money - vip2) / (vip3 - vip2);
            progress = (int)(temp2 * bili) + temp + temp2;
        } else if (money>vip3&&money<=vip4){
            bili = (money - vip3) / (vip4 - vip3);
            progress = (int)(temp2 * bili) + temp + (temp2*2);
        } else if (money>vip4&&money<=vip5){
            bili = (money - vip4) / (vip5 - vip4);
            progress = (int)(temp2 * bili) + temp + (temp2*3);
        } else {
            // Past vip5 the last span (vip5 - vip4) keeps setting the rate, so the bar grows
            // beyond the fifth column's center.
            bili = (money - vip5) / (vip5 - vip4);
            progress = (int)(temp2 * bili) + temp + (temp2*4);
        }

        // Width is progress minus 5 dp, clamped at 0 for small amounts, and height is 3 dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Math.max(0, progress - DensityUtils.dp2px(this,5)), DensityUtils.dp2px(this,3));
        // A fresh LayoutParams drops the rules from the layout file, so vertical centering is
        // added again.
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        chargeProgress1.setLayoutParams(layoutParams);
    }

    /**
     * 每天返多少钱
     * @param vip1
     * @param vip2
     * @param vip3
     * @param vip4
     * @param vip5
     */
    private void setChargeMoneyBack(int vip1, int vip2, int vip3, int vip4, int vip5){
        chargeBack1.setText("每天返"+vip1+"币");
        chargeBack2.setText("每天返"+vip2+"币");
        chargeBack3.setText("每天返"+vip3+"币");
        chargeBack4.setText("每天返"+vip4+"币");
        chargeBack5.setText("每天返"+vip5+"币");
    }

    /**
     * A non-null err goes to a toast. Otherwise "data" must hold at least five entries, each with
     * integer "charge" and "give"; any exception, including a missing vip or vip_charge in the
     * player data, is printed and nothing is drawn.
     */
    public void requestVipData(){
        ToyApp.SendToyHttpMsg("get_vip_cfg", "GET", null, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                if(err != null) {
                    ToyApp.showToast(err);
                }else {
                    try {
                        JSONArray vips = ret.getJSONArray("data");
                        int vipmoney[] = new int [5];
                        int vipgold[] = new int[5];
                        for (int i = 0 ; i < 5 ; i++ ){
                            // Entries are read as strings and parsed, so each arrives as JSON text
                            // inside the array.
                            JSONObject vip = new JSONObject(vips.getString(i));
                            vipmoney[i] = vip.getInt("charge");
                            vipgold[i] = vip.getInt("give");
                        }
                        // The fifth tier's charge is passed as the cap amount.
                        setInitData(ToyApp.g_PlayerData.getInt("vip"),vipmoney[0],vipmoney[1],vipmoney[2],vipmoney[3],vipmoney[4],
                                vipgold[0],vipgold[1],vipgold[2],vipgold[3],vipgold[4],
                                ToyApp.g_PlayerData.getInt("vip_charge"),vipmoney[4]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
