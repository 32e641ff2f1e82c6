package app.header;

/**
 * Raised when a created resource's response carries no location header to take its id from; one
 * shared instance.
 */
public final class HeaderIdException extends Exception {
    public static final HeaderIdException INSTANCE = new HeaderIdException();

    private HeaderIdException() {
    }
}
