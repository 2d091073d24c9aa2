/*
 * Connects the XG push library to the plugin lifecycle. onCreate registers the device for push and
 * turns on debug mode, and onPause and onResume report when the activity stops and starts. The
 * other methods read the token, schedule or clear local notifications, and deliver incoming
 * notification strings. Strings that arrive before a handler exists are queued in m_notifications,
 * and registerNotificationHandler replays them in arrival order.
 */
package org.cocos2dx.plugins;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class XGPush extends IPluginBase {

	/**
	 * Holds notification strings received while m_handler is null; it is emptied once a handler
	 * takes them.
	 */
	private List<String> m_notifications = new ArrayList<String>();
	private CompleteCallback m_handler;

	@Override
	public void onCreate(Activity act) {
		Log.e("ztq", "XGPush_onCreate");
		Context context = act.getApplicationContext();
		XGPushManager.registerPush(context, new XGIOperateCallback() {
			@Override
			public void onSuccess(Object data, int flag) {
			}

			@Override
			public void onFail(Object data, int errCode, String msg) {
			}
		});

		XGPushConfig.enableDebug(act, true);

	}

	@Override
	public void onPause(Activity act) {
		XGPushManager.onActivityStoped(act);
	}

	@Override
	public void onResume(Activity act) {
		XGPushManager.onActivityStarted(act);
	}

	public String getToken()
	{
		return XGPushConfig.getToken(IPlatUtils.getInstance().getContext());
	}

	public void registerNotificationHandler(CompleteCallback handler)
	{
		// Stores the handler, passes it each queued string in arrival order, then empties the
		// queue so no string is delivered twice.
		m_handler = handler;
		for (String params : m_notifications) {
			m_handler.invoke(params);
		}

		m_notifications.clear();
	}

	public void localNotification(int itvl, String desc, String userInfo)
	{
		// itvl is a delay in seconds; the 1000L keeps the millisecond product in long arithmetic.
		long bd=System.currentTimeMillis() + itvl*1000L;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String strTime = sdf.format(new Date(bd));
		XGLocalMessage local_msg =  new XGLocalMessage();
		local_msg.setType(1);
		local_msg.setTitle("");
		local_msg.setContent(desc);
		// The stamp is split into date, hour and minute, and the seconds are dropped: 90 seconds
		// after 10:59:45 gives 11:01:15, so hour "11" and minute "01".
		local_msg.setDate(strTime.substring(0, 8));
		local_msg.setHour(strTime.substring(8, 10));
		local_msg.setMin(strTime.substring(10, 12));
		HashMap<String, Object> map = new HashMap<String, Object>();// 可以添加扩展属性
		map.put("userInfo", userInfo);
		local_msg.setCustomContent(map);
		XGPushManager.addLocalNotification(IPlatUtils.getInstance().getContext(), local_msg);
	}

	public void clearAllNotification()
	{
		XGPushManager.clearLocalNotifications(IPlatUtils.getInstance().getContext().getApplicationContext());
	}

	public void receiveNotification(String info)
	{
		// Null strings are ignored; any other string goes straight to the handler, or is queued
		// until a handler is registered.
		if (info != null) {
			if (m_handler == null)
			{
				m_notifications.add(info);
			} else {
				m_handler.invoke(info);
			}
		}
	}

	public static class ClassLoader implements IClassLoader {
        @Override
        public IPluginBase newInstance() {
            return new XGPush();
        }
    }

}
