package geometry;

/**
 * Error consumer of the vehicle status screen's streams: logs the failure through the app
 * logger, as app.adts.ErrorConsumer does.
 */
public final class ClimateController extends app.adts.ErrorConsumer {
    public ClimateController(int kind) {
        super(jl.a_2.a, kind);
    }
}
