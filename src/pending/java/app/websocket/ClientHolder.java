package app.websocket;

import http.HttpClient;

import injection.Injectable;

import runtime.Intrinsics;

/**
 * Holds one HttpClient, checked at construction and never reassigned.
 */
@Injectable
public final class ClientHolder {
    public final HttpClient okHttpClient;

    public ClientHolder(HttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        this.okHttpClient = okHttpClient;
    }
}
