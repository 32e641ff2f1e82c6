package animation;

/**
 * Error consumer of a view's move events: logs the failure through the app logger, as
 * app.adts.ErrorConsumer does.
 */
public final class MoveErrorConsumer extends app.adts.ErrorConsumer {
    public MoveErrorConsumer(int kind) {
        super(jl.a_2.a, kind);
    }
}
