/*
 * Wraps one SharedPreferences file plus a single Editor created in the constructor. Reads go
 * straight to prefs, while each put, remove and clear only stages a change in that shared editor
 * and returns this for chaining. Nothing reaches storage until apply() or commit() runs, so a
 * chain must end with one of them. Because one editor serves the object's whole lifetime, changes
 * one caller stages but does not flush are written by whichever caller next applies or commits.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.prefs;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;

import java.util.Map;
import java.util.Set;

public class PrefsWrapper {

    /**
     * This editor is public and shared, so code outside the class can stage changes that the next
     * apply or commit will also write.
     */
    public SharedPreferences.Editor editor;

    public SharedPreferences prefs;

    /**
     * Lint warns about edit() without apply or commit. Here the editor is kept for later put calls
     * and written only by apply or commit.
     */
    @SuppressLint("CommitPrefEdits")
    public PrefsWrapper(String prefsName, int mode) {
        // Depends on AppContextHolder already holding a context; the second constructor avoids
        // that by taking one explicitly.
        prefs = AppContextHolder.getInstance().getContext().getSharedPreferences(prefsName, mode);
        editor = prefs.edit();
    }

    @SuppressLint("CommitPrefEdits")
    public PrefsWrapper(String prefsName, int mode, Context context) {
        prefs = context.getSharedPreferences(prefsName, mode);
        editor = prefs.edit();
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Returns a boxed Boolean that is never null, since false replaces a missing key.
     */
    public Boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public float getFloat(String key) {
        return prefs.getFloat(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * A missing key returns null here, whereas the numeric overloads return 0.
     */
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    /**
     * getStringSet exists only from API level 11, which this annotation records for lint.
     */
    @TargetApi(11)
    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        return prefs.getStringSet(key, defaultValues);
    }

    @TargetApi(11)
    public Set<String> getStringSet(String key) {
        return prefs.getStringSet(key, null);
    }

    /**
     * Only stages the removal, so reads through the getters still see the old value until apply or
     * commit.
     */
    public PrefsWrapper remove(String key) {
        editor.remove(key);
        return this;
    }

    public PrefsWrapper putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    public PrefsWrapper putFloat(String key, float value) {
        editor.putFloat(key, value);
        return this;
    }

    public PrefsWrapper putInt(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    public PrefsWrapper putLong(String key, long value) {
        editor.putLong(key, value);
        return this;
    }

    public PrefsWrapper putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    @TargetApi(11)
    public PrefsWrapper putStringSet(String key, Set<String> values) {
        editor.putStringSet(key, values);
        return this;
    }

    public PrefsWrapper clear() {
        editor.clear();
        return this;
    }

    /**
     * apply updates memory at once and writes to disk in the background without reporting failure.
     * commit below writes synchronously and returns whether it succeeded.
     */
    public void apply() {
        editor.apply();
    }

    public boolean commit() {
        return editor.commit();
    }

    /**
     * Static and independent of any instance, it returns the constant 4, and nothing in this class
     * reads it.
     */
    public static int getVersion() {
        return 4;
    }
}
