/*
 * Gives static, one-call access to private SharedPreferences files chosen by the SpName enum, with
 * keys taken from the SpKey enum. Every overload without an SpName uses CONFIG. Every write opens
 * its own editor and commits it synchronously, ignoring the boolean commit returns. Each call
 * fetches the preferences again from the context held by AppContextHolder.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;

public class SpUtil {
    private SpUtil() {

    }

    /**
     * Asks the context each time, in MODE_PRIVATE, using the enum's name field as the file name.
     */
    public static SharedPreferences getPreferences(SpName spName) {
        return AppContextHolder.getInstance().getContext().getSharedPreferences(spName.name, Context.MODE_PRIVATE);
    }

    /**
     * Returns a new editor on each call, so changes made on one editor are not seen by another
     * until committed.
     */
    public static SharedPreferences.Editor getEditor(SpName spName) {
        return getPreferences(spName).edit();
    }

    /**
     * With no SpName given, the one-key overloads delegate to CONFIG; for example
     * getBoolean(VIDEO_PLAY_NOTICE_4K, false) reads "video_play_notice_4k" from "config".
     */
    public static boolean getBoolean(SpKey spKey, boolean def) {
        return getBoolean(SpName.CONFIG, spKey, def);
    }

    public static boolean getBoolean(SpName spName, SpKey spKey, boolean def) {
        return getPreferences(spName).getBoolean(spKey.key, def);
    }

    public static void putBoolean(SpKey spKey, boolean b) {
        putBoolean(SpName.CONFIG, spKey, b);
    }

    /**
     * Commits right away, so the value is written before this returns. A failed write goes
     * unreported because the result of commit is dropped.
     */
    public static void putBoolean(SpName spName, SpKey spKey, boolean b) {
        SharedPreferences.Editor editor = getEditor(spName);
        editor.putBoolean(spKey.key, b);
        editor.commit();
    }

    public static int getInt(SpKey spKey, int def) {
        return getInt(SpName.CONFIG, spKey, def);
    }

    public static int getInt(SpName spName, SpKey spKey, int def) {
        return getPreferences(spName).getInt(spKey.key, def);
    }

    public static void putInt(SpKey spKey, int i) {
        putInt(SpName.CONFIG, spKey, i);
    }

    public static void putInt(SpName spName, SpKey spKey, int i) {
        SharedPreferences.Editor editor = getEditor(spName);
        editor.putInt(spKey.key, i);
        editor.commit();
    }

    public static String getString(SpKey spKey, String def) {
        return getString(SpName.CONFIG, spKey, def);
    }

    public static String getString(SpName spName, SpKey spKey, String def) {
        return getPreferences(spName).getString(spKey.key, def);
    }

    public static void putString(SpKey spKey, String s) {
        putString(SpName.CONFIG, spKey, s);
    }

    public static void putString(SpName spName, SpKey spKey, String s) {
        SharedPreferences.Editor editor = getEditor(spName);
        editor.putString(spKey.key, s);
        editor.commit();
    }

    public static long getLong(SpKey spKey, long def) {
        return getLong(SpName.CONFIG, spKey, def);
    }

    public static long getLong(SpName spName, SpKey spKey, long def) {
        return getPreferences(spName).getLong(spKey.key, def);
    }

    /**
     * Takes a raw String key, so entries outside SpKey can be read, as long as they were written
     * through the matching String overload of putLong.
     */
    public static long getLong(SpName spName, String key, long def) {
        return getPreferences(spName).getLong(key, def);
    }

    public static void putLong(SpKey spKey, long l) {
        putLong(SpName.CONFIG, spKey, l);
    }

    public static void putLong(SpName spName, SpKey spKey, long l) {
        // Forwards the enum's key text, so both putLong overloads store under the same name for a
        // given SpKey.
        putLong(spName, spKey.key, l);
    }

    public static void putLong(SpName spName, String key, long l) {
        SharedPreferences.Editor editor = getEditor(spName);
        editor.putLong(key, l);
        editor.commit();
    }


    /**
     * Checks only CONFIG. A key held in NAME_NEWBIE reports false here and needs the two-argument
     * form.
     */
    public static boolean contains(SpKey key) {
        return contains(SpName.CONFIG, key);
    }

    public static boolean contains(SpName spName, SpKey key) {
        return getPreferences(spName).contains(key.key);
    }

    public static void remove(SpKey spKey) {
        remove(SpName.CONFIG, spKey);
    }

    /**
     * Removing a key that is absent still opens an editor and commits, which leaves the file
     * unchanged.
     */
    public static void remove(SpName spName, SpKey key) {
        SharedPreferences.Editor editor = getEditor(spName);
        editor.remove(key.key);
        editor.commit();
    }

    /**
     * Each constant maps to the file name passed to getSharedPreferences; changing that text moves
     * reads and writes to a different file.
     */
    public enum SpName {
        CONFIG("config"),
        NAME_NEWBIE("newbie"),
        ;

        public String name;

        SpName(String key) {
            this.name = key;
        }
    }

    /**
     * Each constant carries the stored key text, which is lowercase and differs from the
     * constant's name; storage uses only the text.
     */
    public enum SpKey {
        // 定位
        BaiDU_MAP_LOCATION_CITY("location_city"),
        BaiDU_MAP_LOCATION_PROVINCE("location_province"),
        BaiDU_MAP_LOCATION_AREA("location_area"),
        LOCATION_CONVERT_CODE("location_convert_code"),

        NEWBIE_CHANNEL_MANAGER("newbie_channel_manager"),

        MINE_APP_IGNORE_UPDATE("mine_app_ignore_update"),

        VIDEO_PLAY_SETTING_GUIDE("video_play_setting_guide"),
        VIDEO_PLAY_NOTICE_4K("video_play_notice_4k"),
        IS_CHILD_MODEL("is_child_model"),
        ;

        /**
         * Methods use this text as the SharedPreferences key, never the constant's name().
         */
        public String key;

        SpKey(String key) {
            this.key = key;
        }
    }
}
