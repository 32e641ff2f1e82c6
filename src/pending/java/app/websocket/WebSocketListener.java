package app.websocket;

import app.loader.LoaderManager;

import http.ExceptionInfo;
import http.OutputSink;

/**
 * Forwards socket callbacks into the owner's events processor. Every callback except open emits
 * exactly one event.
 */
public final class WebSocketListener extends LoaderManager {
    public final RequestSource owner;

    public WebSocketListener(RequestSource requestSource) {
        super();
        this.owner = requestSource;
    }

    @Override
    public void onWebSocketOpen() {
    }

    @Override
    public void onWebSocketMessage(String text) {
        owner.events.onNext(new WebSocketEvent.TextMessage(text));
    }

    /**
     * Every binary frame maps to the shared Pong instance; no payload reaches this method.
     */
    @Override
    public void onWebSocketBinaryMessage() {
        owner.events.onNext(WebSocketEvent.Pong.INSTANCE);
    }

    /**
     * Closing and closed both emit an empty FailureEvent, and the code and reason are dropped.
     */
    @Override
    public void onWebSocketClosing(OutputSink outputSink, int code, String reason) {
        owner.events.onNext(new WebSocketEvent.FailureEvent());
    }

    @Override
    public void onWebSocketFailure(OutputSink webSocket, Throwable t, ExceptionInfo response) {
        // Without a response, the exception gets code 0 and the message "Unknown".
        ConnectionException exception = (response != null)
                ? new ConnectionException(response.code, response.message, t)
                : new ConnectionException(0, "Unknown", t);
        owner.events.onNext(new WebSocketEvent.FailureEvent(exception));
    }

    @Override
    public void onWebSocketClosed(OutputSink outputSink, int code, String reason) {
        owner.events.onNext(new WebSocketEvent.FailureEvent());
    }
}
