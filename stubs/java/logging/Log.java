// Stand-in: Timber's static logging calls under the renamed name logging.Log (error, debug, failure);
// each call is handed on to Timber 4.7.1.
package logging;

import timber.log.Timber;

public final class Log {
    private Log() {
    }

    public static void error(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void failure(Throwable throwable, String message, Object... args) {
        Timber.e(throwable, message, args);
    }
}
