package e;

/**
 * Gives the error that a failure wraps.
 */
public final class ErrorUnwrapper {

    private ErrorUnwrapper() {
    }

    /** The cause of the failure, or null when it wraps none. */
    public static Throwable unwrap(Throwable failure) {
        return failure.getCause();
    }
}
