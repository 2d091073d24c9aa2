/*
 * Hands a string or parsed JSON result to a Runnable subclass on the UI thread: invoke or
 * invokeJson first stores the data, then passes this to the host's runOnUiThread, which may run it
 * inline.
 */
package org.cocos2dx.plugins;

import org.json.JSONObject;

public abstract class CompleteCallback implements Runnable {

	protected String data;
	/** The JSON this callback parsed last; each instance keeps its own. */
	protected JSONObject json;
	
	public abstract void run();
	
	public void setDataString(String dataStr) {
		data = dataStr;
	}
	
	public void setDataJson(String jsonStr) {
		try {
			data = jsonStr;
			json = new JSONObject(data);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void invokeJson(String jsonStr) {
		setDataJson(jsonStr);
		IPlatUtils.getInstance().runOnUiThread(this);
	}
	
	public void invoke(String dataStr) {
		setDataString(dataStr);
		IPlatUtils.getInstance().runOnUiThread(this);
	}
}
