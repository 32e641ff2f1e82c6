/*
 * Maps the VEHICLE_UNLOCKED security item to Android resources: a shared title, unlocked and
 * locked labels, and an icon chosen by the inherited alertStatus.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class VehicleUnlockedStatus extends AbstractSecurityItemStatus
{
    public VehicleUnlockedStatus()
    {
        super(VehicleAlertType.VEHICLE_UNLOCKED);
    }

    @Override
    public final int getTitleResId()
    {
        return R.string.security_overview_status;
    }

    @Override
    public final int getOpenLabelResId()
    {
        return R.string.security_overview_unlocked;
    }

    @Override
    public final int getClosedLabelResId()
    {
        return R.string.security_overview_locked;
    }

    @Override
    public final int getIconResId()
    {
        // Only OPEN shows the unlocked icon; CLOSE and UNKNOWN both fall through to the locked
        // icon.
        switch(alertStatus)
        {
            case OPEN:
                return R.drawable.ic_security_unlocked;

            default:
                return R.drawable.ic_security_locked;
        }
    }

    @Override
    public final int getOrder()
    {
        // Ties with AlarmUnarmedStatus under OrderComparator.
        return 0;
    }
}
