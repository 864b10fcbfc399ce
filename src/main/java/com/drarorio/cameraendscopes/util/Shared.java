/*
 * Stores strings, ints and booleans in one private SharedPreferences file through static getters
 * and setters. Writes use apply(), so the in-memory value changes at once and the disk write
 * happens in the background.
 */
package com.drarorio.cameraendscopes.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Shared {
    private static SharedPreferences mPreferences;

    /**
     * Opens the file from the application context on the first call and keeps it in a static
     * field, so later context arguments are not used.
     */
    private static SharedPreferences getInstance(final Context context) {
        if (mPreferences == null) {
            mPreferences = context.getApplicationContext().getSharedPreferences("series_app_shared_file_name_jordan", Context.MODE_PRIVATE);
        }
        return mPreferences;
    }

    public static String getString(Context context,String key) {
        // A missing key yields the string "def", not null.
        return getInstance(context).getString(key, "def");
    }

    public static void setString(Context context,String key, String value) {
        getInstance(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context,String key) {
        // A missing key yields 0.
        return getInstance(context).getInt(key, 0);
    }

    public static void setInt(Context context,String key, int value) {
        getInstance(context).edit().putInt(key, value).apply();
    }

    public static Boolean getBoolean(Context context, String key,boolean def) {
        return getInstance(context).getBoolean(key , def);
    }

    public static void setBoolean(Context context,String key, boolean value) {
        getInstance(context).edit().putBoolean(key, value).apply();
    }

}
