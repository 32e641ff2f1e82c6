package app.logging;

/**
 * The error consumer that logs each throwable through the given logger, under the name the rules
 * presenter uses; app.adts.ErrorConsumer holds the body.
 */
public final class LogConsumer extends app.adts.ErrorConsumer {
    public LogConsumer(jl.a_2.a_3 logger, int kind) {
        super(logger, kind);
    }
}
