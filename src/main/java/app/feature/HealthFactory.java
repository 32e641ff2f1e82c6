/*
 * Combines four values into one state object for a reactive Function4, with kind picking the
 * result, and builds the health screen's alert list from such a state. Kind 0 wraps user
 * preferences, vehicle status, fuel type and vehicle type in a
 * HealthAlertPresenter.VehicleSummary, which makeDiagnosticReportAndAlert then reads. Any other
 * kind yields a RemotePresenter.VehicleState2.
 */
package app.feature;

import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.fuelType.FuelType;
import com.prireto.jaguar.feature.health.HealthAlertPresenter;

import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.feature.health.HealthAlertDetails;

import app.ui.HealthAlertFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class HealthFactory implements io.reactivex.functions.Function4 {
    public final int kind;

    public HealthFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments are cast by position, so the upstream sources must emit values in this order
        // or apply fails with ClassCastException.
        switch (kind) {
            case 0:
                UserInfo.UserPreferences remoteInfoPrefs = (UserInfo.UserPreferences) obj;
                VehicleStatus remoteStatus = (VehicleStatus) obj2;
                FuelType remoteFuelType = (FuelType) obj3;
                VehicleType remoteVehicleType = (VehicleType) obj4;
                return new HealthAlertPresenter.VehicleSummary(remoteInfoPrefs, remoteStatus, remoteFuelType, remoteVehicleType);
            // Every kind except 0 lands here, and all four arguments are cast, so obj3 must be a
            // VehicleAttributes or apply throws.
            default:
                Set attributes = (Set) obj;
                VehicleType vehicleType = (VehicleType) obj2;
                VehicleAttributes vehicleAttributes = (VehicleAttributes) obj3;
                Boolean remoteIsToggleEnabled = (Boolean) obj4;
                return new app.remote3.RemotePresenter.VehicleState2(attributes, vehicleType, remoteIsToggleEnabled);
        }
    }

    /**
     * The health screen's report: the vehicle's health alerts, filtered for its vehicle and fuel
     * type, as alert details in priority order, shown with the display context for the units and
     * status values the rows format.
     */
    public static void makeDiagnosticReportAndAlert(Object vehicleSummary, HealthAlertPresenter.HealthAlertView view) {
        // The argument must be a VehicleSummary, such as kind 0 of apply builds, or this cast
        // throws ClassCastException.
        HealthAlertPresenter.VehicleSummary summary = (HealthAlertPresenter.VehicleSummary) vehicleSummary;
        VehicleStatus status = summary.vehicleStatus;
        // The list is built fresh on each call, so when the filter keeps nothing, the view still
        // receives an empty list.
        ArrayList<HealthAlertDetails> alerts = new ArrayList<>();
        for (VehicleHealthAlert alert : HealthAlertFilter.filterHealthAlerts(status.getHealthStatus(), summary.vehicleType, summary.fuelType)) {
            HealthAlertDetails details = HealthAlertDetails.from(alert);
            // Alerts with no details entry are not shown.
            if (details != null) {
                alerts.add(details);
            }
        }
        // Sorting runs after conversion, so the comparator only ever sees non-null details.
        Collections.sort(alerts, HealthAlertDetails.getComparator());
        // The display context carries the summary's units and vehicle type, plus the diesel
        // exhaust fluid, service distance, range and charge readings from the same status.
        view.showAlerts(alerts, new AlertDisplayContext(summary.unitsOfMeasurement, summary.vehicleType,
                status.getDieselExhaustFluidStatus(), status.getServiceDistanceStatus(), status.getRange(), status.getCharge()));
    }
}
