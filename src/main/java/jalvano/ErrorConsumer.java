package jalvano;

/**
 * The error consumer that logs each throwable through the given logger, under the name its
 * callers here use; app.adts.ErrorConsumer holds the body.
 */
public final class ErrorConsumer extends app.adts.ErrorConsumer {
	public ErrorConsumer(jl.a_2.a_3 logger, int kind) {
		super(logger, kind);
	}
}
