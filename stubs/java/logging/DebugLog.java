// Stand-in: Timber's Forest under the renamed name logging.DebugLog (its logger field as callers use it); hands on to
// logging.AppLogger, the same Timber 4.7.1 forest.
package logging;

public final class DebugLog {
    public static final AppLogger.Companion logger = AppLogger.Companion;

    private DebugLog() {
    }
}
