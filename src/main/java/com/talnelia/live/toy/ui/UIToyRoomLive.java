/*
 * Runs one live claw-machine room screen: the constructor reads the room config, creates the sound
 * players, builds a TXWawaPlayer, wires the video view and buttons, announces entry to the server,
 * and registers for live-room messages. A game goes from the start button through
 * onClickStartQuene (server queue request, then toyPlayer.startQueue) to the player's OnReady,
 * sureToStartGame (server start, then toyPlayer.startGame), touch-driven claw control and finally
 * OnResult. Other players' messages arrive through liveMsgListener and change the start button and
 * barrage view. onClickBack tears everything down in order: it stops sounds, quits the game,
 * unregisters handlers, tells the server, broadcasts new counts, releases players, quits the live
 * room and then pops the window or opens the next screen.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.component.ComToyRoomLiveMain;
import com.talnelia.live.toy.dialog.DialogCatchFail;
import com.talnelia.live.toy.dialog.DialogCatchSuccess;
import com.talnelia.live.toy.dialog.DialogNotHaveGold;
import com.talnelia.live.toy.dialog.DialogSoundSet;
import com.talnelia.live.toy.dialog.DialogToyDetail;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.scenes.FlopActivity;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.utils.MD5;
import com.talnelia.live.utils.ScreenUtils;
import com.talnelia.live.utils.danmu.DanmakuItem;
import com.talnelia.live.utils.danmu.DanmakuView;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.ilivesdk.view.AVVideoView;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.wawasdk.TXWawaCallBack;
import com.tencent.wawasdk.TXWawaPlayer;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class UIToyRoomLive extends UIBase {

    private AVRootView avRootView;
    /**
     * True while the front camera (bound to id fontId) is shown at video index 0; it flips on each
     * camera swap and selects which claw codes the direction buttons send.
     */
    private boolean in_main_camarea;
    /**
     * Id of a main-menu item to open after leaving the room; 0 means none, and OnEnterScore is the
     * only place that sets it.
     */
    private int enterMainId;

	private ComToyRoomLiveMain layout_main;
	
	private ConstraintLayout layout_preplay;
	
	private ConstraintLayout layout_ready;
	
	private ConstraintLayout layout_play;

    private ImageButton btn_start;
    private TextView txt_time;
    private ImageButton assistSwitch;
    private ImageView aimPointImage;
    private DanmakuView mDanmakuView;
    private SharedPreferences userSettings;

    private boolean openMusic;
    private boolean assistStatus = false;
    /**
     * -1000 marks "no aim offset configured"; otherwise the values are percentages of the video
     * view's measured size, used to place the aim point on the side camera.
     */
    private float offsetX = -1000, offsetY = -1000;

	private String fontId;
    private String sizeId;
	private int toy_id;
    private int rid;
	
	private MediaPlayer mBgMusic;
    private MediaPlayer mStartMusic;
    private MediaPlayer mClawDown;
	private MediaPlayer mCatchMusic;
	/**
	 * Last sound setting read from preferences; openMusic is the one that tracks later toggles.
	 */
	private Boolean musicSetting;
    private TXWawaPlayer toyPlayer;
	private String liveID;
    private JSONObject toy_cfg;
	private int catch_cost;
	/**
	 * Stays null unless enter3DGame gets a config, in which case onClickBack starts the 3D game
	 * after leaving and ignores enterMainId.
	 */
	private String exitTo3DCfg;	
	private Context mContext;

    /**
     * Receives the live-room ops registered at the end of the constructor; the same handler serves
     * all five ops, so it dispatches on the "op" field and ignores any other value.
     */
    private ToyApp.LiveMsgJsonHandler liveMsgListener = new ToyApp.LiveMsgJsonHandler() {
		@Override
        public void OnMessage(JSONObject ret) throws JSONException{
			String op = ret.getString("op");
			if(op.compareTo("get_player_cnt")==0){
				TextView txt_people_num = (TextView)findViewById(R.id.txt_people_num);
				// The shown count is the reported total plus a random 0 to 9, so a total_cnt of 5
				// displays between 5 and 14.
				txt_people_num.setText(String.format("当前%d人", ret.getInt("total_cnt") + new Random().nextInt(10)));
			}else if(op.compareTo("player_control_machine")==0){
				// Another player took the machine: the start button stays visible but is disabled
				// and the bubble image appears until a "player_leave_machine" message re-enables
				// it.
				setCanBtnPlayState(false);
				ToyApp.showToast("机台被占了，请稍等！");
			}else if(op.compareTo("player_leave_machine")==0){
				setCanBtnPlayState(true);
				ToyApp.showToast("机台空出来了");
			}
			else if(op.compareTo("barrage_message")==0){
				String nick_name = ret.getString("nick_name");
				String txt = ret.getString("txt");
				mDanmakuView.addItem(new DanmakuItem(getContext(), "", nick_name, txt, mDanmakuView.getWidth()));
				mDanmakuView.show();
			}
			else if(op.compareTo("enterBackground")==0){
				onClickBack();
			}
        }
    };
     
    /**
     * Broadcasts the text with this player's nick name to the live room and also adds the same
     * item to the local barrage view; any failure, including a missing nick_name in g_PlayerData,
     * is printed and nothing is shown.
     */
    public void sendBarrageMessage(String txt){
		try {
			final String nick_name = ToyApp.g_PlayerData.getString("nick_name");
			ToyApp.sendTXLiveRoomMsg("barrage_message", new HashMap<String, Object>() {{
				put("txt", txt);
				put("vip", "");
				put("nick_name", nick_name);
			}},null);
            mDanmakuView.addItem(new DanmakuItem(getContext(), "", nick_name, txt, mDanmakuView.getWidth()));
            mDanmakuView.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Removes liveMsgListener for every op it was registered for; onClickBack calls it so a left
     * room no longer updates this view.
     */
    public void unRegAllLiveMsgHandler() {
        ToyApp.Instance.unRegJsonMsgHandler(liveMsgListener);
    }
	
	/**
	 * The constructor order matters: the layout is inflated first so findViewById works, the sound
	 * players exist before setMusicState touches them, and toyPlayer is built before
	 * InitLiveSdkView wires buttons that use it.
	 */
	public UIToyRoomLive(Context context, int rid, final JSONObject cfg, JSONObject toy_cfg) {
		super(context);
		mContext=context;
		LayoutInflater.from(context).inflate(R.layout.ui_toy_room_live, this);

        if(context instanceof FlopActivity){
            // Only when hosted by FlopActivity is the navigation bar pushed below the status bar.
            onNavigationpadding();
        }
		
		enterMainId =0;
		userSettings = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
		// 解析传入的cfg 参数
		try {
			// The keys are read in this order inside one try, so a missing key stops the rest: a
			// missing "live_id" also leaves the aim offset at its -1000 default.
			fontId=cfg.getString("camare_front");
            sizeId = cfg.getString("camare_size");
			toy_id = cfg.getInt("toy_id");
			liveID = cfg.getString("live_id");
            String assistOffsetStr = cfg.getString("aim_offset");
			// "aim_offset" is "x,y"; an empty string keeps the -1000 values, which hides the aim
			// point and assist switch for good.
			if (!assistOffsetStr.equals("")){
			    String[] offset = assistOffsetStr.split(",");
                offsetX =Float.valueOf(offset[0]);
                offsetY =Float.valueOf(offset[1]);
            }
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// Background music starts looping at once; the other players are only prepared and started
		// by game events.
		mBgMusic = MediaPlayer.create(context, R.raw.bg_music);
		mBgMusic.setLooping(true);
        mBgMusic.start();

        mStartMusic = MediaPlayer.create(context, R.raw.start_game);
        mClawDown = MediaPlayer.create(context, R.raw.claw_move);
        // The claw movement sound loops so it keeps playing while a direction button is held; the
        // touch listener pauses it on release.
        mClawDown.setLooping(true);

        mCatchMusic = MediaPlayer.create(context, R.raw.claw_down);

        // Starts at full volume; InitCfgUI later applies the saved setting, once btn_sound has its
        // state.
        setMusicState(true);

        this.rid = rid;
    	this.toy_cfg = toy_cfg;

        mDanmakuView = (DanmakuView)findViewById(R.id.danmakuView);
        layout_ready = (ConstraintLayout)findViewById(R.id.layout_ready);
        layout_preplay =  (ConstraintLayout)findViewById(R.id.layout_preplay);
        layout_play = (ConstraintLayout)findViewById(R.id.layout_play);
        layout_main = (ComToyRoomLiveMain)findViewById(R.id.layout_main);
        assistSwitch = (ImageButton) findViewById(R.id.btn_assist);
        aimPointImage = (ImageView) findViewById(R.id.aimPointImage);
        btn_start = (ImageButton)layout_preplay.findViewById(R.id.btn_start);
        // Hidden until setCanBtnPlayState runs, which happens when the enter-room reply or a
        // machine message arrives.
        btn_start.setVisibility(View.INVISIBLE);

    	toyPlayer = new TXWawaPlayer(new TXWawaPlayer.PlayerListener() {
            @Override
            public void OnWait(int queueSize) {
                // A non-empty queue means someone else holds the machine, so this player leaves
                // the queue, returns to the preplay controls and waits for the start button to be
                // re-enabled.
                if (queueSize > 0) {
                    setControlUIState("preplay");
                    setCanBtnPlayState(false);
                    toyPlayer.quitGame();
                    ToyApp.showToast("机台被占了，请稍等！");
                }
            }

            @Override
            public void OnReady() {
                // The machine is free for this player; sureToStartGame asks the server to start
                // before the claw can be driven.
                sureToStartGame();
            }

            @Override
            public void OnState(int state) {
            }

            @Override
            public void OnResult(final boolean result) {
                // Tells the room the machine is free before showing the result, so other players'
                // start buttons re-enable.
                ToyApp.sendTXLiveRoomMsg("player_leave_machine", new HashMap<String, Object>() {{}}, null);
                DialogCatchFail.iCatchListener cb = new DialogCatchFail.iCatchListener(){
                    @Override
                    public void OnCancel() {
                        toyPlayer.quitGame();
                    }

                    @Override
                    public void OnContinue() {
                        toyPlayer.quitGame();
                        onClickStartQuene(0);
                    }

                    @Override
                    public void OnEnterScore() {
                        enterMainId = R.id.btn_main_jifenxiaopu;
                        onClickBack();
                    }
                };
                // Both dialogs share one listener: cancel quits, continue quits and queues again
                // right away, and enter-score leaves the room with enterMainId set so the score
                // item opens afterwards.
                if (result) {
                    new DialogCatchSuccess(ToyApp.CurActivity, toy_cfg,cb).show();
                }
                else {
                    new DialogCatchFail(ToyApp.CurActivity,toy_cfg, cb).show();
                }
                sendBarrageMessage(result?"抓中了娃娃，真是厉害！":"没有抓到娃娃，请继续努力!");
                // Goes back to the preplay controls and refreshes the gold shown, which the game
                // cost may have changed.
                resetToyGame();

                // new Handler() uses the calling thread's looper; recording stops 10000 ms after
                // the result, so the clip keeps the end of the catch.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        layout_main.endRecord();
                    }
                },10000);

                ToyApp.SendLogHttpMsg(new HashMap<String, Object>() {{
                    put("op", "catch_toy_perspective");
                    put("plat_id", ToyApp.PLATFORM_ID);
                    // Logs which camera was showing when the game ended, using in_main_camarea.
                    put("perspective", in_main_camarea ? "front" : "side");
                }});
            }

            @Override
            public void OnTime(int time) {
            }

            @Override
            public void OnClose(int errtype, int errcode, String reason) {
                // On close the controls go back to preplay but the start button state is not
                // changed here.
                ToyApp.showToast("close " + reason);
                setControlUIState("preplay");
            }

            @Override
            public void OnControlRTT(int data) {
            }
        });

        // InitLiveSdkView sets a click listener on btn_sound, and InitCfgUI, called right after,
        // sets another; a View keeps only the last one, so the sound button toggles sound rather
        // than opening DialogSoundSet.
        InitLiveSdkView();
    	InitCfgUI(cfg);
    	resetToyGame();
    	
    	final TextView txt_people_num = (TextView)findViewById(R.id.txt_people_num);
        // The count is hidden until the enter-room reply supplies a real number.
        txt_people_num.setVisibility(View.INVISIBLE);

        ToyApp.SendPlayerHttpMsg("c2s_enterRoom", "GET",new HashMap<String, Object>() {{
            put("rid", rid);
            put("toy_id", toy_id);
        }}, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                if (err != null) {
                    ToyApp.showToast(err);
                }
                else {
                    try {
                        // room_data comes as a JSON string inside the reply, so it is parsed a
                        // second time.
                        JSONObject room_data = new JSONObject(ret.getString("room_data"));
                        final int total_cnt = room_data.getInt("total_cnt");
                        final int queue_cnt = room_data.getInt("queue_cnt");

                        txt_people_num.setVisibility(View.VISIBLE);
                        Random random = new Random();
                        txt_people_num.setText(String.format("当前%d人", total_cnt + random.nextInt(10)));
                        // The start button is enabled only when nobody is queued; queue_cnt 0
                        // enables it, any other value shows the bubble.
                        setCanBtnPlayState(queue_cnt == 0 ? true : false);
                        // Rebroadcasting the server's counts makes every other viewer's
                        // liveMsgListener refresh its people count.
                        ToyApp.sendTXLiveRoomMsg("get_player_cnt", new HashMap<String, Object>() {{
                            put("total_cnt", total_cnt);
                            put("queue_cnt", queue_cnt);
                        }},null);

                        sendBarrageMessage("进入了房间");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Registered last, after the enter-room request is sent; until then this view ignores
        // live-room messages.
        ToyApp.Instance.regJsonMsgHandler("get_player_cnt", liveMsgListener);
        ToyApp.Instance.regJsonMsgHandler("player_control_machine", liveMsgListener);
        ToyApp.Instance.regJsonMsgHandler("player_leave_machine", liveMsgListener);
        ToyApp.Instance.regJsonMsgHandler("enterBackground", liveMsgListener);
        ToyApp.Instance.regJsonMsgHandler("barrage_message", liveMsgListener);
	}


	public void InitCfgUI(JSONObject cfg) {
		try {
			// The price arrives as a string and is parsed into catch_cost, which onClickStartQuene
			// compares against the player's gold.
			catch_cost = Integer.parseInt(cfg.getString("price"));
			TextView txt_once = (TextView)findViewById(R.id.txt_once);
			txt_once.setText(catch_cost + "/次");
            TextView title = (TextView)findViewById(R.id.title);
            title.setText(toy_cfg.getString("roomname"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
        ImageButton btn_sound = (ImageButton) findViewById(R.id.btn_sound);
        // The sound setting is stored under the key "name" in the "setting" preferences and
        // defaults to on.
        musicSetting = userSettings.getBoolean("name", true);
        setMusicState(musicSetting);
        btn_sound.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View view) {
                // Toggles from openMusic, the current state, then saves the new value with commit
                // so it is written before the next read.
                setMusicState(!openMusic);

                SharedPreferences.Editor editor = userSettings.edit();
                editor.putBoolean("name", openMusic);
                editor.commit();

            }
        });
	}

    /**
     * Mutes by volume rather than stopping, so looping background music keeps playing silently and
     * comes back at full volume when turned on again.
     */
    public void setMusicState(boolean open) {
        ImageButton btn_sound = (ImageButton) findViewById(R.id.btn_sound);
        btn_sound.setSelected(open);
        if (open) {
            mBgMusic.setVolume(1.0f,1.0f);
            mCatchMusic.setVolume(1.0f,1.0f);
            mStartMusic.setVolume(1.0f,1.0f);
            mClawDown.setVolume(1.0f,1.0f);
        } else {
            mBgMusic.setVolume(0f,0f);
            mClawDown.setVolume(0f,0f);
            mCatchMusic.setVolume(0f,0f);
            mStartMusic.setVolume(0f,0f);
        }
        openMusic = open;
    }

	/**
	 * Called each time the video root creates sub views: it clears rotation, keeps index 0 in
	 * place, and moves index 1 and any views at indexes 2 to 9 to left -500.
	 */
	public void setCamareaRotation() {
		AVVideoView mainview = avRootView.getViewByIndex(0);
		if (mainview != null) {
			mainview.setRotate(false);
	        mainview.setRotation(0);
        }
        AVVideoView subview = avRootView.getViewByIndex(1);
		if (subview != null) {
	        subview.setRotate(false);
	        subview.setRotation(0);
	        subview.setPosLeft(-500);
		}
    	
		for(int i = 2;i<10;i++){
			AVVideoView iview = avRootView.getViewByIndex(i);
			if (iview != null) {
				iview.setRotate(false);
				iview.setPosLeft(-500);
				iview.setPosTop(0);
			}
		}
		
        // Binds index 0 to the front camera id and index 1 to the size camera id, so after this
        // call the front view is main and in_main_camarea is reset to true to match.
        avRootView.bindIdAndView(0,1,fontId);
        avRootView.bindIdAndView(1,1,sizeId);
        in_main_camarea = true;
	}

	/**
	 * Checks the player's gold against the cost, then asks the server for a queue slot; the idx
	 * argument is not read.
	 */
	public void onClickStartQuene(int idx) {
        //检查用户拥有的代币是否可以玩
        try {
            long gold = ToyApp.g_PlayerData.getLong("gold");
            // Example: with catch_cost 20 and gold 15 the not-enough-gold dialog opens and no
            // request is sent; if gold cannot be read, the check is skipped and queuing goes on.
            if (gold < catch_cost) {
                new DialogNotHaveGold(ToyApp.CurActivity).show();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A disabled start button means the machine is taken, so the request is silently skipped.
        if (btn_start.isEnabled()) {
            final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
            waiting.show();
			ToyApp.SendPlayerHttpMsg("c2s_startQueue", "POST",new HashMap<String, Object>() {{
				put("rid", rid);
			}}, new HttpUtils.iSrvHttpListener() {
				@Override
				public void OnSuccess(String err, JSONObject ret) {
					try {
						if (err != null) {
							ToyApp.showToast("请求服务器失败:" + err);
						} else if (ret.has("ret_msg")) {
							ToyApp.showToast(ret.getString("ret_msg"));
						} else {
							// The server's playId and WsUrl are handed to toyPlayer.startQueue,
							// whose listener later calls OnWait or OnReady.
							String playId =  ret.getString("playId");
							String wsUrl =  ret.getString("WsUrl");
							toyPlayer.startQueue(playId,wsUrl,new TXWawaCallBack() {
								@Override
								public void onSuccess(Object data) {
									waiting.dismiss();
                                    // Queued successfully: shows the ready controls and tells the
                                    // room the machine is taken, which disables others' start
                                    // buttons.
                                    setControlUIState("ready");
                                    ToyApp.sendTXLiveRoomMsg("player_control_machine", new HashMap<String, Object>() {{}},null);
								}
								@Override
								public void onError(int errCode, String errMsg) {
									ToyApp.showToast("TX startQueue Fail" + errMsg);
									waiting.dismiss();
								}
							});
							// Returns so the waiting dialog stays up until the startQueue callback
							// dismisses it.
							return;
						}
					} catch (JSONException e){
						e.printStackTrace();
					}
					// Reached on server error, a "ret_msg" reply or a JSON failure, so the waiting
					// dialog is dismissed on each path except the successful one.
					waiting.dismiss();
				}
			});
		}
	}

	

	/**
	 * Hooks the video root into the live manager, keeps its orientation fixed, re-applies camera
	 * layout on every sub view creation and wires each room button.
	 */
	public void InitLiveSdkView() {
		avRootView = (AVRootView) findViewById(R.id.live_view);
		ILVLiveManager.getInstance().setAvVideoView(avRootView);
		avRootView.setAutoOrientation(false);
		avRootView.setSubCreatedListener(new AVRootView.onSubViewCreatedListener() {
			
			@Override
			public void onSubViewCreated() {
				setCamareaRotation();
			}
		});

		in_main_camarea = true;
        View.OnClickListener start_cb = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				onClickStartQuene(0);
            }
        };

		View.OnClickListener changeCamera = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The swap needs a second video view; with only one camera the tap does nothing.
				AVVideoView subview = avRootView.getViewByIndex(1);
				if (subview != null) {
					in_main_camarea = !in_main_camarea;
					avRootView.swapVideoView(0, 1);
					int x = avRootView.getMeasuredWidth();
                    int y = avRootView.getMeasuredHeight();
                    // Example: offsetX 10 with a measured width of 1080 moves the aim point 108
                    // pixels right; the offset is only applied when switching to the side view.
                    if (!in_main_camarea && offsetX != -1000) {
                        aimPointImage.setTranslationX(offsetX*x/100);
                        aimPointImage.setTranslationY(offsetY*y/100);
                    }

                    // The aim point shows only on the side view with an offset configured and
                    // assist turned on; the assist switch shows on the side view whenever an
                    // offset exists.
                    aimPointImage.setVisibility(!in_main_camarea && offsetX != -1000 && assistStatus ? View.VISIBLE:View.GONE);
                    assistSwitch.setVisibility(in_main_camarea || offsetX == -1000 ? View.GONE:View.VISIBLE);
				}
			}
		};
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onClickBack();
            }
        });
		findViewById(R.id.btn_camera).setOnClickListener(changeCamera);
        assistSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling assist changes only the aim point's visibility and logs the new state;
                // position is set by the camera swap.
                assistStatus = !assistStatus;
                aimPointImage.setVisibility(assistStatus ? View.VISIBLE : View.GONE);

                ToyApp.SendLogHttpMsg(new HashMap<String, Object>() {{
                    put("op", "click_aim");
                    put("state", assistStatus ? "open" : "close");
                }});
            }
        });
        findViewById(R.id.btn_check).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                DialogToyDetail mDialog=new DialogToyDetail(ToyApp.CurActivity,toy_cfg); // 娃娃详情dialog 创建
                mDialog.show();
            }
        });
        findViewById(R.id.btn_start).setOnClickListener(start_cb);

        findViewById(R.id.btn_sound).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogSoundSet mDialog=new DialogSoundSet(ToyApp.CurActivity); // 声音设置dialog 创建
                mDialog.show();
            }
        });
        findViewById(R.id.btn_VR).setOnClickListener(new OnDoubleClickListener(){
            @Override
            public void onClickEx(View view) {
                enter3DGame();
            }
        });

        // Code 8 is sent on tap, and the catch sound plays regardless of whether a game is
        // running.
        layout_play.findViewById(R.id.btn_catch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toyPlayer.controlClaw(8);
                mCatchMusic.start();
            }
        });

        // All four direction buttons share one touch listener, which picks the code from the view
        // id and the current camera.
        layout_play.findViewById(R.id.btn_up).setOnTouchListener(touchContorlListener);
        layout_play.findViewById(R.id.btn_down).setOnTouchListener(touchContorlListener);
        layout_play.findViewById(R.id.btn_left).setOnTouchListener(touchContorlListener);
        layout_play.findViewById(R.id.btn_right).setOnTouchListener(touchContorlListener);
        txt_time = (TextView)findViewById(R.id.txt_time);
	}

	/**
	 * Shows the player's gold from g_PlayerData; if it is missing, the text stays as it was.
	 */
	public void UpdatePlayerData() {
		
		TextView txt_diamond = (TextView)findViewById(R.id.txt_diamond);
		try {
			long gold  = ToyApp.g_PlayerData.getLong("gold");
			txt_diamond.setText(""+gold);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Used at construction and after every result to show the preplay controls and current gold.
	 */
	public void resetToyGame() {
		setControlUIState("preplay");
		UpdatePlayerData();
	}

    /**
     * Always makes the start button visible; the bubble image is shown exactly when play is not
     * allowed.
     */
    public void setCanBtnPlayState(boolean canPlay) {
        btn_start.setVisibility(View.VISIBLE);
        btn_start.setEnabled(canPlay);
        ImageView paopaoImageView = (ImageView)findViewById(R.id.paopaoImageView);
        paopaoImageView.setVisibility(canPlay?View.INVISIBLE:View.VISIBLE);
    }

	/**
	 * Shows the layout whose name matches and hides the others; any string other than "preplay",
	 * "ready" or "play" hides all three.
	 */
	public void setControlUIState(String state) {
	    layout_preplay.setVisibility(state.compareTo("preplay") == 0 ? View.VISIBLE : View.INVISIBLE);
	    layout_ready.setVisibility(state.compareTo("ready") == 0 ? View.VISIBLE : View.INVISIBLE);
	    layout_play.setVisibility(state.compareTo("play") == 0 ? View.VISIBLE : View.INVISIBLE);
	}

    public void sureToStartGame() {
        // The record id is a fixed prefix plus the MD5 of "liveID_fontId_main", so every game in
        // the same room with the same front camera gets the same id; it goes both to the server
        // and to beginRecord.
        final String record_id = "17430_"+ MD5.getMD5(liveID + "_"  + fontId + "_main");

		// 去真正开始游戏
		ToyApp.SendPlayerHttpMsg("c2s_startGame", "POST",new HashMap<String, Object>() {{
			put("rid", rid);
			put("record_id", record_id);
		}}, new HttpUtils.iSrvHttpListener() {
			@Override
			public void OnSuccess(String err, JSONObject ret) {
				if (err != null) {
					ToyApp.showToast("开始游戏失败"+err);
				} else if (ret.has("ret_msg")) {
					try {
						ToyApp.showToast(ret.getString("ret_msg"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
                }
                else {
					// Only after the server accepts does toyPlayer start the game; on success the
					// play controls, the 30-second countdown, the start sound and recording all
					// begin together.
					toyPlayer.startGame(new TXWawaCallBack<Integer>() {
						@Override
						public void onSuccess(Integer time) {
							setControlUIState("play");
							timerCatch.start();
							mStartMusic.start();
                            layout_main.beginRecord(record_id);
						}
						@Override
						public void onError(int errCode, String errMsg) {
							ToyApp.showToast("开始操作失败:"+errMsg);
							setControlUIState("preplay");
							// A failed start returns to preplay and leaves the machine so the
							// queue is not held.
							toyPlayer.quitGame();
						}
					});
				}
			}
		});
	}

	/**
	 * Counts down 30000 ms in 1000 ms steps and only updates txt_time, which InitLiveSdkView
	 * assigns before any game can start it.
	 */
	private CountDownTimer timerCatch = new CountDownTimer(30000, 1000) {

	     @Override
	     public void onTick(long millisUntilFinished) {
	    	 // Integer division floors already: 15400 ms left shows "15s", 999 ms shows "0s".
	    	 txt_time.setText((int)Math.floor(millisUntilFinished/1000) + "s");
	     }

	     @Override
	     public void onFinish() {
	    	 txt_time.setText("0s");
	     }
	  };


    /**
     * Asks the server for a 3D room config for this toy; on success it stores it and leaves the
     * room, and onClickBack opens the 3D game after the live room is quit.
     */
    public void enter3DGame() {
		ToyApp.SendToyHttpMsg("get_3d_room_cfg", "GET",new HashMap<String, Object>() {{
			put("toy_id", toy_id);
			put("way", "Live");
		}}, new HttpUtils.iSrvHttpListener() {
			@Override
			public void OnSuccess(String err, JSONObject ret) {
				if (err != null) {
					ToyApp.showToast(err);
				}
				else {
					try {
						exitTo3DCfg = ret.getString("cfg");
                        onClickBack();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});	
	}

	@Override
	public void onClickBack() {
        // Clears the barrage, silences all sounds, leaves the machine and unregisters live
        // handlers before any network call, so nothing in this room reacts while leaving.
        if (mDanmakuView != null) {
            mDanmakuView.clear();
        }

		mBgMusic.stop();
		mCatchMusic.stop();
		mClawDown.stop();
		mStartMusic.stop();

        toyPlayer.quitGame();
        unRegAllLiveMsgHandler();

		final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
        waiting.show();

        // The exit request must succeed before the live room is quit; on an error the waiting
        // dialog closes and the room stays open with its sounds stopped.
        ToyApp.SendPlayerHttpMsg("c2s_exitRoom", "GET",new HashMap<String, Object>() {{
            put("rid", rid);
        }}, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                if (err != null) {
                    ToyApp.showToast("exit to live room fail " + err);
                }
                else {
                    try {
                        // The same completion runs whether or not the count broadcast succeeds, so
                        // a failed broadcast still leaves the room.
                        final HttpUtils.iAsynTaskListener callback = new HttpUtils.iAsynTaskListener() {
                            @Override
                            public void OnComplete() {
                                // The room is popped in both quitRoom callbacks, so its players
                                // are freed here; the next visit creates its own.
                                mBgMusic.release();
                                mCatchMusic.release();
                                mClawDown.release();
                                mStartMusic.release();
                                ILVLiveManager.getInstance().quitRoom(new ILiveCallBack() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        waiting.dismiss();
                                        MainActivity.Instance.PopWindow();
                                        // The 3D game takes precedence: enterMainId is only used
                                        // when no 3D config was fetched.
                                        if (exitTo3DCfg != null)
                                            ToyApp.start3DGameActivity(exitTo3DCfg,"Live", 0);
                                        else if (enterMainId != 0) {
                                            MainActivity.Instance.OnSelectItem(enterMainId);
                                        }
                                    }

                                    @Override
                                    public void onError(String module, int errCode, String errMsg) {
                                        waiting.dismiss();
                                        MainActivity.Instance.PopWindow();
                                        if (exitTo3DCfg != null)
                                            ToyApp.start3DGameActivity(exitTo3DCfg,"Live", 0);
                                        else if (enterMainId != 0) {
                                            MainActivity.Instance.OnSelectItem(enterMainId);
                                        }
                                        ToyApp.showToast("TX exit error" + errMsg);
                                    }
                                });
                            }
                        };
                        // Broadcasts the counts after this player's exit so the other viewers see
                        // the new total before this view goes away.
                        JSONObject room_data = new JSONObject(ret.getString("room_data"));
                        ToyApp.sendTXLiveRoomMsg("get_player_cnt", new HashMap<String, Object>() {{
							put("total_cnt", room_data.getInt("total_cnt"));
							put("queue_cnt", room_data.getInt("queue_cnt"));
						}},new ILiveCallBack(){
							@Override
							public void onSuccess(Object data) {
								callback.OnComplete();
							}
							@Override
							public void onError(String module, int errCode, String errMsg) {
								callback.OnComplete();
							}
						});

                        // Returns so the waiting dialog stays until quitRoom's callback dismisses
                        // it; a JSON failure falls through to dismiss it here.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                waiting.dismiss();
            }
        });
	}

	/**
	 * Each direction sends one code on press and another on release; for the same button and
	 * camera, the release code is the press code plus one.
	 */
	private View.OnTouchListener touchContorlListener = new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The main and side cameras face the machine from different sides, so each button
                // maps to different codes per view; for example up sends 4 on the front view and 0
                // on the side view.
                switch (v.getId()) {
                    case R.id.btn_down:
                        if (in_main_camarea)
                            toyPlayer.controlClaw(6);
                        else
                            toyPlayer.controlClaw(2);
                        break;
                    case R.id.btn_up:
                        if (in_main_camarea)
                            toyPlayer.controlClaw(4);
                        else
                            toyPlayer.controlClaw(0);
                        break;
                    case R.id.btn_left:
                        if (in_main_camarea)
                            toyPlayer.controlClaw(0);
                        else
                            toyPlayer.controlClaw(6);
                        break;
                    case R.id.btn_right:
                        if (in_main_camarea)
                            toyPlayer.controlClaw(2);
                        else
                            toyPlayer.controlClaw(4);
                        break;
                }
                // The looping claw sound starts on any press and pauses on release.
                mClawDown.start();
			} else if (event.getAction() ==MotionEvent.ACTION_UP) {
                switch (v.getId()) {
                    case R.id.btn_down:
                        if (in_main_camarea)
                            toyPlayer.controlClaw(7);
                        else
                            toyPlayer.controlClaw(3);
                        break;
                    case R.id.btn_up:
                        if (in_main_camarea)
                            toyPlayer.controlClaw(5);
                        else
                            toyPlayer.controlClaw(1);
                        break;
                    case R.id.btn_left:
                        if (in_main_camarea)
                            toyPlayer.controlClaw(1);
                        else
                            toyPlayer.controlClaw(7);
                        break;
                    case R.id.btn_right:
                        if (in_main_camarea)
                            toyPlayer.controlClaw(3);
                        else
                            toyPlayer.controlClaw(5);
                        break;
                }
                mClawDown.pause();
			}
			// Returning false leaves the touch unconsumed, so the button still handles it itself,
			// for example for its pressed look.
			return false;
		}
	};

    /**
     * Sets a top margin equal to the status bar height on the navigation bar's existing layout
     * params.
     */
    private void onNavigationpadding() {
        RelativeLayout commentListNavigation = (RelativeLayout) findViewById(R.id.commentListNavigation);
        LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) commentListNavigation.getLayoutParams();
        parentParams.setMargins(0, ScreenUtils.getStatusHeight(mContext), 0, 0);
    }
}
