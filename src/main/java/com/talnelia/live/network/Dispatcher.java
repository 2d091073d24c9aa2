/*
 * Routes incoming binary messages to callbacks by the 32-bit protocol id at their start, and
 * routes JSON payloads to callbacks by their "op" string. The constructor registers a handler for
 * the JSON-carrying id that decodes the string, parses it and fans it out to the op handlers, so
 * both tables share one path. Each key keeps its handlers in registration order, and the same
 * callback may be added more than once. _msgPacker is the packer NetClient uses for outgoing
 * messages.
 */
package com.talnelia.live.network;

import android.annotation.SuppressLint;
import android.util.Log;

import com.talnelia.live.toy.ToyApp;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Dispatcher {
	protected MsgPack _msgPacker = new MsgPack(null);
	private HashMap<Integer, ArrayList<MsgHander>> _msgHandler = new HashMap<Integer, ArrayList<MsgHander>>();
	private HashMap<String, ArrayList<MsgJsonHandler>> _msgJsonHandler = new HashMap<String, ArrayList<MsgJsonHandler>>();
	public Dispatcher(){
		// route JSON messages to the handlers registered for their "op"
		this.regMsgHandler(PROTO.C2S_GAME_SERVER.eS2C_Json, new MsgHander(){
			@SuppressLint("LongLogTag")
			@Override
			public void OnMessage(MsgPack packer) throws JSONException {
				// By this point procMsg has already consumed the protocol id, so UnPack reads only
				// the string.
				final PROTO.S2C_Json msg = new PROTO.S2C_Json();
				msg.UnPack(packer);
				final JSONObject jmsg = new JSONObject(msg.json);
				Log.v("msg++++++++++++++++++++++++++++", jmsg.getString("op"));
				// Ops with no registered handlers are logged and dropped. A missing "op" key makes
				// getString throw JSONException, which the runnable in procMsg catches.
				ArrayList<MsgJsonHandler> handlerList = _msgJsonHandler.get(jmsg.getString("op"));
				if(handlerList==null){
					Log.v("msg++++++++++++++执行失败", jmsg.getString("op"));
					return;
				}
				for(MsgJsonHandler hander : handlerList) 
					{
						Log.v("msg++++++++++++++++++++++++++++执行", jmsg.getString("op"));
						hander.OnMessage(jmsg);
					}
			};
		});
	}
	public void procMsg(byte[] bytes) {
		final MsgPack msgPack = new MsgPack(bytes);
		int protoId = msgPack.unpackProtoID();
		final ArrayList<MsgHander> handlerList = _msgHandler.get(protoId);
		if(handlerList == null) return;
		// Handlers run later on the current activity's UI thread, not on the thread that called
		// procMsg. An exception from one handler skips the rest of the list.
		ToyApp.CurActivity.runOnUiThread(new Runnable() {
		     @Override
		     public void run() { try {

		    	 for(MsgHander hander : handlerList) hander.OnMessage(msgPack);
			} catch (Exception e) { e.printStackTrace(); }
		     } });
	}

	/**
	 * Unlike procMsg, this delivers synchronously on the caller's thread.
	 */
	public void pushJsonMsg(String op, JSONObject ret){
		ArrayList<MsgJsonHandler> handlerList = _msgJsonHandler.get(op);
		if(handlerList == null) return;
		try{
			for(MsgJsonHandler hander : handlerList) hander.OnMessage(ret);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void regMsgHandler(PROTO.C2S_GAME_SERVER proto, MsgHander callback) {
		int protoId = proto.GetValue();
		ArrayList<MsgHander> handlerList = _msgHandler.get(protoId);
		if(handlerList == null) {
			handlerList = new  ArrayList<MsgHander>();
			_msgHandler.put(protoId,  handlerList);
		}
			handlerList.add(callback);
	}

	public void regJsonMsgHandler(String op,MsgJsonHandler callback){
		ArrayList<MsgJsonHandler> handlerList = _msgJsonHandler.get(op);
		if(handlerList == null){
			handlerList = new ArrayList<MsgJsonHandler>();
			_msgJsonHandler.put(op, handlerList);
			Log.v("msg+++++++++++++++注册", op);
		}
		handlerList.add(callback);
	}

	/**
	 * Removes one occurrence of the callback from each op list; lists left empty stay in the map.
	 */
	public void unRegJsonMsgHandler(MsgJsonHandler callback){
		for(String key: _msgJsonHandler.keySet()){
			Log.v("msg+++++++++++++++反注册", key);
			_msgJsonHandler.get(key).remove(callback);
		}

	}
	public void unRegMsgHandler(MsgHander callback) {

			for(Integer key: _msgHandler.keySet()){
				_msgHandler.get(key).remove(callback);
			}

	}

	public interface MsgHander  {
		public void OnMessage(MsgPack packer) throws JSONException;
	}

	public interface MsgJsonHandler  {
		public void OnMessage(JSONObject ret)  throws JSONException;
	}
}
