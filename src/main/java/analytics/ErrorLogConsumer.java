/*
 * Passes every value it receives, cast to Throwable, to the logger's e method; kind is stored, but
 * every value takes that same path.
 */
package analytics;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
	public final jl.a_2.a_3 errorLogger;
	public final int kind;
	public ErrorLogConsumer(jl.a_2.a_3 errorLogger, int kind) {
		super();
		this.kind = kind;
		this.errorLogger = errorLogger;
	}

	@Override
	public final void accept(final Object throwable) {
		switch (kind) {
			default:
				errorLogger.e((Throwable) throwable);
				return;
		}
	}
}
