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
     * Only the first Context is kept for the life of the process; later calls ignore their
     * argument. Passing an Activity here would keep it alive.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    /**
     * Missing keys read as false, 0 and "", so ads stay off until the flags are stored.
     */
    public Boolean getBoolean(String str) {
        return Boolean.valueOf(this.prefs.getBoolean(str, false));
    }

    public int getInt(String str) {
        return this.prefs.getInt(str, 0);
    }

    public String getString(String str) {
        return this.prefs.getString(str, "");
    }

    /**
     * apply() writes asynchronously; a value read right after comes from the in-memory copy.
     */
    public void putBoolean2(String str, Boolean bool) {
        this.prefs.edit().putBoolean(str, bool.booleanValue()).apply();
    }

    public void putInt2(String str, Integer num) {
        this.prefs.edit().putInt(str, num.intValue()).apply();
    }

    public void putString2(String str, String str2) {
        this.prefs.edit().putString(str, str2).apply();
    }
}
