/*
 * Maps the ALARM_UNARMED security item to Android resources: a fixed title and fixed open and
 * closed labels, plus an icon, alert level and priority that depend on whether the inherited
 * alertStatus is OPEN.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class AlarmUnarmedStatus extends AbstractSecurityItemStatus
{
    public AlarmUnarmedStatus()
    {
        super(VehicleAlertType.ALARM_UNARMED);
    }

    @Override
    public final int getTitleResId()
    {
        return R.string.security_overview_status;
    }

    @Override
    public final int getOpenLabelResId()
    {
        return R.string.security_overview_alarm_triggered;
    }

    @Override
    public final int getClosedLabelResId()
    {
        return R.string.security_overview_alarmed;
    }

    @Override
    public final int getIconResId()
    {
        if(alertStatus == AlertStatus.OPEN)
            return R.drawable.ic_security_alarm_sounding;

        return R.drawable.ic_security_alarmed;
    }

    @Override
    public final int getAlertLevel()
    {
        if(alertStatus == AlertStatus.OPEN)
            return R.color.alert_red;

        // Any status other than OPEN, including UNKNOWN, takes the base class's alert level.
        return super.getAlertLevel();
    }

    @Override
    public final int getPriority()
    {
        if(alertStatus == AlertStatus.OPEN)
            return R.color.alarm_security_status_icon_color;

        // Every status but OPEN gives -1.
        return -1;
    }

    @Override
    public final int getOrder()
    {
        // Same order value as VehicleUnlockedStatus, so OrderComparator ranks the two as equal.
        return 0;
    }
}
