/*
 * Engine-malfunction item whose alert type comes from the caller. It pairs an engine health title
 * and icon with the same open and closed labels that the door, roof, sunroof and window items use.
 */
package app.vehicle.security;

import com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus;
import com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class EngineHealthStatus extends AbstractSecurityItemStatus {

    public EngineHealthStatus(VehicleAlertType vehicleAlertType) {
        super(vehicleAlertType);
    }

    /**
     * Returns 0, the same value as DoorOpenStatus and EmptySecurityStatus.
     */
    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public int getTitleResId() {
        return R.string.health_engine_malfunction_title;
    }

    @Override
    public int getOpenLabelResId() {
        return R.string.security_detail_item_open;
    }

    @Override
    public int getClosedLabelResId() {
        return R.string.security_detail_item_closed;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_health_engine;
    }
}
