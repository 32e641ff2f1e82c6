// Stand-in: Timber's Forest under the renamed name app.logging.AppLogger (fields and types as its callers use them); every call is
// handed on to jl.a_2.a_3, the shrunk Forest, which hands on to Timber 4.7.1.
package app.logging;

public final class AppLogger {
    public static class LogSink extends jl.a_2.a_3 {
    }

    public static final LogSink INSTANCE = new LogSink();
    public static final LogSink instance = INSTANCE, logger = INSTANCE, tree = INSTANCE;

    private AppLogger() {
    }

    public static void error(String message, Object... args) { INSTANCE.e(message, args); }
    public static void error(Throwable t, String message, Object... args) { INSTANCE.e(t, message, args); }
    public static void error(Throwable t) { INSTANCE.e(t); }
    public static void debug(String message, Object... args) { INSTANCE.d(message, args); }
    public static void log(Throwable t) { INSTANCE.d(t); }
}
