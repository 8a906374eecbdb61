/*
 * Stores and reads app settings in one private SharedPreferences file named user_prefer, through
 * static helpers keyed by caller-supplied strings. Every setter writes with commit, which saves
 * synchronously before returning. Lists are saved as one Gson JSON string and parsed back into a
 * list of a given element class.
 */
package com.obvilor.pigtreat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public final class UserPreference {

    public static final String KEY_VERSION = "first_version"; // sharepreference
    // key
    public static final String KEY_FIRSTUSE = "first_in"; // 是否首次使用


    /**
     * All helpers use this single file, so string, boolean, int and list values share one key
     * space. Reading a key with a getter of a different type than it was saved with throws
     * ClassCastException.
     */
    private static final String PREFIX_NAME = "user_prefer"; // sharepreference
    // name

    public static void setSettingString(Context context, String key,
                                        String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFIX_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getSettingString(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(PREFIX_NAME,
                Context.MODE_PRIVATE);
        // A missing key returns an empty string, so callers cannot tell it apart from a stored
        // empty value.
        return preferences.getString(key, "");
    }
    public static void setSettingBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFIX_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getSettingBoolean(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(PREFIX_NAME,
                Context.MODE_PRIVATE);
        // A missing key reads as false.
        return preferences.getBoolean(key, false);
    }
    public static void setSettingInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFIX_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 以json的形式存储list
     */
    public static <T> void setDataList(Context context, String key, List<T> dataList) {
        // A null or empty list returns without writing, so any earlier stored list stays.
        // removeKey is the way to clear it.
        if (null == dataList || dataList.size() <= 0) {
            return;
        }
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(dataList);
        SharedPreferences.Editor sp = context.getSharedPreferences(PREFIX_NAME, Context.MODE_PRIVATE).edit();
        sp.putString(key, strJson);
        sp.commit();
    }


    /**
     * 以json的形式获取list集合
     */

    public static <T> List<T> getDataList(Context context, String key, Class<T> cls) {
        List<T> datalList = new ArrayList<>();
        // A missing key yields a new empty list rather than null.
        String strJson = context.getSharedPreferences(PREFIX_NAME, Context.MODE_PRIVATE).getString(key, null);
        if (null == strJson) {
            return datalList;
        }
        Gson gson = new Gson();
        // T is erased at runtime, so the element class is passed in for Gson to build.
        datalList = gson.fromJson(strJson, TypeToken.getParameterized(List.class, cls).getType());
        return datalList;
    }

    public static int getSettingInt(Context context, String key) {
        // A missing key reads as 0.
        return context.getSharedPreferences(PREFIX_NAME, Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static int getSetBodySignInt(Context context, String key) {
        // Reads the same int storage as getSettingInt, but a missing key reads as 2 instead of 0.
        return context.getSharedPreferences(PREFIX_NAME, Context.MODE_PRIVATE)
                .getInt(key, 2);
    }


    /**
     * Writes the same int entry that setSettingInt would for this key. Only the name differs.
     */
    public static void setSettingVersion(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFIX_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getSettingVersion(Context context, String key) {
        return context.getSharedPreferences(PREFIX_NAME, Context.MODE_PRIVATE).getInt(key, 0);
    }
    public static void removeKey(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFIX_NAME, Context.MODE_PRIVATE).edit();
        // After removal, each getter returns its own default for this key.
        editor.remove(key);
        editor.commit();
    }


}
