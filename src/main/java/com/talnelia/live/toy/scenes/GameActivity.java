/*
 * Lets game-side code reach the player account, server requests, payment screens and sharing, with
 * replies handed back to Lua on the GL thread. onCreate copies the intent extras into static
 * fields that getRoomConfig, startGame and endGame read. It also registers update_multi_pos on
 * ToyApp.g_WsGame. Each request method takes a one-shot Lua handle: on reply it posts to the GL
 * thread, passes the reply JSON text (or "" on error) and releases the handle. mCallbackLua is a
 * long-lived handle, set through setLuaCallback, used for every position push and released in
 * onDestroy.
 */
package com.talnelia.live.toy.scenes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talnelia.live.network.Dispatcher;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;

import java.util.HashMap;
import java.util.Iterator;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.plugins.TalneliaSDKManager;
import org.json.JSONException;
import org.json.JSONObject;

public class GameActivity extends Cocos2dxActivity {

    /**
     * Filled only by onCreate. Being static, they are shared by every instance, and the most
     * recent onCreate overwrites them.
     */
    private static String roomConfig;
    private static String way;
    private static int indiana_id;

    /**
     * Lua function handle reused for every update_multi_pos message; 0 means none is set and
     * pushes are dropped.
     */
    private static int mCallbackLua;
    /**
     * Non-null only between onCreate and onDestroy, so showRedbagGuide works only while this
     * activity is alive.
     */
    private static Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // getExtras() returns null when the intent carries no extras, and the next line would then
        // throw; a missing "indiana_id" reads as 0.
        Bundle gameBundle = this.getIntent().getExtras();
        roomConfig = gameBundle.getString("cfg");
        way = gameBundle.getString("way");
        indiana_id = gameBundle.getInt("indiana_id");
        // Cleared per instance so a handle from an earlier game is never called before Lua sets a
        // new one.
        mCallbackLua = 0;

