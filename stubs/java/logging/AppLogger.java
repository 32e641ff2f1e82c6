// Stand-in: Timber's Forest under the renamed name logging.AppLogger (fields and types as its callers use them); every call is
// handed on to jl.a_2.a_3, the shrunk Forest, which hands on to Timber 4.7.1.
package logging;

public final class AppLogger {
    public static class Tree extends jl.a_2.a_3 {
    }

    public static class LogSink extends Tree {
    }

    public static final class Companion extends LogSink {
    }

    public static final Companion Companion = new Companion();
    public static final Companion COMPANION = Companion, INSTANCE = Companion, DEFAULT = Companion, instance = Companion,
            sink = Companion, logSink = Companion, logger = Companion, tree = Companion, a = Companion;

    private AppLogger() {
    }

    public static void logError(Throwable t) { Companion.e(t); }
    public static void logThrowable(Throwable t) { Companion.e(t); }
    public static void error(String message, Object... args) { Companion.e(message, args); }
    public static void error(Throwable t, String message, Object... args) { Companion.e(t, message, args); }
    public static void error(Throwable t) { Companion.e(t); }
    public static void e(Throwable t, String message, Object... args) { Companion.e(t, message, args); }
    public static void e(Throwable t) { Companion.e(t); }
    public static void info(String message, Object... args) { Companion.i(message, args); }
    public static void debug(String message, Object... args) { Companion.d(message, args); }
    public static void d(String message, Object... args) { Companion.d(message, args); }
    public static void log(Throwable t) { Companion.d(t); }
}
