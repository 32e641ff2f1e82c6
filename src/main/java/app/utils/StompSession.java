package app.utils;

import io.reactivex.n_2;

import java.util.List;

import text.TextSplitter;

import app.websocket.RequestSource;
import app.websocket.WebSocketEvent;

public final class StompSession {

    public io.reactivex.disposables.Disposable pongDisposable;
    public final RequestSource socket;
    public final PingPongInterval pingPongInterval;
    public final io.reactivex.subjects.b_2<Boolean> connectedSubject;
    public final io.reactivex.subjects.b_2<WebSocketEvent> messageSubject;
    public io.reactivex.disposables.Disposable pingDisposable;

    /**
     * Either disposable may still be null; those are skipped. Only the two timers are disposed
     * here, not the subjects or the socket.
     */
    public final void dispose() {
        io.reactivex.disposables.Disposable ping = pingDisposable;
        if (ping != null) ping.dispose();

        io.reactivex.disposables.Disposable pong = pongDisposable;
        if (pong != null) pong.dispose();
    }

    /**
     * Sends the STOMP CONNECT frame, with this session's heart-beat, over the open web socket.
     * Throws when the socket was never opened or did not take the frame.
     */
    public final void connect() {
        java.util.ArrayList<StompHeader> headers = new java.util.ArrayList<>();
        headers.add(new StompHeader("accept-version", "1.1,1.2"));
        headers.add(new StompHeader("heart-beat", pingPongInterval.pingInterval + "," + pingPongInterval.pongInterval));
        okhttp3.WebSocket webSocket = socket.listener;
        if (webSocket == null || !webSocket.send(new StompMessage("CONNECT", null, headers).toFrame())) {
            throw new IllegalStateException("Socket is not connected");
        }
    }

    /**
     * Opens the web socket of this session's request source (once per source; OkHttp queues frames
     * until the handshake is done). The CONNECT frame goes out once the session's event stream is
     * subscribed (connect()), since the socket's events are not replayed and the CONNECTED answer
     * would be lost before that.
     */
    public final void start() {
        if (socket.listener == null) {
            socket.listener = socket.okHttpClient.newWebSocket(socket.request, new app.websocket.WebSocketListener(socket));
        }
    }

    public StompSession(RequestSource socket, String stompConfig, n_2 scheduler) {
        super();
        this.socket = socket;
        connectedSubject = new io.reactivex.subjects.b_2<>();
        messageSubject = new io.reactivex.subjects.b_2<>();
        String config = stompConfig;
        boolean valid = MiscUtils.d(stompConfig);
        // Falls back to the default "ping,pong" heart-beat when the configuration is not usable.
        if (!valid) {
            config = "5000,0";
        }

        // Splits on commas and uses the first two tokens. "10000,20000" gives ping 10000 and pong
        // 20000. A config that passes the check but has one token or a non-numeric part throws
        // here.
        List toks = TextSplitter.a0(config != null ? config : "5000,0", new String[]{","});
        int pingInterval = Integer.parseInt((String) toks.get(0));
        int pongInterval = Integer.parseInt((String) toks.get(1));
        PingPongInterval pingPongInterval = new PingPongInterval(pingInterval, pongInterval);
        this.pingPongInterval = pingPongInterval;
    }
}
