package logs;

/**
 * The grouped Callable of app.tasks under the name its callers here use; every case is MiscTask's.
 */
public final class LogCleanupCallable extends app.tasks.MiscTask {
    public LogCleanupCallable(int kind, Object payload) {
        super(kind, payload);
    }
}
