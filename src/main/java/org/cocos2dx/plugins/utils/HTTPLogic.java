package org.cocos2dx.plugins.utils;

// HTTP helper of the SDK layer: TalneliaSDKManager posts JSON
// text to the SDK server with it and parses the reply text.

import android.app.Activity;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HTTPLogic {
	private static final String TAG = "HTTPLogic";
	// Both together stay under the caller's 6 s timeout.
	private static final int CONNECT_TIMEOUT = 3000;
	private static final int READ_TIMEOUT = 2500;

	/** POSTs body to host+path; returns the reply text, or "" on any failure (never null). */
	public String Post(Activity ctx, String host, String path, String body) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(host + path).openConnection();
			conn.setConnectTimeout(CONNECT_TIMEOUT);
			conn.setReadTimeout(READ_TIMEOUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				Log.e(TAG, "Post " + host + path + " status " + conn.getResponseCode());
				return "";
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			int n;
			while ((n = in.read(b)) > 0) {
				buf.write(b, 0, n);
			}
			in.close();
			return buf.toString("UTF-8");
		} catch (Exception e) {
			Log.e(TAG, "Post " + host + path + " failed: " + e);
			return "";
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}
}
