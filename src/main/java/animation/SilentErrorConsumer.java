package animation;

/**
 * Error consumer that shows nothing to the user and only logs the failure through the app
 * logger, as app.adts.ErrorConsumer does.
 */
public final class SilentErrorConsumer extends app.adts.ErrorConsumer {
    public SilentErrorConsumer(int kind) {
        super(jl.a_2.a, kind);
    }
}
