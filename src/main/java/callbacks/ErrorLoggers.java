package callbacks;

/**
 * Error consumer of the vehicle switcher's streams: every kind logs the failure through the app
 * logger, as app.adts.ErrorConsumer does.
 */
public final class ErrorLoggers extends app.adts.ErrorConsumer {
    public ErrorLoggers(int kind) {
        super(jl.a_2.a, kind);
    }
}
