/*
 * Sunroof-open item fixed to VehicleAlertType.SUNROOF_OPEN, with its own title and icon and the
 * open/closed labels that every fixed-type item here shares.
 */
package app.vehicle.security;

import com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus;
import com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class SunroofOpenStatus extends AbstractSecurityItemStatus {

    public SunroofOpenStatus() {
        super(VehicleAlertType.SUNROOF_OPEN);
    }

    /**
     * Returns 4, as RoofOpenStatus does, so this value alone does not separate the two items.
     */
    @Override
    public int getOrder() {
        return 4;
    }

    @Override
    public int getTitleResId() {
        return R.string.security_overview_sun_roof;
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
        return R.drawable.ic_security_sunroof;
    }

}
