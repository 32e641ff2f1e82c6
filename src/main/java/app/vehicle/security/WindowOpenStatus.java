/*
 * Window-open item fixed to VehicleAlertType.WINDOW_OPEN, returning the window title and icon plus
 * the shared open and closed labels.
 */
package app.vehicle.security;

import com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus;
import com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class WindowOpenStatus extends AbstractSecurityItemStatus {

    public WindowOpenStatus() {
        super(VehicleAlertType.WINDOW_OPEN);
    }

    /**
     * Returns 1, which falls between the door's 0 and the 4 shared by the roof and sunroof items.
     */
    @Override
    public int getOrder() {
        return 1;
    }

    @Override
    public int getTitleResId() {
        return R.string.security_overview_window;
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
        return R.drawable.ic_security_windows;
    }

}
