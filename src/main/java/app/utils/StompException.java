/*
 * Checked exception whose message is the toString text of the given StompError.
 */
package app.utils;

public final class StompException extends Exception {

    public StompException(final StompError error) {
        super(error.toString());
    }
}
