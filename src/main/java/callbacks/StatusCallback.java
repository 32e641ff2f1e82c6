package callbacks;

/**
 * Error consumer of a status request: logs the failure through the app logger, as
 * app.adts.ErrorConsumer does.
 */
public final class StatusCallback extends app.adts.ErrorConsumer {
    public StatusCallback(int kind) {
        super(jl.a_2.a, kind);
    }
}
