/*
 * Callback for views that show a vehicle's last contacted time as text.
 */
package app.core;

public interface LastContactedTimeView {
    void setVehicleLastContactedTime(String lastContactedTime);
}