        // The handler field is assigned during construction, so it is already non-null here;
        // onDestroy unregisters this same instance.
        ToyApp.g_WsGame.regJsonMsgHandler("update_multi_pos", update_multi_pos);
    }

    /**
     * The handle stored here is the one update_multi_pos calls on every push and onDestroy
     * releases.
     */
    public static void setLuaCallback(int lua) {
        mCallbackLua = lua;
    }

    public static String getPlayerJsonData() {
        return ToyApp.g_PlayerData.toString();
    }

    public static String getRoomConfig() {
        return roomConfig;
    }

    /**
     * Reads boolean key "name" from the private "setting" preferences of ToyApp.CurActivity,
     * defaulting to true when the key was never written.
     */
    public static boolean isMusicOpen() {
        return ToyApp.CurActivity.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("name", true);
    }

    /**
     * Starts PayActivity from the activity Cocos2dx reports as current, not from the static
     * mContext.
     */
    public static void showPayView() {
        Intent intent = new Intent();
        Cocos2dxActivity mContext = (Cocos2dxActivity) Cocos2dxActivity.getContext();
        intent.setClass(mContext, PayActivity.class);
        mContext.startActivity(intent);
    }

    public static void showPaidView() {
        Intent intent = new Intent();
        Cocos2dxActivity mContext = (Cocos2dxActivity) Cocos2dxActivity.getContext();
        intent.setClass(mContext, PaidActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Sends a broadcast with action "LittleGame" and int extra "state" 500 to whatever receiver
     * listens for it.
     */
    public static void showRedbagGuide() {
        Intent intent = new Intent();
        intent.setAction("LittleGame");
        intent.putExtra("state", 500);
        mContext.sendBroadcast(intent);
    }

    public static void showHoodlePayView() {
        ToyApp.ShowPayView("Hoodle");
    }

    /**
     * Posts to the UI thread before calling the SDK, with the app name as title; the SDK result is
     * ignored.
     */
    public static void shareToWeiXin(String url, String msg) {
        final Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxActivity.getContext();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TalneliaSDKManager.getInstance().shareToWeiXin(1, url, activity.getResources().getString(R.string.app_name), msg, new TalneliaSDKManager.SDKCallBackListener() {
                    @Override
                    public void sdkCallBackListener(String resultInfo) {
                    }
                });
            }
        });
    }

    /**
     * Copies the top-level keys of params into a map, sends it through ToyApp with the method
     * upper-cased ("post" becomes "POST"), and returns the reply to callbackLua.
     */
    public static void SendPlayerHttpMsg(String cmd, String method, String params, final int callbackLua) {
        String method_str = method.toUpperCase();
        HashMap<String, Object> jsonParam = new HashMap<String, Object>();
        // If params is not valid JSON the exception is only printed, and whatever keys were copied
        // so far are sent; the map is empty when parsing fails at once.
        try {
            JSONObject paramsJson = new JSONObject(params);
            Iterator it = paramsJson.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                Object value = paramsJson.get(key);
                jsonParam.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToyApp.SendPlayerHttpMsg(cmd, method_str, jsonParam, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(final String error, final JSONObject retMsg) {
                // The reply may arrive on another thread; Lua may only be called on the GL thread,
                // hence runOnGLThread.
                Cocos2dxActivity mContext = (Cocos2dxActivity) Cocos2dxActivity.getContext();
                if (mContext != null) {
                    mContext.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            String param = "";
                            // An error yields an empty string, so Lua tells failure from success
                            // by an empty argument.
                            if (error == null) {
                                param = retMsg.toString();
                            }
                            // The handle is called and released together, once, and only while the
                            // Cocos2dx engine has not finished.
                            if (!Cocos2dxHelper.isFinished()) {
                                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callbackLua, param);
                                Cocos2dxLuaJavaBridge.releaseLuaFunction(callbackLua);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as SendPlayerHttpMsg, but the target is an explicit url sent through
     * ToyApp.SendToyHttpMsg.
     */
    public static void SendToyHttpMsg(String url, String method, String params, final int callbackLua) {
        String method_str = method.toUpperCase();
        HashMap<String, Object> jsonParam = new HashMap<String, Object>();
        try {
            JSONObject paramsJson = new JSONObject(params);
            Iterator it = paramsJson.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                Object value = paramsJson.get(key);
                jsonParam.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ToyApp.SendToyHttpMsg(url, method_str, jsonParam, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(final String error, final JSONObject retMsg) {
                Cocos2dxActivity mContext = (Cocos2dxActivity) Cocos2dxActivity.getContext();
                if (mContext != null) {
                    mContext.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            String param = "";
                            if (error == null) {
                                param = retMsg.toString();
                            }
                            if (!Cocos2dxHelper.isFinished()) {
                                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callbackLua, param);
                                Cocos2dxLuaJavaBridge.releaseLuaFunction(callbackLua);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Chooses the request by way: "Indiana" sends c2s_startIndianaVr with indiana_id only (rid is
     * ignored); any other value sends c2s_startGame3D with rid and way.
     */
    public static void startGame(final int rid, final int callbackLua) {
        // way must have been set by onCreate; if it is null, compareTo throws before any request
        // is sent.
        if (way.compareTo("Indiana") == 0) {
            // The double-brace map is an anonymous HashMap subclass whose initializer block adds
            // the entries.
            ToyApp.SendPlayerHttpMsg("c2s_startIndianaVr", "POST", new HashMap<String, Object>() {
                {
                    put("indiana_id", indiana_id);
                }
            }, new HttpUtils.iSrvHttpListener() {
                @Override
                public void OnSuccess(final String error, final JSONObject retMsg) {
                    Cocos2dxActivity mContext = (Cocos2dxActivity) Cocos2dxActivity.getContext();
                    if (mContext != null) {
                        mContext.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                String param = "";
                                if (error == null) {
                                    param = retMsg.toString();
                                }
                                if (!Cocos2dxHelper.isFinished()) {
                                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callbackLua, param);
                                    Cocos2dxLuaJavaBridge.releaseLuaFunction(callbackLua);
                                }
                            }
                        });
                    }
                }
            });
        } else {
            ToyApp.SendPlayerHttpMsg("c2s_startGame3D", "POST", new HashMap<String, Object>() {
                {
                    put("rid", rid);
                    put("way", way);
                }
            }, new HttpUtils.iSrvHttpListener() {
                @Override
                public void OnSuccess(final String error, final JSONObject retMsg) {
                    Cocos2dxActivity mContext = (Cocos2dxActivity) Cocos2dxActivity.getContext();
                    if (mContext != null) {
                        mContext.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                String param = "";
                                if (error == null) {
                                    param = retMsg.toString();
                                }
                                if (!Cocos2dxHelper.isFinished()) {
                                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callbackLua, param);
                                    Cocos2dxLuaJavaBridge.releaseLuaFunction(callbackLua);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Mirrors startGame. The Indiana branch sends token under "playId", the other branch sends it
     * under "token" together with rid and way; succ goes in both.
     */
    public static void endGame(final int rid, final String token, final int succ, final int callbackLua) {
        if (way.compareTo("Indiana") == 0) {
            ToyApp.SendPlayerHttpMsg("c2s_endIndianaVr", "POST", new HashMap<String, Object>() {
                {
                    put("indiana_id", indiana_id);
                    put("playId", token);
                    put("succ", succ);
                }
            }, new HttpUtils.iSrvHttpListener() {
                @Override
                public void OnSuccess(final String error, final JSONObject retMsg) {
                    Cocos2dxActivity mContext = (Cocos2dxActivity) Cocos2dxActivity.getContext();
                    if (mContext != null) {
                        mContext.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                String param = "";
                                if (error == null) {
                                    param = retMsg.toString();
                                }
                                if (!Cocos2dxHelper.isFinished()) {
                                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callbackLua, param);
                                    Cocos2dxLuaJavaBridge.releaseLuaFunction(callbackLua);
                                }
                            }
                        });
                    }
                }
            });
        } else {
            ToyApp.SendPlayerHttpMsg("c2s_endGame3D", "POST", new HashMap<String, Object>() {
                {
                    put("rid", rid);
                    put("token", token);
                    put("succ", succ);
                    put("way", way);
                }
            }, new HttpUtils.iSrvHttpListener() {
                @Override
                public void OnSuccess(final String error, final JSONObject retMsg) {
                    Cocos2dxActivity mContext = (Cocos2dxActivity) Cocos2dxActivity.getContext();
                    if (mContext != null) {
                        mContext.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                String param = "";
                                if (error == null) {
                                    param = retMsg.toString();
                                }
                                if (!Cocos2dxHelper.isFinished()) {
                                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callbackLua, param);
                                    Cocos2dxLuaJavaBridge.releaseLuaFunction(callbackLua);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Server push handler for "update_multi_pos" messages: it forwards each message's JSON text to
     * mCallbackLua on the GL thread.
     */
    private Dispatcher.MsgJsonHandler update_multi_pos = new Dispatcher.MsgJsonHandler() {
        @Override
        public void OnMessage(final JSONObject ret) throws JSONException {
            Cocos2dxActivity mContext = (Cocos2dxActivity) Cocos2dxActivity.getContext();
            if (mContext != null) {
                mContext.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the one-shot request handles, mCallbackLua is not released here,
                        // so it stays usable for later pushes.
                        if (!Cocos2dxHelper.isFinished() && mCallbackLua != 0) {
                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(mCallbackLua, ret.toString());
                        }
                    }
                });
            }
        }
    };

    /**
     * Unregisters the push handler first so no further pushes reach a released handle, then
     * releases the Lua handle if one was set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToyApp.g_WsGame.unRegJsonMsgHandler(update_multi_pos);
        if (mCallbackLua != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(mCallbackLua);
        }
        mContext = null;
    }
}
