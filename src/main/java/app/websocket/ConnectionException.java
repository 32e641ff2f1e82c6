/*
 * Throwable carrying a message and cause, built by WebSocketListener.onFailure.
 */
package app.websocket;

public final class ConnectionException extends Throwable {
    public ConnectionException(int code, String message, Throwable cause) {
        super(message, cause);
    }
}
