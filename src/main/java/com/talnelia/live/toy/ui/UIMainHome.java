/*
 * Home page view. The constructor inflates the layout, wires tiles and the gold and hoodle
 * counters to windows, activities and pay views, sizes two images from the screen width, and
 * starts the get_home_banner request that fills the banner, its click entries and the luck-wall
 * list. That list is shared by the carousel and a scroll adapter and also grows through luck_wall
 * socket pushes, while dp_sync_pro pushes and OnSelect refresh the counters. OnClose unregisters
 * both socket handlers and stops the carousel.
 */
package com.talnelia.live.toy.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnelia.live.network.Dispatcher;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.bean.LuckyWall;
import com.talnelia.live.toy.scenes.GoldRainActivity;
import com.talnelia.live.toy.scenes.H5Activity;
import com.talnelia.live.toy.scenes.UIInstanceActivity;
import com.talnelia.live.toy.widget.CarouselView;
import com.talnelia.live.toy.widget.LimitScrollerView;
import com.talnelia.live.utils.Const;
import com.talnelia.live.utils.DensityUtils;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIMainHome extends UIItem {
    private Banner banner;

    private ImageView bannerImage;
    private MyLimitScrollAdapter adapter;
    /**
     * Banner entries in image order: the refresh fills this and the image list in one loop, so a
     * click position indexes the matching entry.
     */
    private List<JSONObject> bannerobjs = new ArrayList<>();
    private CarouselView carouselView;
    /**
     * One list shared by reference with the carousel and the adapter; the home request refills it
     * and luck_wall pushes append to it.
     */
    private List<LuckyWall> list_luck_wall;
    private ImageView redImage;
    private RelativeLayout mainNavigationGoldR;
    private RelativeLayout mainNavigationHoodleR;

    /**
     * Socket push for one new luck-wall entry: Gson maps the JSON onto LuckyWall, the entry is
     * appended, and the whole list goes again to the carousel with the 3000 argument and to the
     * adapter, so earlier entries stay.
     */
    private Dispatcher.MsgJsonHandler luck_wall = new Dispatcher.MsgJsonHandler() {
        @Override
        public void OnMessage(JSONObject ret) throws JSONException {
            list_luck_wall.add(new Gson().fromJson(ret.toString(), LuckyWall.class));
            carouselView.upDataListAndView(list_luck_wall,3000);
            adapter.setDatas(list_luck_wall);
        }
    };

    /**
     * A dp_sync_pro push only re-reads the gold and hoodle counters from ToyApp.g_PlayerData; its
     * payload is ignored.
     */
    private Dispatcher.MsgJsonHandler dp_sync_pro = new Dispatcher.MsgJsonHandler() {
        @Override
        public void OnMessage(JSONObject ret) throws JSONException {
            updatePlayerData();
        }
    };

    public UIMainHome(Context context, AttributeSet att) {
        super(context, att);
        LayoutInflater.from(context).inflate(R.layout.ui_main_home, this);
        TextView titleName = (TextView) findViewById(R.id.commonTitle1);
        titleName.setText("花式抓娃娃");
        // Created before anything that reads it: the socket handlers are registered only at the
        // end of the constructor.
        list_luck_wall = new ArrayList<>();
        banner = (Banner) findViewById(R.id.banner);
        bannerImage = (ImageView) findViewById(R.id.bannerImage);
        carouselView = (CarouselView) findViewById(R.id.carouselView);

        /**
         * 设置itemView
         */

        carouselView.addView(R.layout.limit_scroller_item);


        /**
         * 设置数据监听
         */
        carouselView.setOnDataListener(new CarouselView.OnDataListenter() {
            @Override
            public void onDataListenter(boolean b) {
            }
        });

        // The adapter must exist before initBanner, because the home request callback it starts
        // calls adapter.setDatas.
        adapter = new MyLimitScrollAdapter();
        initBanner();

        redImage = (ImageView) findViewById(R.id.redImage);
        // Posted 500 ms later on this thread's looper; redImage is then stretched to
        // Const.SCREEN_WIDTH with height width*183/1080, so 1080 gives 183 and 720 gives 122. The
        // cast needs its parent to be a LinearLayout.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)redImage.getLayoutParams();
                params.width = Const.SCREEN_WIDTH;
                params.height = Const.SCREEN_WIDTH*183/1080;
                redImage.setLayoutParams(params);
            }
        },500);
        // Exactly one of the carousel and the red image is shown, chosen once here from
        // ToyApp.hideLuckWall.
        if (ToyApp.hideLuckWall) {
            carouselView.setVisibility(View.GONE);
            redImage.setVisibility(View.VISIBLE);
        } else {
            carouselView.setVisibility(View.VISIBLE);
            redImage.setVisibility(View.GONE);
        }
        redImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIInstanceActivity.Instance.PushWindow(new UIInviteRedPacket(ToyApp.CurActivity));
            }
        });

        findViewById(R.id.bannerImage).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                UIInstanceActivity.Instance.PushWindow(new UIMainToyRedbag(ToyApp.CurActivity));
            }
        });

        // =============== 元素按钮点击 =========================
        findViewById(R.id.katongzhuaLayout).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                Intent intent = new Intent();
                intent.setClass(ToyApp.CurActivity, H5Activity.class);
                ToyApp.CurActivity.startActivity(intent);
            }
        });
        findViewById(R.id.zhenJiLayout).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                UIInstanceActivity.Instance.OnSelectItem(R.id.btn_main_home);
            }
        });
        findViewById(R.id.VRLayout).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                UIInstanceActivity.Instance.PushWindow(new UIToyList(ToyApp.CurActivity,true));
                // Besides opening the toy list with true, the click reports op click_vr_ui through
                // ToyApp's log request.
                ToyApp.SendLogHttpMsg(new HashMap<String, Object>(){
                    {
                        put("op","click_vr_ui");
                    }
                });
            }
        });
        // =============== 自定义导航栏 =========================
        this.mainNavigationGoldR = (RelativeLayout) findViewById(R.id.mainNavigationGoldR);
        // The gold counter is pinned to the right edge, centred vertically, 7 dp from the right.
        RelativeLayout.LayoutParams NGRParent = (RelativeLayout.LayoutParams) this.mainNavigationGoldR.getLayoutParams();
        NGRParent.addRule(RelativeLayout.CENTER_VERTICAL);
        NGRParent.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        NGRParent.setMargins(0,0,DensityUtils.dp2px(getContext(),7),0);
        this.mainNavigationGoldR.setLayoutParams(NGRParent);

        this.mainNavigationHoodleR = (RelativeLayout) findViewById(R.id.mainNavigationHoodleR);
        RelativeLayout.LayoutParams NHRParent = (RelativeLayout.LayoutParams) this.mainNavigationHoodleR.getLayoutParams();
        NHRParent.addRule(RelativeLayout.CENTER_VERTICAL);
        // The hoodle counter sits left of the gold one with the same margin; both use the same
        // inner layout, so its icon is swapped here and updatePlayerData finds both texts by
        // goldPriceTextView.
        NHRParent.addRule(RelativeLayout.LEFT_OF, R.id.mainNavigationGoldR);
        NHRParent.setMargins(0,0,DensityUtils.dp2px(getContext(),7),0);
        this.mainNavigationHoodleR.setLayoutParams(NHRParent);
        ImageView hoodleImg = (ImageView) this.mainNavigationHoodleR.findViewById(R.id.priceImg1);
        hoodleImg.setImageResource(R.drawable.icon_hoodle);

        this.mainNavigationGoldR.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                ToyApp.ShowPayView();
            }
        });
        this.mainNavigationHoodleR.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                ToyApp.ShowPayView("Hoodle");
            }
        });

        ImageView centerimg = (ImageView) findViewById(R.id.centerimg);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int w = dm.widthPixels - DensityUtils.dp2px(context, 30);
        // Width is the screen width less 30 dp and height is w/2.553524 truncated: 1080 px wide at
        // 3x density gives w 990 and h 387.
        int h = (int)(w/2.553524);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w,h);
        centerimg.setLayoutParams(layoutParams);
        centerimg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                UIInstanceActivity.Instance.PushWindow(new UIMainToyRedbag(ToyApp.CurActivity));
            }
        });

        findViewById(R.id.jiangPinLayout).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                UIInstanceActivity.Instance.OnSelectItem(R.id.btn_main_jifenxiaopu);
            }
        });

        // Registered last, so the handlers only run once every field they touch is set; OnClose
        // removes both.
        ToyApp.g_WsGame.regJsonMsgHandler("luck_wall",luck_wall);
        ToyApp.g_WsGame.regJsonMsgHandler("dp_sync_pro",dp_sync_pro);
    }

    /**
     * Sets up a circle-indicator banner that autoplays every 5000 ms, installs the click routing,
     * then starts the first home request.
     */
    private void initBanner() {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.isAutoPlay(true);
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Routing: a non-empty url opens a web view; otherwise a toy_id of "0" or empty
                // runs the ext_params action or, without one, opens the red-bag window; any other
                // toy_id loads a room config picked by model. A missing key or bad JSON throws
                // into the outer catch and the click does nothing.
                try {
                    final JSONObject obj = bannerobjs.get(position);
                    String url = obj.getString("url");
                    if (url.compareTo("") != 0) {
                        ToyApp.ShowWebView(url);
                    } else {
                        final String toy_id = obj.getString("toy_id");
                        if (toy_id.compareTo("0") == 0 || toy_id.compareTo("") == 0) {
                            // Example: ext_params {"type":"open_indiana_ui","indiana_id":5} calls
                            // ShowIndiana(5). Any non-empty ext_params returns here, even with an
                            // unknown type, so the red-bag fallback is skipped.
                            if (obj.has("ext_params")) {
                                String ext_params = obj.getString("ext_params");
                                if (ext_params.compareTo("") != 0) {
                                    JSONObject jext_params = new JSONObject(ext_params);
                                    String type = jext_params.getString("type");
                                    if (type.compareTo("open_free_gold_ui") == 0) {
                                        Intent intent = new Intent(getContext(), GoldRainActivity.class);
                                        getContext().startActivity(intent);
                                    } else if (type.compareTo("open_invite_reward_ui") == 0) {
                                        UIInstanceActivity.Instance.PushWindow(new UIInviteRedPacket(ToyApp.CurActivity));
                                    } else if (type.compareTo("open_indiana_ui") == 0) {
                                        ToyApp.ShowIndiana(jext_params.getInt("indiana_id"));
                                    }
                                    return;
                                }
                            }
                            UIInstanceActivity.Instance.PushWindow(new UIMainToyRedbag(ToyApp.CurActivity));
                        } else {
                            // model "1" fetches a 3D room config tagged way Banner and starts the
                            // 3D game in VR mode; any other or absent model fetches the toy config
                            // and opens its room list.
                            if (obj.has("model") && obj.getString("model").compareTo("1") == 0) {
                                ToyApp.SendToyHttpMsg("get_3d_room_cfg", "GET",
                                        new HashMap<String, Object>() {
                                            {
                                                put("toy_id", toy_id);
                                                put("way", "Banner");
                                            }
                                        }, new HttpUtils.iSrvHttpListener() {
                                            @Override
                                            public void OnSuccess(String err, JSONObject ret) {
                                                if (err != null) {
                                                    ToyApp.showToast(err);
                                                } else {
                                                    try {
                                                        ToyApp.start3DGameActivity(ret.getString("cfg"), "VR", 0);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        });

                            } else {
                                ToyApp.SendToyHttpMsg("get_toy_cfg_by_tid", "GET",
                                        new HashMap<String, Object>() {
                                            {
                                                put("toy_id", toy_id);
                                            }
                                        }, new HttpUtils.iSrvHttpListener() {
                                            @Override
                                            public void OnSuccess(String err, JSONObject ret) {
                                                if (err != null) {
                                                    ToyApp.showToast(err);
                                                } else {
                                                    try {
                                                        // cfg arrives as a JSON string and is parsed before
                                                        // it is passed to the room list.
                                                        JSONObject cfg = new JSONObject(ret.getString("cfg"));
                                                        UIInstanceActivity.Instance.PushWindow(new UIToyRoomList(UIInstanceActivity.Instance, toy_id, cfg, false));
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        requestHomeBanner();
    }

    /**
     * Fetches get_home_banner with no parameters; besides banners and luck walls it stores pays,
     * and paids when present, into ToyApp.
     */
    public void requestHomeBanner() {
        ToyApp.SendToyHttpMsg("get_home_banner", "GET", null, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                try {
                    if (err != null) {
                        ToyApp.showToast(err);
                    } else {
                        // getJSONArray throws when pays, banners or luck_walls is missing, and the
                        // empty catch then drops the rest of the update without a toast.
                        ToyApp.PaysCfg = ret.getJSONArray("pays");
                        if (ret.has("paids")) {
                            ToyApp.PaidsCfg = ret.getJSONArray("paids");
                        }

                        JSONArray banners = ret.getJSONArray("banners");
                        // Banner state is replaced only for a non-empty array, so an empty one
                        // keeps the previous banners; bannerImage shows the first image.
                        if (banners != null && banners.length() > 0) {
                            List<String> imageList = new ArrayList<>();
                            bannerobjs.clear();
                            for (int i = 0; i < banners.length(); i++) {
                                JSONObject obj = new JSONObject(banners.getString(i));
                                bannerobjs.add(obj);
                                imageList.add(obj.getString("img"));
                            }
                            Glide.with(getContext()).load(imageList.get(0)).into(bannerImage);
                            banner.setImages(imageList);
                            banner.setImageLoader(new HttpUtils.GlideImageLoader());
                            banner.start();
                        }
                        // The shared list is cleared on every successful reply, but the carousel
                        // and the adapter are refreshed only when luck_walls has entries.
                        list_luck_wall.clear();
                        JSONArray luck_walls = ret.getJSONArray("luck_walls");
                        if (luck_walls != null && luck_walls.length() > 0) {
                            for (int i = 0; i < luck_walls.length(); i++) {
                                LuckyWall luckyWall = new Gson().fromJson(luck_walls.getString(i), LuckyWall.class);
                                list_luck_wall.add(luckyWall);
                            }
                            carouselView.upDataListAndView(list_luck_wall,3000);
                            adapter.setDatas(list_luck_wall);
                        }
                    }

                } catch (JSONException e) {
                }
            }
        });
    }

    @Override
    public void OnSelect() {
        updatePlayerData();
    }

    /**
     * Reads gold and hoodle from ToyApp.g_PlayerData as strings; any failure is printed and leaves
     * the old text in place.
     */
    public void updatePlayerData() {
        try {
            TextView goldTextView = (TextView) this.mainNavigationGoldR.findViewById(R.id.goldPriceTextView);
            TextView hoodleTextView = (TextView) this.mainNavigationHoodleR.findViewById(R.id.goldPriceTextView);

            goldTextView.setText(ToyApp.g_PlayerData.getString("gold"));
            hoodleTextView.setText(ToyApp.g_PlayerData.getString("hoodle"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnClose() {
        ToyApp.g_WsGame.unRegJsonMsgHandler(luck_wall);
        ToyApp.g_WsGame.unRegJsonMsgHandler(dp_sync_pro);
        carouselView.stopLooping();
    }


    /**
     * LimitScrollerView 的数据适配器
     */
    class MyLimitScrollAdapter implements LimitScrollerView.LimitScrollAdapter {
        private List<LuckyWall> datas;

        public void setDatas(List<LuckyWall> datas) {
            this.datas = datas;
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }


        @Override
        public View getView(int index) {
            // A fresh item view is inflated on every call with no reuse, scaled by AutoUtils,
            // tagged with its LuckyWall, and bound to the head image, toy image and text.
            View itemView = LayoutInflater.from(getContext())
                    .inflate(R.layout.limit_scroller_item, null, false);

            AutoUtils.autoSize(itemView);

            ImageView iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            ImageView iv_icon2 = (ImageView) itemView.findViewById(R.id.iv_icon2);
            TextView tv_text = (TextView) itemView.findViewById(R.id.tv_text);
            LuckyWall data = datas.get(index);

            itemView.setTag(data);

            Glide.with(getContext()).load(data.getHead_img()).into(iv_icon);
            Glide.with(getContext()).load(data.getToy_img()).into(iv_icon2);
            tv_text.setText(data.getTxt());

            return itemView;
        }
    }
}
