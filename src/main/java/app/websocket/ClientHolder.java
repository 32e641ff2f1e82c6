/*
 * Keeps an OkHttpClient, checked at construction, for injection as one dependency;
 * ApiServiceFactory kind 0 builds it.
 */
package app.websocket;

import okhttp3.OkHttpClient;

import injection.Injectable;

import runtime.Intrinsics;

@Injectable
public final class ClientHolder {
    public final OkHttpClient okHttpClient;

    public ClientHolder(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        this.okHttpClient = okHttpClient;
    }
}
