/*
 * Injectable holder of the ClientHolder web-socket factory and the Gson instance, both received at
 * construction and never reassigned.
 */
package app.utils;

import com.google.gson.Gson;

import inject.Injectable;

import app.websocket.ClientHolder;

@Injectable public final class StompClientFactory {

    public final ClientHolder webSocketFactory;
    public final Gson gson;

    public StompClientFactory(ClientHolder rxWebSocketFactory, Gson gson) {
        super();
        rg.i.e(rxWebSocketFactory, "rxWebSocketFactory");
        rg.i.e(gson, "gson");
        webSocketFactory = rxWebSocketFactory;
        this.gson = gson;
    }
}
