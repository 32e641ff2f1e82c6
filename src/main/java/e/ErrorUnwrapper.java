package e;

/**
 * Gives the error that a failure wraps.
 */
public final class ErrorUnwrapper {

    private ErrorUnwrapper() {
    }

    /** The cause of the failure, or null when there is no failure or it wraps none. */
    public static Throwable unwrap(Throwable failure) {
        return failure == null ? null : failure.getCause();
    }
}
