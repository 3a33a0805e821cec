/*
 * Wraps one SharedPreferences file in a lazily created singleton. Its typed getters return false,
 * 0 or an empty string for unset keys, and its setters write with apply.
 */
package com.movie.xflix.online.Ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    public static String PREF_NAME = "AllInOneDownloader";
    private static AppPreferences instance;
    private Context context;
    private SharedPreferences prefs;

    public AppPreferences(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Keeps the Context from the first call, whether an activity or the application; contexts
     * passed on later calls are ignored.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    public Boolean getBoolean(String key) {
        return this.prefs.getBoolean(key, false);
    }

    public int getInt(String key) {
        return this.prefs.getInt(key, 0);
    }

    public String getString(String key) {
        return this.prefs.getString(key, "");
    }

    /**
     * apply updates the in-memory value at once and writes it to disk in the background.
     */
    public void putBoolean(String key, Boolean value) {
        this.prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, Integer value) {
        this.prefs.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }
}
