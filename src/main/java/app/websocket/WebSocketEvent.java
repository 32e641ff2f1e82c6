/*
 * A closed hierarchy of the events WebSocketListener publishes: a singleton Pong, a TextMessage
 * holding received text, and a FailureEvent for closing, closed or failed sockets.
 */
package app.websocket;

import app.guest.AddVehicleGuestFragment;

public abstract class WebSocketEvent {
    public static final class Pong extends WebSocketEvent {
        /**
         * Shared singleton, so Pong events can be compared by identity.
         */
        public static final Pong INSTANCE = new Pong();
    }

    public static final class TextMessage extends WebSocketEvent {
        public final String text;

        public TextMessage(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return AddVehicleGuestFragment.concat(
                    androidx.activity.e_2.b("WebSocketTextMessage{text='"),
                    text,
                    "'}"
            );
        }
    }

    public static final class FailureEvent extends WebSocketEvent {
        public FailureEvent() {
        }
        public FailureEvent(ConnectionException exception) {
            exception.getMessage();
            exception.getCause();
        }
    }
}
