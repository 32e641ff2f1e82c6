/*
 * View callbacks to refresh the vehicle and dismiss the view.
 */
package app.core;

public interface StatusView {
    void refreshVehicle();

    void dismiss();
}
