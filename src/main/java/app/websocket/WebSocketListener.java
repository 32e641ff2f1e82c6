/*
 * Bridges OkHttp callbacks into RequestSource.events: text frames become a TextMessage, binary
 * frames the Pong singleton, and onClosing, onClosed and onFailure each emit a FailureEvent.
 */
package app.websocket;

import okhttp3.Response;
import okhttp3.WebSocket;
import okio.ByteString;


public final class WebSocketListener extends okhttp3.WebSocketListener {
    public final RequestSource owner;

    public WebSocketListener(RequestSource requestSource) {
        super();
        this.owner = requestSource;
    }

    /**
     * Opening emits nothing, so subscribers see no event until the first message or failure.
     */
    @Override
    public void onOpen(WebSocket webSocket, Response response) {
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        owner.events.onNext(new WebSocketEvent.TextMessage(text));
    }

    /**
     * The payload is ignored; every binary message, whatever its bytes, is reported as
     * Pong.INSTANCE.
     */
    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        owner.events.onNext(WebSocketEvent.Pong.INSTANCE);
    }

    /**
     * OkHttp calls onClosing and then onClosed for an orderly shutdown, and both emit a
     * FailureEvent, so one shutdown yields two.
     */
    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        owner.events.onNext(new WebSocketEvent.FailureEvent());
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // response is null when the failure came before any HTTP response. In that case the
        // exception gets code 0 and message Unknown; otherwise it takes the response's status code
        // and message, with t as cause either way.
        ConnectionException exception = (response != null)
                ? new ConnectionException(response.code(), response.message(), t)
                : new ConnectionException(0, "Unknown", t);
        owner.events.onNext(new WebSocketEvent.FailureEvent(exception));
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        owner.events.onNext(new WebSocketEvent.FailureEvent());
    }
}
