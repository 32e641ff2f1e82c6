/*
 * STOMP client state over a single RequestSource socket: a connected flag, a map from topic to
 * subscription index, and a counter that issues those indexes. subscribe() sends a frame only
 * while a socket is set and connected is true. CallableTask type 0 later clears the map and closes
 * the socket. The scheduler, Gson and log flag are stored here for other code to use.
 */
package app.utils;

import app.remote2.MultiFunctionAdapter;

import com.google.gson.Gson;
import com.prireto.jaguar.api.data.Auth;

import io.reactivex.internal.operators.single.b_2;
import io.reactivex.internal.operators.single.p_2;
import io.reactivex.n_2;
import io.reactivex.o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import logging.AppLogger;

import app.websocket.ClientHolder;
import app.websocket.RequestSource;

public final class StompClient {

    public boolean connected;
    public final boolean logEnabled;
    public StompSession connection;

    public final AtomicInteger subscriptionCounter = new AtomicInteger();

    public String socketUrl;
    public final HashMap<String, Integer> subscriptions = new HashMap<>();
    public final ClientHolder socketFactory;
    public final Gson gson;
    public final Auth auth;
    public final String deviceId;
    public final n_2 scheduler;
    public RequestSource socket;

    public final o<Boolean> subscribe(final String topic) {
        // A socket and the connected flag are both required. Otherwise the IllegalStateException
        // is handed to o.e and not thrown.
        if (socket != null && connected) {
            // Each topic is subscribed at most once per client. A repeat sends nothing and leaves
            // both the map and the counter unchanged.
            if (subscriptions.containsKey(topic)) {
                Object[] args = new Object[]{topic};
                AppLogger.a.a("Destination is already subscribed: %s", args);
                return o.g(Boolean.FALSE);
            }
            // Indexes start at 1 and rise by one for each new topic, so the third new topic gets
            // index 3 and header id sub-3. Nothing here resets the counter, so indexes stay unique
            // after the map is cleared.
            int index = subscriptionCounter.incrementAndGet();
            subscriptions.put(topic, index);
            ArrayList headers = new ArrayList();
            headers.add(new StompHeader("destination", topic));
            headers.add(new StompHeader("id", "sub-" + index));
            // This header takes its value from auth, not from this client's deviceId field.
            headers.add(new StompHeader("deviceId", auth.getDeviceId()));
            String logMessage = "Subscribe to topic: " + topic + ", index: " + index;
            Object[] logArgs = new Object[0];
            AppLogger.a.a(logMessage, logArgs);
            StompMessage message = new StompMessage("SUBSCRIBE", null, headers);
            // toFrame gives the command line, one key:value line per header, a blank line and a
            // NUL terminator; there is no body.
            String frame = message.toFrame();
            b_2 write = socket.createRequest(frame);
            MultiFunctionAdapter mapper = new MultiFunctionAdapter(6);
            return new p_2<>(write, mapper);
        }

        return o.e(new IllegalStateException("Socket is not connected"));
    }

    public StompClient(ClientHolder socketFactory, Gson gson, Auth auth, String deviceId, n_2 scheduler, Boolean logEnabled, String socketUrl) {
        super();
        this.socketFactory = socketFactory;
        this.gson = gson;
        this.auth = auth;
        this.deviceId = deviceId;
        this.scheduler = scheduler;
        this.logEnabled = logEnabled;
        this.socketUrl = socketUrl;
    }
}
