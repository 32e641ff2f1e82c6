/*
 * Holds the vehicle state and user units that health alert rows need, and turns them into an
 * alert's icon and optional subtitle. The constructor parses one unit string into both a distance
 * and a volume unit. The fields are public and read directly by the row view holder, which calls
 * iconResource and buildSubtitle while binding each alert.
 */
package app.feature;

import android.content.Context;

import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.FormattingRule;
import com.prireto.jaguar.api.units.Volume;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.status.def.DieselExhaustFluidStatus;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.api.vehicle.status.range.Range;
import com.prireto.jaguar.api.vehicle.status.service.ServiceDistanceStatus;
import com.prireto.jaguar.feature.health.HealthAlertDetails;
import com.prireto.jaguar.feature.main.healthstatus.HealthAlertLevel;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class AlertDisplayContext {
    public final Charge charge;
    public final Distance distanceUnit;
    public final DieselExhaustFluidStatus exhaustFluid;
    public final Range range;
    public final ServiceDistanceStatus serviceDistance;
    public final VehicleType vehicleType;
    public final Volume volumeUnit;

    /**
     * The same string goes to both Distance.fromString and Volume.fromString, while the status
     * objects are kept as given.
     */
    public AlertDisplayContext(String str, VehicleType vehicleType2, DieselExhaustFluidStatus dieselExhaustFluidStatus, ServiceDistanceStatus serviceDistanceStatus, Range range2, Charge charge2) {
        this.distanceUnit = Distance.fromString(str);
        this.volumeUnit = Volume.fromString(str);
        this.vehicleType = vehicleType2;
        this.exhaustFluid = dieselExhaustFluidStatus;
        this.serviceDistance = serviceDistanceStatus;
        this.range = range2;
        this.charge = charge2;
    }

    /**
     * Only FUEL_LEVEL picks its icon here: BEV vehicles get the EV range icon and any other type
     * gets the combustion range icon. vehicleType must be non-null for that alert, since switching
     * on null throws.
     */
    public final int iconResource(HealthAlertDetails healthAlertDetails) {
        if (healthAlertDetails != HealthAlertDetails.FUEL_LEVEL) {
            return healthAlertDetails.getIconId();
        }
        switch (this.vehicleType) {
            case BEV:
                return R.drawable.ic_ev_range;
            default:
                return R.drawable.ic_ice_range;
        }
    }

    public final String buildSubtitle(Context context, HealthAlertDetails healthAlertDetails) {
        // exhaustFluid is read only for DEF alerts and serviceDistance only for the service-normal
        // alert, because each condition tests the alert first. A DEF alert with a valid distance
        // gives the def_range text at NORMAL or WARNING level, and any other level falls through
        // to null.
        if (healthAlertDetails.getVehicleHealthAlert().isDEF() && this.exhaustFluid.isDistanceValid()) {
            String distanceValue = this.distanceUnit.getDistanceValue(this.exhaustFluid.getDistanceToServiceKm(), FormattingRule.EXHAUST_FLUID);
            String unit = this.distanceUnit.getUnit(context, this.exhaustFluid.getDistanceToServiceKm());
            switch ( healthAlertDetails.getAlertLevel()) {
                case NORMAL:
                case WARNING:
                    return context.getString(R.string.def_range, distanceValue, unit);
            }
        } else if (healthAlertDetails.getVehicleHealthAlert() == VehicleHealthAlert.DIST_TO_SERVICE_KM_NORMAL && this.serviceDistance.isDistanceValid()) {
            String unit2 = this.distanceUnit.getUnit(context, this.serviceDistance.getDistanceToServiceKm());
            // For service distance only the NORMAL level gives text, formatted with the
            // SERVICE_DISTANCE rule. A null result tells the caller there is no subtitle.
            if ( healthAlertDetails.getAlertLevel() == HealthAlertLevel.NORMAL) {
                return context.getString(R.string.health_service_no_issues_subtitle, this.distanceUnit.getDistanceString(Double.valueOf(this.serviceDistance.getDistanceToServiceKm()), FormattingRule.SERVICE_DISTANCE), unit2);
            }
        }
        return null;
    }
}
