package org.cocos2dx.plugins;

// Base class of every plug-in module: BasePlatUtils and TalneliaSDKManager
// load, forward events to and call the modules.

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import java.lang.reflect.Method;

public abstract class IPluginBase {

	/** Each module has a nested "ClassLoader" class implementing one of these two. */
	public interface IClassLoader {
		IPluginBase newInstance();
	}

	public interface IClassLoaderEx {
		IPluginBase newInstance(Application app);
	}

	// Lifecycle hooks forwarded by BasePlatUtils; modules override the ones they need.
	public void initAppliction(Application app) {
	}

	public void onCreate(Activity act) {
	}

	public void onStart(Activity act) {
	}

	public void onRestart(Activity act) {
	}

	public void onResume(Activity act) {
	}

	public void onPause(Activity act) {
	}

	public void onStop(Activity act) {
	}

	public void onDestroy(Activity act) {
	}

	public void onNewIntent(Activity act, Intent intent) {
	}

	public void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
	}

	public void onConfigurationChanged(Configuration cfg) {
	}

	/** The id modules are looked up by: the short class name, e.g. "WxPay". */
	public String getPluginId() {
		return getClass().getSimpleName();
	}

	/** Calls this module's public method by name, matching the parameter types as checkValidate does. */
	public Object callMethod(String name, Object... args) throws Exception {
		return prepareCallMethod(name, args).call(this);
	}

	public static CallMethod prepareCallMethod(String name, Object... args) {
		return new CallMethod(name, args);
	}

	/** A method name and its arguments, ready to be called on any module. */
	public static class CallMethod {
		private String name;
		private Object[] args;
		private Class<?>[] types;

		public CallMethod(String name, Object... args) {
			this.name = name;
			this.args = args;
			// Boxed Integer, Float and Boolean stand for int, float and boolean parameters, and any
			// CompleteCallback subclass for a CompleteCallback parameter.
			types = new Class<?>[args.length];
			for (int i = 0; i < args.length; i++) {
				Class<?> type = args[i].getClass();
				if (type.equals(Integer.class)) {
					type = Integer.TYPE;
				} else if (type.equals(Float.class)) {
					type = Float.TYPE;
				} else if (type.equals(Boolean.class)) {
					type = Boolean.TYPE;
				} else if (CompleteCallback.class.isAssignableFrom(type)) {
					type = CompleteCallback.class;
				}
				types[i] = type;
			}
		}

		public Object call(IPluginBase target) throws Exception {
			Method m = target.getClass().getMethod(name, types);
			return m.invoke(target, args);
		}

		/** Like call, but a module without the method is skipped and gives null. */
		public Object callWithIgnoreNoSuchMethodException(IPluginBase target) throws Exception {
			try {
				return call(target);
			} catch (NoSuchMethodException e) {
				return null;
			}
		}
	}
}
