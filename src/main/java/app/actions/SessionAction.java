package app.actions;

import app.utils.StompClient;

import io.reactivex.functions.Action;

/**
 * Runs when the socket's event stream is disposed: the STOMP session stops its heart-beats and
 * counts as disconnected.
 */
public final class SessionAction implements Action {
    public final int kind;
    public final StompClient session;

    public SessionAction(int kind, StompClient session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final void run() {
        if (session.connection != null) {
            session.connection.dispose();
        }
        session.connected = false;
    }
}
