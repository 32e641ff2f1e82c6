// Stand-in: Timber's Forest under the renamed name log.AppLogger (fields and types as its callers use them); every call is
// handed on to jl.a_2.a_3, the shrunk Forest, which hands on to Timber 4.7.1.
package log;

public final class AppLogger {
    public static class LogSink extends jl.a_2.a_3 {
    }

    public static final LogSink INSTANCE = new LogSink();
    public static final LogSink instance = INSTANCE, logger = INSTANCE, tree = INSTANCE, sink = INSTANCE, log = INSTANCE;

    private AppLogger() {
    }

    public static void log(Throwable t) { INSTANCE.d(t); }
}
