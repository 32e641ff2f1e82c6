/*
 * Roof-open item fixed to VehicleAlertType.ROOF_OPEN, returning the roof title and icon with the
 * shared open and closed labels.
 */
package app.vehicle.security;

import com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus;
import com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class RoofOpenStatus extends AbstractSecurityItemStatus {

    public RoofOpenStatus() {
        super(VehicleAlertType.ROOF_OPEN);
    }

    /**
     * Returns 4, the same value as SunroofOpenStatus, while the door and window items return 0 and
     * 1.
     */
    @Override
    public int getOrder() {
        return 4;
    }

    @Override
    public int getTitleResId() {
        return R.string.security_overview_roof;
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
        return R.drawable.ic_security_roof;
    }
}
