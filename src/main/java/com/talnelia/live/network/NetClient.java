/*
 * Keeps one WebSocket connection, opened on a background thread. Every binary frame goes to the
 * inherited dispatcher, and open, close and error are reported to a listener. connect replaces any
 * earlier socket, Reconnect schedules a new connect with the saved URL and listener after five
 * seconds, and selfClose cancels that schedule and drops the socket. SendMsg serialises a message
 * into the shared packer and sends a copy of the bytes from a new thread.
 */
package com.talnelia.live.network;

import android.os.CountDownTimer;

import java.net.URI;
import java.nio.ByteBuffer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class NetClient extends Dispatcher  {
	private String  _url;
	private NetClientListener  _listener;
	private WebSocketClient _ws = null;
	
	public NetClient()
	{
	}

	public boolean isConnect()
	{
		return (_ws != null) && _ws.isOpen();
	}

	private CountDownTimer timerReconnect = new CountDownTimer(5000, 5000) {
		@Override
		public void onTick(long millisUntilFinished) {
		}

		@Override
		public void onFinish() {
			// Skips reconnecting if selfClose ran in the meantime, since it sets _ws to null.
			if(_ws != null) {
				connect(_url, _listener);
			}
		}
	};
	
	public void connect(String url, final NetClientListener listener) {
		try 
		{
			_url = url;
			_listener = listener;
			
			selfClose();
			// Errors while the socket is being created, such as a malformed URL, are swallowed.
			// selfClose has already run by then, so _ws stays null.
			_ws = new WebSocketClient(new URI(url)) {
				@Override
				public void onOpen(ServerHandshake data ) {
					listener.OnOpen();
				}
				
				// Text frames are ignored; only binary frames reach the dispatcher.
				@Override
				public void onMessage(String message) {
				}
				
				@Override
				public void onMessage(ByteBuffer bytes) {
					procMsg(bytes.array());
				}
				
				
				@Override
				public void onClose(int code, String reason, boolean remote) {
					listener.OnClose();
				}
				
				@Override
				public void onError(Exception ex) {
					listener.OnError();
				}
			};
			
			// Kept in a local, as in SendMsg, so a later selfClose or connect does not change which socket connects.
			final WebSocketClient ws = _ws;
			new Thread() 	{
				public void run()  {
					ws.connect();
				}
			}.start();
		} catch (Exception e) {
		}
	}

	public void Reconnect() {
		if(_ws!=null) {
			timerReconnect.cancel();
			timerReconnect.start();
		}
	}
	public void selfClose() {
		timerReconnect.cancel();
		if(_ws != null) {
			_ws.close();
		}
		_ws = null;
	}
	
	public void SendMsg(final PROTO.ProtocolBase msg) {
		final WebSocketClient ws = this._ws;
		if(ws != null)
		{
			// Pack resets the shared packer first, and getBuffer copies the result, so the sending
			// thread owns its own bytes.
			msg.Pack(this._msgPacker);
			final byte[] data = this._msgPacker.getBuffer();
			
			new Thread() 	{
				public void run()  {
					ws.send(data);
				}
			}.start();
		}
	}
	
	public interface NetClientListener {
		public void OnOpen();
		public void OnClose();
		public void OnError();
	}
	
}
