package app.timeout;

import app.utils.StompClient;
import app.utils.StompMessage;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Disconnect of a STOMP client (kind 10, as app.remote2.MultiCallback case 10), once every topic is
 * unsubscribed: sends the DISCONNECT
 * frame over the client's socket and gives TRUE when it went out.
 */
public final class TimeoutHolder implements Function<Object, SingleSource<Object>> {
    public final int kind;
    public final StompClient client;

    public TimeoutHolder(int kind, StompClient client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final SingleSource<Object> apply(Object unsubscribed) {
        String frame = new StompMessage("DISCONNECT").toFrame();
        return client.socket.createRequest(frame).map(sent -> (Object) Boolean.TRUE);
    }
}
