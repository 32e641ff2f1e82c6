/*
 * Describes the vehicle-moving entry of the security list, with its own icon, a status title and
 * order value 0, the lowest order value among these security item classes.
 */
package app.vehicle.security;

import com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus;
import com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class MovingSecurityStatus extends AbstractSecurityItemStatus {

  public MovingSecurityStatus() {
    super(VehicleAlertType.BONNET_OPEN);
  }

  @Override
  public final int getIconResId() {
    return R.drawable.ic_security_moving;
  }

  @Override
  public final int getOrder() {
    return 0;
  }

  @Override
  public final int getTitleResId() {
    return R.string.security_overview_status;
  }

  @Override
  public final int getOpenLabelResId() {
    // The open and closed states both return home_moving, so the label text is the same in either
    // state.
    return R.string.home_moving;
  }

  @Override
  public final int getClosedLabelResId() {
    return R.string.home_moving;
  }
}
