package app.core3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every failure is logged and swallowed. Getters then return the given default, so callers never
 * see an exception.
 */
public final class SharedPrefsUtil {
    /**
     * apply queues the write asynchronously, so a read straight after sees the new value in
     * memory, but it may not be on disk yet.
     */
    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }

    public static void putInt(int value, Context context, String fileName, String key) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
            editor.putInt(key, value);
            apply(editor);
        } catch (Throwable th) {
            ErrorLog.logException("SpUtil", "setPrefsInt", th);
        }
    }

    public static int getInt2(int defValue, Context context, String fileName, String key) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            return prefs.getInt(key, defValue);
        } catch (Throwable th) {
            ErrorLog.logException("SpUtil", "getPrefsInt", th);
        }
        return defValue;
    }

    public static long getLong2(Context context, String fileName, String key, long defValue) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            return prefs.getLong(key, defValue);
        } catch (Throwable th) {
            ErrorLog.logException("SpUtil", "getPrefsLong", th);
        }
        return defValue;
    }

    public static void putLong(Context context, String fileName, String key, long value) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
            editor.putLong(key, value);
            apply(editor);
        } catch (Throwable th) {
            ErrorLog.logException("SpUtil", "setPrefsLong", th);
        }
    }

    public static boolean getBoolean2(Context context, String fileName, String key, boolean defValue) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            return prefs.getBoolean(key, defValue);
        } catch (Throwable th) {
            ErrorLog.logException("SpUtil", "getPrefsBoolean", th);
        }
        return defValue;
    }

    public static void putBoolean(Context context, String fileName, String key, boolean value) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
            editor.putBoolean(key, value);
            apply(editor);
        } catch (Throwable th) {
            ErrorLog.logException("SpUtil", "updatePrefsBoolean", th);
        }
    }
}
