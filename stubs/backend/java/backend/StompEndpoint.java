// Stand-in for the vehicle cloud's websocket gateway: a STOMP 1.2 endpoint over the websocket
// that BackendStandIn upgrades to. It answers CONNECT, keeps each session's subscriptions and
// sends MESSAGE frames to the subscribers of a destination.
package backend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class StompEndpoint {
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final AtomicLong messageIds = new AtomicLong();

    private final class Session extends WebSocketListener {
        WebSocket socket;
        final Map<String, String> subscriptions = new ConcurrentHashMap<>();

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            sessions.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            String frame = text.replace("\r\n", "\n");
            if (frame.trim().isEmpty()) {
                return; // heart-beat
            }
            String command = frame.substring(0, frame.indexOf('\n') < 0 ? frame.length() : frame.indexOf('\n')).trim();
            Map<String, String> headers = new ConcurrentHashMap<>();
            for (String line : frame.substring(command.length()).replaceFirst("^\n", "").split("\n")) {
                if (line.isEmpty()) {
                    break;
                }
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.putIfAbsent(line.substring(0, colon), line.substring(colon + 1));
                }
            }
            switch (command) {
                case "CONNECT":
                case "STOMP":
                    webSocket.send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\u0000");
                    break;
                case "SUBSCRIBE":
                    subscriptions.put(headers.getOrDefault("id", headers.get("destination")), headers.get("destination"));
                    break;
                case "UNSUBSCRIBE":
                    subscriptions.remove(headers.get("id"));
                    break;
                case "DISCONNECT":
                    if (headers.containsKey("receipt")) {
                        webSocket.send("RECEIPT\nreceipt-id:" + headers.get("receipt") + "\n\n\u0000");
                    }
                    webSocket.close(1000, null);
                    break;
                default:
                    webSocket.send("ERROR\nmessage:unsupported frame " + command + "\n\n\u0000");
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            sessions.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sessions.remove(this);
        }
    }

    WebSocketListener listener() {
        return new Session();
    }

    /** Closes every open session, as the gateway does when it goes away; returns how many it closed. */
    public int closeAll() {
        int closed = 0;
        for (Session session : sessions) {
            session.socket.close(1001, "going away");
            sessions.remove(session);
            closed++;
        }
        return closed;
    }

    /** Sends a JSON message to every subscription of a destination; returns how many got it. */
    public int send(String destination, String json) {
        int sent = 0;
        for (Session session : sessions) {
            for (Map.Entry<String, String> subscription : session.subscriptions.entrySet()) {
                if (destination.equals(subscription.getValue())) {
                    session.socket.send("MESSAGE\ndestination:" + destination + "\nsubscription:" + subscription.getKey()
                            + "\nmessage-id:" + messageIds.incrementAndGet() + "\ntimestamp:" + System.currentTimeMillis()
                            + "\ncontent-type:application/json\n\n" + json + "\u0000");
                    sent++;
                }
            }
        }
        return sent;
    }
}
