/*
 * Describes the bonnet entry of the vehicle security list. It ties the BONNET_OPEN alert type to
 * its icon, its title and the open and closed label resources.
 */
package app.vehicle.security;

import com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus;
import com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class BonnetSecurityStatus extends AbstractSecurityItemStatus {

  public BonnetSecurityStatus() {
    super(VehicleAlertType.BONNET_OPEN);
  }

  @Override
  public final int getIconResId() {
    return R.drawable.ic_security_bonnet;
  }

  @Override
  public final int getOrder() {
    // The order value 2 is higher than MovingSecurityStatus's 0 and lower than
    // BootSecurityStatus's 3.
    return 2;
  }

  @Override
  public final int getTitleResId() {
    return R.string.security_overview_bonnet;
  }

  @Override
  public final int getOpenLabelResId() {
    return R.string.security_detail_item_open;
  }

  @Override
  public final int getClosedLabelResId() {
    return R.string.security_detail_item_closed;
  }
}
