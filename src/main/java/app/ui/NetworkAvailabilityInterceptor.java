package app.ui;

import java.io.IOException;

/**
 * Shortcut any requests if we know that we're not connected to the network.
 */
public final class NetworkAvailabilityInterceptor implements okhttp3.Interceptor {
    public final ConnectivityMonitor connectivityMonitor;

    public NetworkAvailabilityInterceptor(ConnectivityMonitor connectivityMonitor) {
        this.connectivityMonitor = connectivityMonitor;
    }

    @Override public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        // Fails before the request reaches the chain, so nothing is sent. The exception carries an
        // empty message.
        if (!connectivityMonitor.isNetworkAvailable()) {
            throw new NetworkUnavailableException(0);
        }
        return chain.proceed(chain.request());
    }
}
