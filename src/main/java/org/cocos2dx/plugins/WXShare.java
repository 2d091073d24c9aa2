package org.cocos2dx.plugins;

// WeChat share helper. Tencent creates one and routes shares
// and their responses to it; it can also be listed as the "WXShare" plug-in module.

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WXShare extends IPluginBase {

	public static String Tag = "Tencent_WXShare";
	private static final int THUMB_SIZE = 150;

	private IWXAPI api = null;
	private CompleteCallback cbEnd = null;

	/** Creates the WeChat client with the manifest WX_APPID, like WXLogin does. */
	public void onCreate() {
		try {
			Activity act = IPlatUtils.getInstance().getContext();
			ApplicationInfo appInfo = act.getPackageManager().getApplicationInfo(act.getPackageName(), PackageManager.GET_META_DATA);
			String appId = appInfo.metaData.getString("WX_APPID");
			api = WXAPIFactory.createWXAPI(act, appId, true);
			api.registerApp(appId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Activity act) {
		onCreate();
	}

	/** The share result: {"ret":errCode}, 0 meaning shared. */
	public void onResp(BaseResp resp) {
		Log.e(Tag, "resp.errCode: " + resp.errCode + " ,resp.errStr: " + resp.errStr);
		if (cbEnd != null) {
			cbEnd.invoke("{\"ret\":" + resp.errCode + "}");
		}
	}

	/** Shares the bitmap as an image; type 0 is a chat, 1 the moments timeline. */
	public void shareToWeiXin(int type, Bitmap bitmap, String linkUrl, String title, String content, CompleteCallback cbEnd) {
		WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
		msg.title = title;
		msg.description = content;
		Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * bitmap.getHeight() / bitmap.getWidth(), true);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
		msg.thumbData = out.toByteArray();
		send(type, msg, "img", cbEnd);
	}

	/** Shares a web page link with a title and description; type 0 is a chat, 1 the timeline. */
	public void shareToWeiXin(int type, String linkUrl, String title, String content, CompleteCallback cbEnd) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = linkUrl;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = content;
		send(type, msg, "webpage", cbEnd);
	}

	private void send(int type, WXMediaMessage msg, String kind, CompleteCallback cb) {
		cbEnd = cb;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = kind + System.currentTimeMillis();
		req.message = msg;
		req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		Log.e(Tag, "share send return: " + api.sendReq(req));
	}

	public static class ClassLoader implements IClassLoader {
		public IPluginBase newInstance() {
			return new WXShare();
		}
	}
}
