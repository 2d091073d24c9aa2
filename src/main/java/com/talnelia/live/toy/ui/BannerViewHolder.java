/*
 * Drives a home-screen header made of an auto-playing image banner, a scrolling lucky-wall
 * carousel and a red-packet image, all bound from a view the caller passes in. The constructor
 * binds the views, sets up the banner and chooses visibility from ToyApp.hideLuckWall. Callers
 * then feed data through setImages, setBannerList and setLuckyData. A banner click indexes
 * bannerList by position and opens a web view, a toy room fetched over HTTP, or a screen named by
 * ext_params. onStart resumes the banner autoplay, and onStop halts it and also stops the carousel
 * looping.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.bean.LuckyWall;
import com.talnelia.live.toy.scenes.GoldRainActivity;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.widget.CarouselView;
import com.talnelia.live.utils.Const;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class BannerViewHolder {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.carouselView)
    CarouselView carouselView;

    private Context context;
    /**
     * The banner receives this same list instance in initaBanner and setImages, and setImages
     * refills it in place rather than replacing it.
     */
    private List<String> images = new ArrayList<>();
    private List<JSONObject> bannerList = new ArrayList<>();
    /**
     * Created in the constructor and refilled in place by setLuckyData.
     */
    private List<LuckyWall> luckyWalls;

    @BindView(R.id.redImage)
    ImageView redImage;
    @BindView(R.id.bannerImage)
    ImageView bannerImage;

    public BannerViewHolder(Context context, @NonNull View view) {
        this.context = context;
        // AutoUtils runs on the root view before the annotated fields are bound. initaBanner uses
        // the banner field, so it must come after the bind.
        AutoUtils.auto(view);
        ButterKnife.bind(this, view);
        initaBanner();
        luckyWalls = new ArrayList<>();
        // With hideLuckWall set, only the red-packet image shows. Otherwise the carousel and the
        // image both stay hidden. The carousel is hidden in both branches.
        if (ToyApp.hideLuckWall){
            carouselView.setVisibility(View.GONE);
            redImage.setVisibility(View.VISIBLE);
        }else {
            carouselView.setVisibility(View.GONE);
            redImage.setVisibility(View.GONE);
        }
        // Gives the carousel its item layout. The data listener below ignores the flag it
        // receives.
        carouselView.addView(R.layout.limit_scroller_item);
        carouselView.setOnDataListener(new CarouselView.OnDataListenter() {
            @Override
            public void onDataListenter(boolean isData) {
            }
        });
        // After 500 ms on the constructing thread's looper, redImage is sized to the full screen
        // width and a height of width*183/1080 in integer math. For example, 720 px wide gives
        // 131760/1080 = 122 px. The cast needs redImage's layout params to be LinearLayout params.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) redImage.getLayoutParams();
                params.width = Const.SCREEN_WIDTH;
                params.height = Const.SCREEN_WIDTH * 183 / 1080;
                redImage.setLayoutParams(params);
            }
        }, 500);
    }

    /**
     * Pushes the invite red-packet window onto the shared MainActivity instance, built with the
     * holder's context.
     */
    @OnClick(R.id.redImage)
    void onViewClick(View view){
        //发送打开界面事件
        MainActivity.Instance.PushWindow(new UIInviteRedPacket(context));
    }

    /**
     * Copies imagesList into images, then reloads the banner with a fresh GlideImageLoader and
     * restarts it. The first URL is also loaded into bannerImage, and an empty list skips that
     * step.
     */
    public void setImages(@NonNull List<String> imagesList) {
        if (images != null) {
            images.clear();
            images.addAll(imagesList);
            banner.setImages(images);
            banner.setImageLoader(new GlideImageLoader());
            banner.start();
            if (!images.isEmpty()) {
                Glide.with(context).load(images.get(0)).into(bannerImage);
            }
        }
    }

    /**
     * Keeps the caller's list, not a copy. Its order must match setImages, because a click looks
     * up bannerList by banner position.
     */
    public void setBannerList(List<JSONObject> bannerList){
        this.bannerList = bannerList;
    }

    /**
     * Copies the given list into luckyWalls and has the carousel rebuild from it, passing 3000
     * along with the list.
     */
    public void setLuckyData(List<LuckyWall> list_luck_wall){
        if (luckyWalls != null){
            luckyWalls.clear();
            luckyWalls.addAll(list_luck_wall);
            carouselView.upDataListAndView(luckyWalls, 3000);
        }
    }

    //初始化Banner
    private void initaBanner(){
        // Starts on the images list that setImages fills later. Indicators are circles, centred,
        // and autoplay turns pages every 5000 ms.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImages(images);
        banner.isAutoPlay(true);
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(BannerConfig.CENTER);

        //Banner点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Log.e("TAG", "点击了轮播位置： " + position);
                try {
                    // Dispatch order: a non-empty url opens a web view. Otherwise a toy_id other
                    // than "0" or "" opens a room. Otherwise ext_params decides. model may be
                    // missing. Another missing key or an out-of-range position throws, and the
                    // outer catch turns the click into a no-op.
                    final JSONObject obj = bannerList.get(position);
                    String url = obj.getString("url");
                    String model = obj.optString("model");
                    if (url.compareTo("") != 0) {
                        // For model "ddz", a log event with op and position is sent first, and
                        // then the URL opens through ShowWebView_ex with false. Any other model
                        // uses ShowWebView.
                        if (model.equals("ddz")){
                            ToyApp.SendLogHttpMsg(new HashMap<String, Object>() {
                                {
                                    put("op", "open_ddz_download_page");
                                    put("position", "banner");
                                }
                            });
                            ToyApp.ShowWebView_ex(url, false);
                        }else {
                            ToyApp.ShowWebView(url);
                        }
                    } else {
                        final String toy_id = obj.getString("toy_id");
                        if (toy_id.compareTo("0") != 0 && toy_id.compareTo("") != 0) {
                            // Model "1" requests a 3D room config and starts the 3D activity with
                            // its cfg string. Anything else requests the toy config and pushes a
                            // room list window. In both replies a non-null err is shown as a toast
                            // instead.
                            if (obj.has("model") && obj.getString("model").compareTo("1") == 0) {//3d
                                ToyApp.SendToyHttpMsg("get_3d_room_cfg", "GET", new HashMap<String, Object>() {
                                    {
                                        put("toy_id", toy_id);//玩具ID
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
                                ToyApp.SendToyHttpMsg("get_toy_cfg_by_tid", "GET", new HashMap<String, Object>() {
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
                                                // cfg arrives as a JSON string and is parsed again
                                                // here. Parse errors are only printed.
                                                JSONObject cfg = new JSONObject((ret.getString("cfg")));
                                                MainActivity.Instance.PushWindow(new UIToyRoomList(MainActivity.Instance,toy_id, cfg,false));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            }
                        } else if (obj.has("ext_params")) {
                            String ext_params = obj.getString("ext_params");
                            // An empty ext_params, or a type that matches none of the four names
                            // below, does nothing.
                            if (ext_params.compareTo("") != 0) {
                                JSONObject jext_params = new JSONObject(ext_params);
                                String type = jext_params.getString("type");
                                if (type.compareTo("open_free_gold_ui") == 0) {
                                    Intent intent = new Intent(context, GoldRainActivity.class);
                                    context.startActivity(intent);
                                } else if (type.compareTo("open_invite_reward_ui") == 0) {
                                    MainActivity.Instance.PushWindow(new UIInviteRedPacket(ToyApp.CurActivity));
                                } else if (type.compareTo("open_indiana_ui") == 0) {
                                    // A missing or non-integer indiana_id throws, and the outer
                                    // catch absorbs it.
                                    ToyApp.ShowIndiana(jext_params.getInt("indiana_id"));
                                } else if (type.compareTo("invitation_toy_ui") == 0) {
                                    MainActivity.Instance.PushWindow(new UIInviteFriendToy(ToyApp.CurActivity));
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void onStart() {
        // Starts autoplay only when the banner field is set.
        if (banner != null) {//开始轮播
            banner.startAutoPlay();
        }
    }

    public void onStop() {
        //结束轮播
        banner.stopAutoPlay();
        carouselView.stopLooping();
    }

    //Glide加载图片，图片格式改为ImageView
    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is cast to String. setImages only ever supplies strings.
            Glide.with(context).load((String) path).into(imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            // Each banner page is a full-width ImageView with adjusted bounds, and its image is
            // stretched to fill the view with FIT_XY.
            ImageView simpleDraweeView = new ImageView(context);
            simpleDraweeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            simpleDraweeView.setAdjustViewBounds(true);
            simpleDraweeView.setScaleType(ImageView.ScaleType.FIT_XY);
            return simpleDraweeView;
        }
    }
}
