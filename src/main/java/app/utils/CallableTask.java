/*
 * Runs one of two jobs as a Callable, chosen by taskType at construction: type 0 closes a
 * StompClient's socket, and any other type reads an IxdaTor action from a presenter's
 * departure-time provider. The target must fit the type, or the cast in call() throws
 * ClassCastException.
 */
package app.utils;

import app.dranovo.IxdaTorPresenter;

import okhttp3.WebSocket;

import java.util.concurrent.Callable;

import logging.AppLogger;

import app.websocket.RequestSource;

public final class CallableTask implements Callable {

    public final Object target;
    public final int taskType;

    // Task 0 closes the STOMP client's socket; any other type reads the presenter's departure time.
    @Override public final Object call() {
        switch(taskType) {
            case 0: {
                StompClient stompClient = ((StompClient)target);
                // Clearing the map first means a later subscribe() on this client does not report
                // these topics as already subscribed.
                stompClient.subscriptions.clear();
                RequestSource rxWebSocket = stompClient.socket;
                Object[] args = new Object[0];
                AppLogger.a.a("Closing socket", args);
                WebSocket webSocket = rxWebSocket.listener;
                if (webSocket != null) {
                    // 1000 is the WebSocket status code for normal closure.
                    webSocket.close(1000, "Normal closure");
                    // With the listener cleared, StompSession.start() on this request source opens
                    // a new socket.
                    rxWebSocket.listener = null;
                }
                // Returns true even when no socket was open.
                return true;
            }
            default: {
                IxdaTorPresenter ixdaTorPresenter = (IxdaTorPresenter)target;
                rg.i.e(ixdaTorPresenter, "this$0");
                return ixdaTorPresenter.departureTimeProvider.getIxdaTorAction();
            }
        }
    }

    public CallableTask(int taskType, final Object target) {
        super();
        this.taskType = taskType;
        this.target = target;
    }

}
