/*
 * Hands each received Throwable to the logger given at construction. caseIndex is stored, but
 * every value takes the single default branch.
 */
package app.remote2;

public final class ThrowableForwarder implements io.reactivex.functions.f_2 {
	public final int caseIndex;
	public final jl.a_2.a_3 logger;

	public ThrowableForwarder(jl.a_2.a_3 logger, int caseIndex) {
		this.caseIndex = caseIndex;
		this.logger = logger;
	}

	@Override
	public final void g(Object t) {
		switch (caseIndex) {
			default:
				Throwable error = (Throwable) t;
				logger.e(error);
				return;
		}
	}
}
