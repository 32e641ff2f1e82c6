package handlers;

/**
 * Error consumer that logs the failure through the app logger, as app.adts.ErrorConsumer does.
 */
public final class ErrorLogger extends app.adts.ErrorConsumer {
    public ErrorLogger(int kind) {
        super(jl.a_2.a, kind);
    }
}
