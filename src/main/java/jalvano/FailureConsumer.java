package jalvano;

/**
 * The error consumer that logs each throwable through the given logger, under the name its
 * callers here use; app.adts.ErrorConsumer holds the body.
 */
public final class FailureConsumer extends app.adts.ErrorConsumer {
	public FailureConsumer(jl.a_2.a_3 logger, int kind) {
		super(logger, kind);
	}
}
