/*
 * Pairs an OkHttpClient with a Request and exposes an events processor that WebSocketListener
 * feeds with WebSocketEvent values. createRequest wraps an AccountSessionAction of kind 2 over
 * this source and a token.
 */
package app.websocket;

import account.requests.AccountSessionAction;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import okhttp3.WebSocket;

public final class RequestSource {
    public final OkHttpClient okHttpClient;
    public final Request request;
    public final io.reactivex.processors.b_2<WebSocketEvent> events = new io.reactivex.processors.b_2<>();
    /**
     * Public and mutable; nothing in this class assigns it, so it stays null until set.
     */
    public WebSocket listener;

    public RequestSource(OkHttpClient httpClient, Request request) {
        this.okHttpClient = httpClient;
        this.request = request;
    }

    /**
     * Each call returns a new operator over a new AccountSessionAction; the connection is not
     * opened in this class.
     */
    public final io.reactivex.internal.operators.single.b_2 createRequest(String token) {
        return new io.reactivex.internal.operators.single.b_2<>(
                new AccountSessionAction(2, this, token)
        );
    }
}
