/*
 * Each get() returns a new ErrorReporter; Holder.instance is one shared provider, not a shared
 * reporter.
 */
package app.error;

import inject.ScopedProvider;

public final class ErrorReporterProvider implements ScopedProvider {

    public static final class Holder {
        public static final ErrorReporterProvider instance = new ErrorReporterProvider();
    }

    @Override
    public final Object get() {
        return new ErrorReporter();
    }
}
