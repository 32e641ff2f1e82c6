// Stand-in for the map SDK's internal error reporter (SDK not served; its classes sit under app.anr): log writes
// the class tag, method tag and error to android.util.Log.
package app.anr;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String classTag, String methodTag, Throwable error) {
        Log.e(classTag, methodTag, error);
    }
}
