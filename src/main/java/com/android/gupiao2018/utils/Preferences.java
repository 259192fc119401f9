/*
 * Static access to a private preferences file named config, reached through the application
 * instance. It stores the bound phone account, which defaults to an empty string, and boolean
 * flags, which default to false.
 */
package com.android.gupiao2018.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.gupiao2018.base.BaseApplication;

public class Preferences {

    /**
     * Needs BaseApplication's onCreate to have run first; before that getInstance is null and this
     * throws NullPointerException.
     */
    private static SharedPreferences get() {
        return BaseApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getUserAccount() {
        return get().getString("user_account", "");
    }

    public static void saveUserAccount(String account) {
        get().edit().putString("user_account", account).apply();
    }

    public static boolean getBoolean(String key) {
        return get().getBoolean(key, false);
    }

    public static void saveBoolean(String key, boolean value) {
        get().edit().putBoolean(key, value).apply();
    }
}
