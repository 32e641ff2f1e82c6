package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;
import com.prireto.jaguar.utils.ConnectionType;

/**
 * The system's connectivity, read from the ConnectivityManager and published again whenever a
 * network with internet access comes, goes or changes. Whether the last request failed its TLS
 * handshake (an untrusted network) is published on its own subject.
 */
public final class NetworkConnectivityMonitor implements ConnectivityMonitor {
    public final ConnectivityManager connectivityManager;
    /** Whether a network is available, current value first. */
    public final io.reactivex.subjects.a_2<Boolean> onlineSubject;
    /** Whether the last request failed on an untrusted network. */
    public final io.reactivex.subjects.a_2<Boolean> networkFailedSubject = io.reactivex.subjects.a_2.Y(Boolean.FALSE);

    public NetworkConnectivityMonitor(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.onlineSubject = io.reactivex.subjects.a_2.Y(isNetworkAvailable());
        NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        connectivityManager.registerNetworkCallback(request, new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                onlineSubject.onNext(isNetworkAvailable());
            }

            @Override
            public void onLost(Network network) {
                onlineSubject.onNext(isNetworkAvailable());
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                onlineSubject.onNext(isNetworkAvailable());
            }
        });
    }

    @Override
    public final ApplicationConnectivityStatus getConnectivityStatus() {
        return isNetworkAvailable() ? ApplicationConnectivityStatus.CONNECTED : ApplicationConnectivityStatus.NO_INTERNET;
    }

    @Override
    public final boolean isNetworkAvailable() {
        return getConnectionType() != ConnectionType.DISCONNECTED;
    }

    @Override
    public final io.reactivex.internal.operators.observable.p_2 getConnectivityObservable() {
        return new io.reactivex.internal.operators.observable.p_2<>(onlineSubject, io.reactivex.internal.functions.a_2.d,
                io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c);
    }

    @Override
    public final io.reactivex.subjects.a_2 getConnectivitySubject() {
        return networkFailedSubject;
    }

    @Override
    public final ConnectionType getConnectionType() {
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return ConnectionType.DISCONNECTED;
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? ConnectionType.WIFI : ConnectionType.MOBILE;
    }

    @Override
    public final io.reactivex.internal.operators.observable.m_2 getOnlineStatusObservable() {
        return new io.reactivex.internal.operators.observable.m_2<>(onlineSubject);
    }

    @Override
    public final void setNetworkFailed(boolean networkFailed) {
        networkFailedSubject.onNext(networkFailed);
    }
}
