/*
 * Typed wrappers over Android SharedPreferences for string, int, long, float and boolean values.
 * Each overload without a flag delegates to the one that takes a file name, using the private file
 * "config"; SDKTools also caches its unique id there. Writes use commit, so they finish
 * synchronously before returning. Reads fall back to fixed defaults ("", 0, 0L, 0.0F, false) when
 * a key is missing.
 */
package com.dravavik.mixsdk.tool;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    public static void saveStringData(Context context, String key, String value) {
        saveStringData(context, "config", key, value);
    }

    /**
     * Opens a new editor for each call and commits a single key; the boolean result of commit is
     * dropped, so a failed write is not reported.
     */
    public static void saveStringData(Context context, String flag, String key, String value) {
        SharedPreferences sp = getSharedPreferences(context, flag);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getStringData(Context context, String key) {
        return getStringData(context, "config", key);
    }

    /**
     * A missing key returns "", which SDKTools.getUniqueId treats as absent.
     */
    public static String getStringData(Context context, String flag, String key) {
        SharedPreferences sp = getSharedPreferences(context, flag);
        return sp.getString(key, "");
    }

    public static void saveIntData(Context context, String key, int value) {
        saveIntData(context, "config", key, value);
    }

    public static void saveIntData(Context context, String flag, String key, int value) {
        SharedPreferences sp = getSharedPreferences(context, flag);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getIntData(Context context, String key) {
        return getIntData(context, "config", key);
    }

    /**
     * A missing key reads as 0, the same as a stored 0. Reading a key that was saved with another
     * type, such as a string, throws ClassCastException from SharedPreferences.
     */
    public static int getIntData(Context context, String flag, String key) {
        SharedPreferences sp = getSharedPreferences(context, flag);
        return sp.getInt(key, 0);
    }

    public static int getDefaultIntData(Context context, String key, int defaul) {
        return getDefaultIntData(context, "config", key, defaul);
    }

    /**
     * Like getIntData but with the caller's default: getDefaultIntData(ctx, "count", -1) returns
     * -1 until "count" has been saved.
     */
    public static int getDefaultIntData(Context context, String flag, String key, int defaul) {
        SharedPreferences sp = getSharedPreferences(context, flag);
        return sp.getInt(key, defaul);
    }

    public static void saveLongData(Context context, String key, long value) {
        saveLongData(context, "config", key, value);
    }

    public static void saveLongData(Context context, String flag, String key, long value) {
        SharedPreferences sp = getSharedPreferences(context, flag);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLongData(Context context, String key) {
        return getLongData(context, "config", key);
    }

    /**
     * A missing key reads as 0L.
     */
    public static long getLongData(Context context, String flag, String key) {
        SharedPreferences sp = getSharedPreferences(context, flag);
        return sp.getLong(key, 0L);
    }

    public static void saveFloatData(Context context, String key, float value) {
        saveFloatData(context, "config", key, value);
    }

    public static void saveFloatData(Context context, String flag, String key, float value) {
        SharedPreferences sp = getSharedPreferences(context, flag);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public static float getFloatData(Context context, String key) {
        return getFloatData(context, "config", key);
    }

    public static float getFloatData(Context context, String flag, String key) {
        SharedPreferences sp = getSharedPreferences(context, flag);
        // A missing key reads as 0.0F.
        return sp.getFloat(key, 0.0F);
    }

    public static void saveBooleanData(Context context, String key, boolean value) {
        saveBooleanData(context, "config", key, value);
    }

    public static void saveBooleanData(Context context, String flag, String key, boolean value) {
        SharedPreferences sp = getSharedPreferences(context, flag);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBooleanData(Context context, String key) {
        return getBooleanData(context, "config", key);
    }

    public static boolean getBooleanData(Context context, String flag, String key) {
        SharedPreferences sp = getSharedPreferences(context, flag);
        // A missing key reads as false.
        return sp.getBoolean(key, false);
    }

    /**
     * MODE_PRIVATE limits the file to this app. flag is used as the file name, so different flags
     * are separate stores.
     */
    private static SharedPreferences getSharedPreferences(Context context, String flag) {
        return context.getSharedPreferences(flag, Context.MODE_PRIVATE);
    }
}
