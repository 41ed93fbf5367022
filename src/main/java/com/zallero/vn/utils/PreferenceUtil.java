/*
 * Static helpers read and write typed values in one private SharedPreferences file named by
 * DEFAULT_NAME. Every typed setter writes with apply, which returns before the disk write, and
 * does nothing for a null or empty key. Getters answer such a key with a fixed fallback instead of
 * reading the file. The class also holds shared key names, their defaults and a storage path.
 */
package com.zallero.vn.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class PreferenceUtil {
	private static final String DEFAULT_NAME = "GOW";
	public static final String NUM_QUESTION = "NUM_QUESTION";
	public static final String TIME = "TIME";
	public static final String RATED = "RATED";
	/**
	 * The path is computed once when the class loads, from the external storage root plus
	 * DEFAULT_NAME and a trailing separator.
	 */
	public static final String PATH_IMAGE_TEMP = Environment.getExternalStorageDirectory() + File.separator + DEFAULT_NAME + File.separator;
	public static final int NUM_QUESTION_DEFAULT = 20;
	public static final int TIME_DEFAULT = 20;

	private PreferenceUtil() {
		// no instance
	}

	public static void setString(Context context, String key, String value) {
		if (!TextUtils.isEmpty(key)) {
			SharedPreferences pref = context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = pref.edit();
			// A null or empty value deletes the key instead of storing "", so a later getString
			// returns null or the given default.
			if (TextUtils.isEmpty(value)) {
				edit.remove(key);
			} else {
				edit.putString(key, value);
			}
			edit.apply();
		}
	}

	/**
	 * This reports presence only, so a key stored as false or 0 still counts. The key is not
	 * checked for empty.
	 */
	public static boolean checkKey(Context mContext, String key) {
		SharedPreferences pref = mContext.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
		return pref.contains(key);
	}

	public static String getString(Context context, String key) {
		if (!TextUtils.isEmpty(key)) {
			SharedPreferences pref = context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
			return pref.getString(key, null);
		} else {
			return null;
		}
	}

	public static String getString(Context context, String key, String def) {
		// An empty key returns null, not def.
		if (TextUtils.isEmpty(key)) {
			return null;
		} else {
			SharedPreferences pref = context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
			return pref.getString(key, def);
		}
	}

	public static void setBoolean(Context context, String key, boolean bool) {
		if (!TextUtils.isEmpty(key)) {
			SharedPreferences pref = context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = pref.edit();
			edit.putBoolean(key, bool);
			edit.apply();
		}
	}

	public static boolean getBoolean(Context context, String key) {
		if (!TextUtils.isEmpty(key)) {
			SharedPreferences pref = context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
			return pref.getBoolean(key, false);
		} else {
			return false;
		}
	}

	public static boolean getBoolean(Context context, String key, boolean def) {
		if (!TextUtils.isEmpty(key)) {
			SharedPreferences pref = context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
			return pref.getBoolean(key, def);
		} else {
			// An empty key yields false even when def is true.
			return false;
		}
	}

	public static void setLong(Context context, String key, long valLong) {
		if (!TextUtils.isEmpty(key)) {
			SharedPreferences pref = context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = pref.edit();
			edit.putLong(key, valLong);
			edit.apply();
		}
	}

	public static void setArraySetString(Context context, String key, Set<String> valInt) {
		if (!TextUtils.isEmpty(key)) {
			SharedPreferences pref = context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = pref.edit();
			edit.putStringSet(key, valInt);
			edit.apply();
		}
	}

	public static Set<String> getArraySetString(Context context, String key) {
		if (TextUtils.isEmpty(key)) {
			return new HashSet<String>();
		} else {
			SharedPreferences pref = context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
			// A missing key and an empty key both give a new empty set.
			return pref.getStringSet(key, new HashSet<String>());
		}
	}

	/**
	 * A missing key reads as 0, so a stored 0 and an absent value look the same.
	 */
	public static long getLong(Context context, String key) {
		if (!TextUtils.isEmpty(key)) {
			SharedPreferences pref = context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
			return pref.getLong(key, 0);
		} else {
			return 0;
		}
	}

	public static void setInt(Context context, String key, int valInt) {
		if (!TextUtils.isEmpty(key)) {
			SharedPreferences pref = context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = pref.edit();
			edit.putInt(key, valInt);
			edit.apply();
		}
	}

	public static int getInt(Context context, String key) {
		if (!TextUtils.isEmpty(key)) {
			SharedPreferences pref = context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
			return pref.getInt(key, 0);
		} else {
			return 0;
		}
	}

	/**
	 * Unlike the other getters, an empty key returns the caller's default here.
	 */
	public static int getInt(Context context, String key, int defDefault) {
		if (!TextUtils.isEmpty(key)) {
			SharedPreferences pref = context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
			return pref.getInt(key, defDefault);
		} else {
			return defDefault;
		}
	}

	/**
	 * commit writes the removal synchronously and reports whether it reached storage. Unlike the
	 * setters, this method does not check the key for empty.
	 */
	public static boolean removeKey(Context mContext, String key) {
		SharedPreferences settings = mContext.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		final boolean result = edit.remove(key).commit();
		edit.apply();
		return result;
	}

	/**
	 * This clears every key in the file, including keys written by the other helpers, and returns
	 * commit's success flag.
	 */
	public static boolean deleteAll(Context mContext) {
		SharedPreferences settings = mContext.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
		final boolean result = settings.edit().clear().commit();

		SharedPreferences.Editor edit = settings.edit();
		edit.apply();
		return result;
	}

}
