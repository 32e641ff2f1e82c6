package app.ui;

import com.prireto.jaguar.utils.ConnectionType;

/**
 * Monitor the status of the connectivity of the system.
 */
@cg.b_2
public interface ConnectivityMonitor {

  /**
   * @return The current connectivity state.
   * @see com.prireto.jaguar.usecase.ApplicationConnectivityStatus
   */
  com.prireto.jaguar.usecase.ApplicationConnectivityStatus getConnectivityStatus();

  /**
   * @return {@code true} if the system is connected,
   *     {@code false} if the system is not connected.
   */
  boolean isNetworkAvailable();

  /**
   * @return Observable for the state.
   */
  io.reactivex.internal.operators.observable.p_2 getConnectivityObservable();

  io.reactivex.subjects.a_2 getConnectivitySubject();

  /**
   * @return {@code ConnectionType} for the system.
   * @see com.prireto.jaguar.utils.ConnectionType
   */
  ConnectionType getConnectionType();

  /**
   * @return Observable of the online status.
   */
  io.reactivex.internal.operators.observable.m_2 getOnlineStatusObservable();

  /**
   * ConnectionFailureInterceptor passes true only for SSL handshake failures its check keeps, and
   * false after any other outcome.
   */
  void setNetworkFailed(boolean networkFailed);

  /** The online state under the name the journey screens read it by. */
  default io.reactivex.i<Boolean> observeNetworkStatus() {
    return getOnlineStatusObservable();
  }

  /** The online state under the name the climate settings and vehicle switcher read it by. */
  default io.reactivex.i<Boolean> observeConnection() {
    return getOnlineStatusObservable();
  }

  /** The online state under the name the active-services monitor reads it by. */
  default io.reactivex.i<Boolean> observeConnectivity() {
    return getOnlineStatusObservable();
  }

  /** isNetworkAvailable under the name the rules and start-up code call it by. */
  default boolean isConnected() {
    return isNetworkAvailable();
  }
}
