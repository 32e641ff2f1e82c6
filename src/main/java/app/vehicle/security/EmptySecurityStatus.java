/*
 * Security item for whatever alert type the caller passes in, with order 0 and no title, label or
 * icon resources.
 */
package app.vehicle.security;

import com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus;
import com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType;

public final class EmptySecurityStatus extends AbstractSecurityItemStatus {

    public EmptySecurityStatus(VehicleAlertType vehicleAlertType) {
        super(vehicleAlertType);
    }

    @Override
    public int getOrder() {
        return 0;
    }

    /**
     * Every resource getter here returns 0, which is never a generated Android resource id, so
     * none of them names a string or drawable.
     */
    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public int getOpenLabelResId() {
        return 0;
    }

    @Override
    public int getClosedLabelResId() {
        return 0;
    }

    @Override
    public int getIconResId() {
        return 0;
    }
}
