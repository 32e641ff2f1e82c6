package app.ui;

import java.io.IOException;

import javax.net.ssl.SSLHandshakeException;

/**
 * Intercepts network requests and reports to the connectivity monitor whether they failed with an
 * SSL handshake error other than the peer closing the connection.
 */
public final class ConnectionFailureInterceptor implements okhttp3.Interceptor {

    public final ConnectivityMonitor connectivityMonitor;

    public ConnectionFailureInterceptor(ConnectivityMonitor connectivityMonitor) {
        this.connectivityMonitor = connectivityMonitor;
    }

    @Override public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        try {
            okhttp3.Response response = chain.proceed(chain.request());
            // Any call that completes clears the failure flag.
            connectivityMonitor.setNetworkFailed(false);
            return response;
        } catch (Exception e) {
            // Only an SSLHandshakeException whose message fj.i.A does not match against
            // "Connection closed by peer" sets the flag. Every other exception clears it, and the
            // exception is rethrown either way.
            boolean isHandshakeError = e instanceof SSLHandshakeException && !fj.i.A("Connection closed by peer", e.getMessage(), true);
            connectivityMonitor.setNetworkFailed(isHandshakeError);
            throw e;
        }
    }
}
