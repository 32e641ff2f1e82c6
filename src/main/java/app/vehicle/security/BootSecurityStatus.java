/*
 * Describes the boot entry of the vehicle security list. It links the BOOT_OPEN alert type to its
 * icon, its title and the shared open and closed labels, with order value 3.
 */
package app.vehicle.security;

import com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus;
import com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class BootSecurityStatus extends AbstractSecurityItemStatus {

  public BootSecurityStatus() {
    super(VehicleAlertType.BOOT_OPEN);
  }

  @Override
  public final int getIconResId() {
    return R.drawable.ic_security_boot;
  }

  @Override
  public final int getOrder() {
    return 3;
  }

  @Override
  public final int getTitleResId() {
    return R.string.security_overview_boot;
  }

  @Override
  public final int getOpenLabelResId() {
    // These open and closed labels are the same generic resources that BonnetSecurityStatus
    // returns.
    return R.string.security_detail_item_open;
  }

  @Override
  public final int getClosedLabelResId() {
    return R.string.security_detail_item_closed;
  }
}
