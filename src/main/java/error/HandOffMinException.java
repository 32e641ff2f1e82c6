/*
 * Signals a fetch failure with a fixed, constant message.
 */
package error;

public final class HandOffMinException extends Exception {
    @Override
    public String getMessage() {
        return "Hand-Off Min data fetch error";
    }
}
