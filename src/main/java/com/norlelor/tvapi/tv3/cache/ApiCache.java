/*
 * Persists string and long values in the private SharedPreferences file "tvapi", opened through
 * the context held by TVApiConfig, and subclasses such as TimeDataCache call these static helpers
 * with their own keys. Each helper fetches that context again on every call, so nothing is stored
 * or read until TVApiConfig has a context.
 */
package com.norlelor.tvapi.tv3.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.norlelor.tvapi.tv3.TVApiConfig;

public abstract class ApiCache {
	protected static void putString(String key, String str) {
		Context context = TVApiConfig.get().getContext();
		// Without a context the write is dropped silently.
		if (context != null) {
			SharedPreferences.Editor editor = 
					context.getSharedPreferences("tvapi", Context.MODE_PRIVATE).edit();
			editor.putString(key, str);
			// commit writes synchronously on the calling thread, and its boolean result is not
			// checked.
			editor.commit();
		}
	}
	
	protected static void putLong(String key, long value) {
		Context context = TVApiConfig.get().getContext();
		if (context != null) {
			SharedPreferences.Editor editor = 
					context.getSharedPreferences("tvapi", Context.MODE_PRIVATE).edit();
			editor.putLong(key, value);
			editor.commit();
		}
	}
	
	protected static String getString(String key) {
		String value = null;
		Context context = TVApiConfig.get().getContext();
		// With no context, or no value stored under the key, the result is null.
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences("tvapi", Context.MODE_PRIVATE);
			value = pref.getString(key, null);
		}	
		return value;
	}
	
	protected static long getLong(String key) {
		// 0 is returned both when the key is absent and when there is no context, so callers
		// cannot tell either case from a stored 0.
		long value = 0;
		Context context = TVApiConfig.get().getContext();
		if (context != null) {
			SharedPreferences pref = context.getSharedPreferences("tvapi", Context.MODE_PRIVATE);
			value = pref.getLong(key, 0);
		}	
		return value;
	}
}
