/*
 * Checked exception that carries a message, alone or together with the exception that caused it.
 */
package app.remote.vehicle;

public final class SocketException2 extends Exception
{
    public SocketException2(final String message) {
        super(message);
    }
    
    public SocketException2(final String message, final Exception cause) {
        super(message, cause);
    }
}
