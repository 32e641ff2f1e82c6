package errors;

/**
 * Thrown where a switch over a closed set of values meets a value that none of its branches
 * handles.
 */
public final class IllegalStateError extends RuntimeException {

    public IllegalStateError() {
        super();
    }
}
