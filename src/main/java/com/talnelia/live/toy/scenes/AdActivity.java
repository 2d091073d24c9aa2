/*
 * Shows a splash advertisement whose image is fetched asynchronously, and counts down six seconds
 * on the skip button before moving on to the main scene. The countdown ending, the skip button and
 * the back key all call requestEnter(false). A tap on the image calls requestEnter(true), which is
 * allowed only when ToyApp.AD_PARAMS is non-empty and also parses those parameters. The parameters
 * select one follow-up action: a web page, a 3D room, a toy room list or an indiana view. The two
 * room cases first fetch a configuration over HTTP.
 */
package com.talnelia.live.toy.scenes;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.ui.OnDoubleClickListener;
import com.talnelia.live.toy.ui.UIToyRoomList;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdActivity extends AppCompatActivity {
    /**
     * Created in onCreate and cancelled in requestEnter, so requestEnter relies on onCreate having
     * run first.
     */
    private CountDownTimer timerEnter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad);
        ToyApp.CurActivity = this;

        final ImageView img_bg = (ImageView)findViewById(R.id.img_bg);
        // Stays hidden until the bitmap callback arrives, so no empty frame shows while the image
        // downloads.
        img_bg.setVisibility(View.INVISIBLE);
        HttpUtils.GetHttpBitmap(ToyApp.AD_IMG_URL, new HttpUtils.iLoadBitmapListener() {
            @Override
            public void OnComplete(Bitmap img) {
                img_bg.setVisibility(View.VISIBLE);
                img_bg.setImageBitmap(img);
            }
        });

        final TextView btn_sure = (TextView)findViewById(R.id.btn_sure);
        // Six-second countdown that ticks once a second; reaching the end enters the main scene
        // exactly as a skip would.
        timerEnter = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division already drops the fraction, and subtracting 1000 first makes
                // the label one less than the whole seconds left: with 4,999 ms left, (4999 -
                // 1000) / 1000 gives 3.
                btn_sure.setText(String.format("跳过 %d", (int)Math.floor((millisUntilFinished - 1000) / 1000)));
            }

            @Override
            public void onFinish() {
                requestEnter(false);
            }
        };
        timerEnter.start();

        btn_sure.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                requestEnter(false);
            }

        });

        img_bg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                // Without parameters there is nothing for the image to open, so the tap is
                // ignored.
                if(ToyApp.AD_PARAMS.compareTo("") != 0)
                    requestEnter(true);
            }
        });
    }

    /**
     * With check_params false the method only leaves the ad; with true it also acts on
     * ToyApp.AD_PARAMS after entering the main scene.
     */
    public void requestEnter(boolean check_params)
    {
        // Stops the countdown so onFinish cannot trigger a second scene switch after a manual skip
        // or back press.
        timerEnter.cancel();
        ToyApp.enterScene(MainActivity.class);
        if(check_params)
        {
            try{
                // Any JSON error below is caught at the end and only printed, leaving the user on
                // the main scene. This includes a missing url or toy_id key, since getString
                // throws for absent keys.
                if(ToyApp.AD_PARAMS.compareTo("") != 0)
                {
                    JSONObject ad_params = new JSONObject(ToyApp.AD_PARAMS);
                    String url = ad_params.getString("url");
                    // A non-empty url takes priority over every other parameter.
                    if(url.compareTo("") != 0)
                    {
                        ToyApp.ShowWebView(url);
                    }
                    else
                    {
                        final String toy_id = ad_params.getString("toy_id");
                        // Both "0" and an empty toy_id count as no toy, which falls through to the
                        // indiana check.
                        if(toy_id.compareTo("0") != 0 && toy_id.compareTo("") != 0)
                        {
                            // A model value of "1" selects the 3D room; any other value or a
                            // missing key opens the ordinary toy room list.
                            if(ad_params.has("model") && ad_params.getString("model").compareTo("1") == 0)
                            {
                                HashMap<String, Object> params = new HashMap<String, Object>() {{
                                    put("toy_id", toy_id);
                                    put("way", "Ad");
                                }};
                                // The response carries the room configuration as a string under
                                // cfg, which is passed on unparsed. A non-null err means the
                                // request failed, and it is only shown as a toast.
                                ToyApp.SendToyHttpMsg("get_3d_room_cfg", "GET", params, new HttpUtils.iSrvHttpListener() {
                                    @Override
                                    public void OnSuccess(String err, JSONObject ret) {
                                        if(err != null) {
                                            ToyApp.showToast(err);
                                            return;
                                        }
                                        try{
                                            ToyApp.start3DGameActivity(ret.getString("cfg"), "VR", 0);
                                        }catch (Exception e){e.printStackTrace();}
                                    }
                                });
                            }
                            else
                            {
                                HashMap<String, Object> params = new HashMap<String, Object>() {{ put("toy_id", toy_id); }};
                                ToyApp.SendToyHttpMsg("get_toy_cfg_by_tid", "GET", params, new HttpUtils.iSrvHttpListener() {
                                    @Override
                                    public void OnSuccess(String err, JSONObject ret) {
                                        if(err != null) {
                                            ToyApp.showToast(err);
                                            return;
                                        }

                                        try{
                                            // Here cfg is itself a JSON string and is parsed
                                            // before the room list is built and pushed onto
                                            // MainActivity.Instance.
                                            JSONObject cfg = new JSONObject(ret.getString("cfg"));
                                            MainActivity.Instance.PushSubWindow(new UIToyRoomList(MainActivity.Instance, toy_id, cfg, true));
                                        }catch (Exception e){ e.printStackTrace();}
                                    }
                                });
                            }
                        }
                        else
                        {
                            // Without an indiana_id key nothing further happens.
                            if(ad_params.has("indiana_id"))
                                ToyApp.ShowIndiana(ad_params.getInt("indiana_id"));
                        }
                    }
                }
            }catch (Exception e){e.printStackTrace();}
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back behaves like the skip button: it cancels the countdown and enters the main scene
        // instead of only finishing this activity.
        requestEnter(false);
    }
}
