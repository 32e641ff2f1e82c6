// Stand-in for the map SDK's internal error reporter (SDK not served; its classes sit under app.core3): each call
// writes the class tag, method tag and error to android.util.Log.
package app.core3;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void logError(String classTag, String methodTag, Throwable error) {
        Log.e(classTag, methodTag, error);
    }

    public static void logException(String classTag, String methodTag, Throwable error) {
        Log.e(classTag, methodTag, error);
    }

    public static void error(String classTag, String methodTag, Throwable error) {
        Log.e(classTag, methodTag, error);
    }
}
