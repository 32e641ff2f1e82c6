package app.remote2;

/**
 * The vehicle health service (VHS) that a remote-function controller asks for a fresh vehicle
 * status while forced status updates are on. VehicleHealthPresenter is the one implementation.
 */
public interface ServiceChain {
    void startVehicleHealthCheck();
}
