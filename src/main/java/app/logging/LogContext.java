/*
 * Bundles the connectivity monitor, network event publisher, connection monitor and event logger,
 * exposing three of them under extra field names, together with a subscription container of its
 * own and a small connection-state value type.
 */
package app.logging;

import app.remote.vehicle.ConnectionMonitor;

import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.utils.ConnectionType;

import app.ui.ConnectivityMonitor;

public final class LogContext {
    public final ConnectionMonitor connectionMonitor;
    public final ConnectivityMonitor settingsStore;
    public final EventLogger eventLogger;
    public final NetworkEventPublisher networkEventPublisher;
    // The names the log routing in MainPresenter reads.
    public final ConnectionMonitor store;
    /**
     * store and session hold the same ConnectionMonitor as connectionMonitor, and eventBus and
     * logger mirror networkEventPublisher and eventLogger; all are final, so each alias always
     * refers to the one object.
     */
    public final ConnectionMonitor session;
    public final NetworkEventPublisher eventBus;
    public final EventLogger logger;
    public final io.reactivex.disposables.a_2 subscriptions = new io.reactivex.disposables.a_2(0);

    /**
     * Arguments come in the order connectivity monitor, event publisher, connection monitor,
     * logger, which differs from the field order; none is checked for null here.
     */
    public LogContext(ConnectivityMonitor settingsStore, NetworkEventPublisher networkEventPublisher, ConnectionMonitor connectionMonitor, EventLogger eventLogger) {
        this.settingsStore = settingsStore;
        this.networkEventPublisher = networkEventPublisher;
        this.connectionMonitor = connectionMonitor;
        this.eventLogger = eventLogger;
        this.store = connectionMonitor;
        this.session = connectionMonitor;
        this.eventBus = networkEventPublisher;
        this.logger = eventLogger;
    }

    /**
     * Pairs a connection type with whether it is connected; both fields are final.
     */
    public static final class ConnectionState {
        public final ConnectionType connectionType;
        public final boolean connected;

        public ConnectionState(ConnectionType connectionType, boolean connected) {
            this.connectionType = connectionType;
            this.connected = connected;
        }
    }
}
