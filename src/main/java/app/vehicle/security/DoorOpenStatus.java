/*
 * Describes the door-open security item. The no-argument constructor fixes its alert type to
 * VehicleAlertType.DOOR_OPEN, and the getters return its title, the shared open/closed labels and
 * the door icon resource ids.
 */
package app.vehicle.security;

import com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus;
import com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class DoorOpenStatus extends AbstractSecurityItemStatus {

    public DoorOpenStatus() {
        super(VehicleAlertType.DOOR_OPEN);
    }

    /**
     * Returns 0, the same value that EngineHealthStatus and EmptySecurityStatus return.
     */
    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public int getTitleResId() {
        return R.string.security_overview_door;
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
        return R.drawable.ic_security_doors;
    }

}
