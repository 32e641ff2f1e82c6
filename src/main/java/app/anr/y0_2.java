package app.anr;

import android.util.Log;

/**
 * Logs an error raised by a map call, tagged with the map class and the call that failed.
 */
public final class y0_2 {

    private y0_2() {
    }

    public static void f(String className, String method, Throwable error) {
        Log.e(className, method, error);
    }
}
