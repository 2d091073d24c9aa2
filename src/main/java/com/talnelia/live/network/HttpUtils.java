/*
 * Runs HTTP GET and POST requests and image downloads on AsyncTask background threads, and hands
 * results back to listeners on the UI thread through onProgressUpdate. Request tasks report
 * through OnSuccess(error, json). On success the first argument is null and the second holds the
 * parsed response; on failure the first holds a message and the second is null. Downloaded bitmaps
 * go into a process-wide cache keyed by URL, which GetHttpBitmap checks before it starts a task. A
 * Glide-backed loader supplies images to a banner view.
 */
package com.talnelia.live.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talnelia.live.toy.ToyApp;
import com.youth.banner.loader.ImageLoader;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HttpUtils {
	/**
	 * Only ImageLoadTask adds entries and nothing here removes them, so each decoded image stays
	 * referenced for the life of the process.
	 */
	private static Map<String, Bitmap> gBitMapCache =  new ConcurrentHashMap<String, Bitmap>();
	
	public static class  HttpGetTask extends AsyncTask<Object, Object, Void> 
	{	
		private iSrvHttpListener callback;
		public HttpGetTask(iSrvHttpListener cb) {
			callback = cb;
		}
		/**
		 * Expects params[0] to be the URL and params[1] a HashMap of query parameters or null.
		 * Results go through publishProgress rather than the return value, so the listener is
		 * called from onProgressUpdate on the UI thread.
		 */
		@Override
		protected Void doInBackground(Object... params) {
			String strResult = "";
			try
			{
				HashMap<String, Object> req_params =  (HashMap<String, Object>)params[1];
				
				String str_params = "";
				if(req_params != null) {
					for(String key:req_params.keySet()) {
						// Values are URL-encoded (UTF-8) and a trailing '&' remains. For example, {a:
						// "x y"} becomes "url?a=x+y&". A null value throws and goes to the error path.
						str_params = String.format("%s%s=%s&", str_params, key, URLEncoder.encode(req_params.get(key).toString(), "utf-8"));
					}
				}
				String real_url = String.format("%s?%s", params[0],  str_params);
				HttpGet httpRequest = new HttpGet(real_url);
				HttpClient httpclient = new DefaultHttpClient();
				httpRequest.addHeader("app-ver", ToyApp.VersionCode);
				HttpResponse httpResponse = httpclient.execute(httpRequest);
				// Only status 200 counts as success. Any other status reports a fixed message and
				// no JSON.
				if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK)
				{
					strResult = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
					// A response that is valid JSON but neither an object nor an array, such as a
					// bare number, publishes nothing, so the listener is never called.
					Object json = new JSONTokener(strResult).nextValue();
					// a top-level array is wrapped under the "array" key
					if (json instanceof JSONObject){
						publishProgress(null, json);
					} else if(json instanceof JSONArray){
						publishProgress(null, new JSONObject().put("array", json));
					}
				}
				else
				{
					publishProgress("Http Srv Connect Fail!", null);
				}
			}
			catch(Exception e)
			{
				// The error message joins the URL, any response body already read and the
				// exception message, with no separators.
				publishProgress(params[0] + strResult + e.getMessage(), null);
			}
			return null;
		}

		/**
		 * A cancelled task drops its result instead of calling the listener.
		 */
		public void onProgressUpdate(Object... objs) {
			if(isCancelled()) {
				return ;
			}
			if(callback != null) {
				callback.OnSuccess((String)objs[0], (JSONObject)objs[1]);
			}
		}
	}


	public static class HttpPostTask extends AsyncTask<Object, Object, Void>
	{
		private iSrvHttpListener callback;

		public HttpPostTask(iSrvHttpListener cb) {
			callback = cb;
		}
		/**
		 * Sends the parameters as a UTF-8 form body with no query string. The response must be a
		 * JSON object: a top-level array makes the JSONObject constructor throw, and it is
		 * reported through the error path. The body is decoded without an explicit charset, unlike
		 * the GET path.
		 */
		@Override
		protected Void doInBackground(Object... params) {
			String strResult = "";
			try
			{
				HashMap<String, Object> req_params =  (HashMap<String, Object>)params[1];

				List<NameValuePair> formparams = new ArrayList<NameValuePair>();

				if(req_params != null) {
					for(String key:req_params.keySet()) {
						// A null parameter value throws NullPointerException, and the request is
						// reported as failed.
						formparams.add(new BasicNameValuePair(key, req_params.get(key).toString()));
					}
				}
				HttpPost httpRequest = new HttpPost(params[0]+"");
				httpRequest.addHeader("app-ver", ToyApp.VersionCode);

				UrlEncodedFormEntity entity=new UrlEncodedFormEntity(formparams,"utf8");
				httpRequest.setEntity(entity);
				HttpClient httpclient = new DefaultHttpClient();
				HttpResponse httpResponse = httpclient.execute(httpRequest);
				if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK)
				{
					strResult = EntityUtils.toString(httpResponse.getEntity());
					JSONObject ret= new JSONObject(strResult);
					publishProgress(null, ret);
				}
				else
				{
					publishProgress("Http Srv Connect Fail!", null);
				}
			}
			catch(Exception e)
			{
				publishProgress(params[0] + strResult + e.getMessage(), null);
			}
			return null;
		}
		public void onProgressUpdate(Object... objs) {
			if(isCancelled()) {
				return ;
			}
			if(callback != null) {
				callback.OnSuccess((String)objs[0], (JSONObject)objs[1]);
			}
		}
	}

	public static class ImageLoadTask extends AsyncTask<String, Bitmap, Void> {	
		private iLoadBitmapListener callback;
		public ImageLoadTask(iLoadBitmapListener cb) {
			callback = cb;
		}
		@Override
		protected Void doInBackground(String... params) {
			
			// If the connection or read throws, the error is only printed and the listener is
			// never called.
			try
			{
				URL url = new URL(params[0]);
				HttpURLConnection conn = (HttpURLConnection)url.openConnection();
				InputStream inputStream = conn.getInputStream();
				Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
				inputStream.close();
				
				// The bitmap is cached before delivery, so later calls for this URL take the
				// synchronous path. Data that does not decode (null) is not cached, so it is asked for again.
				if (bitmap != null) gBitMapCache.put(params[0], bitmap);
				// A null bitmap is still delivered, so listeners must handle null.
				publishProgress(bitmap);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}

		public void onProgressUpdate(Bitmap... bitmap) {
			if(isCancelled()) {
				return ;
			}
			if(callback != null) {
				callback.OnComplete(bitmap[0]);
			}
		}
	}
	
	
	public static void Get(String url, HashMap<String, Object> params, iSrvHttpListener cb)
	{
		new HttpGetTask(cb).execute(url, params);
	}

	public static void Post(String url, HashMap<String, Object> params, iSrvHttpListener cb)
	{
		new HttpPostTask(cb).execute(url, params);
	}
	/**
	 * A cache hit calls the listener at once on the calling thread. A miss starts a download whose
	 * result arrives later on the UI thread. Two calls for the same uncached URL each start their
	 * own download.
	 */
	public static void GetHttpBitmap(String url, iLoadBitmapListener cb) {
		if(gBitMapCache.containsKey(url)) 
		{
			if(cb != null) {
				cb.OnComplete(gBitMapCache.get(url));
			}
		}
		else 
		{
			new ImageLoadTask(cb).execute(url);
		}
	}
	
	public interface iSrvHttpListener {
		public void OnSuccess(String url, JSONObject ret);
	}
	
	public interface iLoadBitmapListener {
		public void OnComplete(Bitmap bitmap);
	}
	
	public interface iAsynTaskListener {
		public void OnComplete();
	}

//Glide加载Banner适配器类
	public static class GlideImageLoader extends ImageLoader {

		/**
		 * A path that is not a String throws ClassCastException at the cast.
		 */
		@Override
		public void displayImage(Context context, Object path, ImageView imageView) {

			//Glide 加载图片简单用法
			Glide.with(context).load((String) path).into(imageView);

		}

		@Override
		public ImageView createImageView(Context context) {
			ImageView imageView= new ImageView(context);
			// Fills the parent and scales the whole image to fit while keeping its aspect ratio.
			imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			return imageView;
		}
	}

}
