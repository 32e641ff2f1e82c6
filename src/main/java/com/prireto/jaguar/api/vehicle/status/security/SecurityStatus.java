/*
 * Holds a vehicle's security state from two sources, timestamped vehicle alerts and core alerts,
 * plus the status update time, and answers which alert types are on. For each alert type
 * considered, a vehicle alert stamped at or after the status time is taken as it stands; an older,
 * null or unparseable one falls back to core entries. Door, window and sunroof states are derived
 * from core entries together with the door and window counts and roof type in VehicleAttributes.
 * setLockState and setAlarmingState change the held lists in place, so later queries and getAlerts
 * see the change.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import androidx.annotation.Keep;

import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.roofType.RoofType;
import com.prireto.jaguar.feature.main.security.SecurityStatusItemAlertMessage;

import json.JsonFieldName;
import logging.AppLogger;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import static com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus.AlertStatus.CLOSE;
import static com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus.AlertStatus.OPEN;
import static com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus.AlertStatus.UNKNOWN;
import static com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType.ALARM_UNARMED;
import static com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType.DOOR_OPEN;
import static com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType.ROOF_OPEN;
import static com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType.SUNROOF_OPEN;
import static com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType.VEHICLE_ALARM;
import static com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType.VEHICLE_UNLOCKED;
import static com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType.WINDOW_OPEN;

@Keep
public class SecurityStatus
{
    /**
     * Timestamped alerts; each counts as current only if its time is at or after
     * lastUpdatedTimeVehicleStatus.
     */
    @JsonFieldName("vehicleAlerts")
    private final List<SecurityAlert> vehicleAlerts;

    /**
     * Fallback alerts, read for types whose vehicle alert is stale; door and window entries carry
     * a position that the derivation rules check.
     */
    @JsonFieldName("coreVehicleAlerts")
    private final List<CoreVehicleAlert> coreVehicleAlerts;

    @JsonFieldName("lastUpdatedTimeVehicleStatus")
    private final String lastUpdatedTimeVehicleStatus;

    /**
     * The lists are stored by reference, and setLockState and setAlarmingState call add and clear
     * on them, so they must be mutable.
     */
    public SecurityStatus(List<SecurityAlert> vehicleAlerts, List<CoreVehicleAlert> coreVehicleAlerts, String lastUpdatedTimeVehicleStatus)
    {
        this.vehicleAlerts = vehicleAlerts;
        this.coreVehicleAlerts = coreVehicleAlerts;
        this.lastUpdatedTimeVehicleStatus = lastUpdatedTimeVehicleStatus;
    }

    public List<CoreVehicleAlert> getAlerts(VehicleAttributes vehicleAttributes)
    {
        final List<CoreVehicleAlert> alertList = new ArrayList<>();
        for(SecurityAlert vehicleAlert : vehicleAlerts)
        {
            // A current vehicle alert is copied as a new core alert with its type and status;
            // otherwise the core list supplies the state.
            if(isAlertTimeAfterOrSameAsStatus(vehicleAlert.lastUpdatedTime, lastUpdatedTimeVehicleStatus))
                alertList.add(new CoreVehicleAlert(vehicleAlert.type, vehicleAlert.status));
            else
            {
                // Add core alerts other than door and window alerts
                for(CoreVehicleAlert coreAlert : coreVehicleAlerts)
                {
                    // Each matching core entry is added, so duplicates stay duplicated; ROOF_OPEN
                    // entries pass here whatever the roof type, so a sunroof vehicle also gets the
                    // derived SUNROOF_OPEN alert below.
                    if(vehicleAlert.type == coreAlert.alertType && vehicleAlert.type != DOOR_OPEN
                        && vehicleAlert.type != WINDOW_OPEN)
                        alertList.add(coreAlert);
                }

                // Add Window and Door Core alerts (generated via Logic)
                if(vehicleAlert.type == DOOR_OPEN)
                    alertList.add(getDoorsAlertFromCore(vehicleAttributes.getNumberOfDoors()));
                if(vehicleAlert.type == WINDOW_OPEN)
                    alertList.add(getWindowAlertFromCore(vehicleAttributes.getNumberOfWindows()));

                // Add Sunroof Core alert (generated via Logic)
                if(vehicleAlert.type == ROOF_OPEN &&
                    vehicleAttributes.getRoofType() == RoofType.SUNROOF)
                    alertList.add(getSunRoofAlertFromCore());
            }
        }
        // Stale types with no core entry add nothing, except door and window, which always add
        // exactly one derived alert.
        return alertList;
    }

    private CoreVehicleAlert getDoorsAlertFromCore(int numberOfDoors)
    {
        // Starts CLOSE, so with no DOOR_OPEN core entry the doors read as closed.
        final CoreVehicleAlert doorAlert = new CoreVehicleAlert(DOOR_OPEN, CLOSE);

        for(CoreVehicleAlert coreAlert : coreVehicleAlerts)
        {
            if(coreAlert.alertType == DOOR_OPEN)
            {
                // With more than three doors every door entry counts: the first UNKNOWN returns at
                // once, and otherwise any open entry makes the result OPEN.
                if(numberOfDoors > 3)
                {
                    if(coreAlert.isUnknown())
                    {
                        doorAlert.alertStatus = UNKNOWN;
                        return doorAlert;
                    }
                    else  if(coreAlert.isOpen())
                        doorAlert.alertStatus = OPEN;
                }
                else
                {
                    // With three or fewer doors only front entries count, and a later one
                    // overwrites an earlier one; for example, front open then front unknown gives
                    // UNKNOWN, while a rear open entry is ignored.
                    if(coreAlert.isUnknown() && coreAlert.position.isFront())
                        doorAlert.alertStatus = UNKNOWN;
                    else if(coreAlert.isOpen() && coreAlert.position.isFront())
                        doorAlert.alertStatus = OPEN;
                }
            }
        }
        return doorAlert;
    }

    private CoreVehicleAlert getSunRoofAlertFromCore()
    {
        // Starts CLOSE once constructed; the last SUNROOF_OPEN core entry's status wins, including
        // UNKNOWN.
        final CoreVehicleAlert sunRoofAlert = new CoreVehicleAlert(SUNROOF_OPEN, OPEN);
        sunRoofAlert.alertStatus = CLOSE;

        for(CoreVehicleAlert coreAlert : coreVehicleAlerts)
        {
            if(coreAlert.alertType == SUNROOF_OPEN)
                sunRoofAlert.alertStatus = coreAlert.alertStatus;
        }
        return sunRoofAlert;
    }

    private CoreVehicleAlert getWindowAlertFromCore(int numberOfWindows)
    {
        final CoreVehicleAlert windowAlert = new CoreVehicleAlert(WINDOW_OPEN, CLOSE);

        for(CoreVehicleAlert coreAlert : coreVehicleAlerts)
        {
            if(coreAlert.alertType == WINDOW_OPEN)
            {
                // Same rules as the door derivation, keyed on the window count: above three, any
                // window entry counts and UNKNOWN returns early; otherwise only front entries
                // count.
                if(numberOfWindows > 3)
                {
                    if(coreAlert.isUnknown())
                    {
                        windowAlert.alertStatus = UNKNOWN;
                        return windowAlert;
                    }
                    else if(coreAlert.isOpen())
                        windowAlert.alertStatus = OPEN;
                }
                else
                {
                    if(coreAlert.isUnknown() && coreAlert.position.isFront())
                        windowAlert.alertStatus = UNKNOWN;
                    else if(coreAlert.isOpen() && coreAlert.position.isFront())
                        windowAlert.alertStatus = OPEN;
                }
            }
        }
        return windowAlert;
    }

    private boolean isAlertOn(VehicleAlertType alarmAlert, VehicleAttributes vehicleAttributes)
    {
        // Unpacks the roof type and the door and window counts from the attributes for the
        // overload below.
        return isAlertOn(
            alarmAlert,
            vehicleAttributes.getRoofType(),
            vehicleAttributes.getNumberOfDoors(),
            vehicleAttributes.getNumberOfWindows());
    }

    private boolean isAlertOn(VehicleAlertType alarmAlert, RoofType roofType, int numberOfDoors, int numberOfWindows)
    {
        // Types for which isVehicleStateAlert is true give false before either list is read.
        if(alarmAlert.isVehicleStateAlert())
            return false;

        for(SecurityAlert vehicleAlert : vehicleAlerts)
        {
            if(vehicleAlert.type == alarmAlert)
            {
                // A current matching vehicle alert decides directly; a stale one consults the core
                // list.
                if(isAlertTimeAfterOrSameAsStatus(vehicleAlert.lastUpdatedTime, lastUpdatedTimeVehicleStatus))
                    return vehicleAlert.status == OPEN;
                else
                {
                    for(CoreVehicleAlert coreAlert : coreVehicleAlerts)
                    {
                        final CoreVehicleAlert logicCoreAlert;

                        // For a sunroof vehicle asked about ROOF_OPEN, the first core entry of any
                        // type ends the loop with the derived sunroof state, so the answer needs
                        // only a non-empty core list.
                        if(roofType == RoofType.SUNROOF && vehicleAlert.type == ROOF_OPEN)
                            logicCoreAlert = getSunRoofAlertFromCore();    // Try generate alert using logic only for sunroof
                        else
                        {
                            if(coreAlert.alertType != alarmAlert)
                                continue;

                            // Door and window use the state derived from the attribute counts; any
                            // other type takes the first matching core entry's isOpen.
                            if(coreAlert.alertType == DOOR_OPEN)
                                logicCoreAlert = getDoorsAlertFromCore(numberOfDoors);
                            else if(coreAlert.alertType == WINDOW_OPEN)
                                logicCoreAlert = getWindowAlertFromCore(numberOfWindows);
                            else
                                return coreAlert.isOpen();
                        }
                        return logicCoreAlert.isOpen();
                    }
                }
            }
        }

        // Reached when no vehicle alert has the type, or every match is stale with no usable core
        // entry.
        return false;
    }

    public boolean isAlarming()
    {
        return isAlertActive(VEHICLE_ALARM);
    }

    public boolean isUnalarmed()
    {
        return isAlertActive(ALARM_UNARMED);
    }

    public boolean isUnlocked()
    {
        return isAlertActive(VEHICLE_UNLOCKED);
    }

    /**
     * Unlike isAlertOn, this has no state-alert check and no derivation: a current vehicle alert's
     * status, or else the first core entry of the type, decides, and a type absent from
     * vehicleAlerts gives false even if a core entry exists.
     */
    private boolean isAlertActive(VehicleAlertType vehicleAlert)
    {
        for(SecurityAlert vehicleAlertItem : vehicleAlerts)
        {
            if(vehicleAlertItem.type == vehicleAlert)
            {
                if(isAlertTimeAfterOrSameAsStatus(vehicleAlertItem.lastUpdatedTime, lastUpdatedTimeVehicleStatus))
                    return vehicleAlertItem.status == OPEN;
                else
                {
                    for(CoreVehicleAlert coreAlert : coreVehicleAlerts)
                    {
                        if(coreAlert.alertType == vehicleAlert)
                            return coreAlert.isOpen();
                    }
                }
            }
        }

        return false;
    }

    /**
     * When the window vehicle alert is stale, the answer comes from getWindowAlertFromCore with
     * the attribute window count.
     */
    public boolean isWindowOpen(VehicleAttributes vehicleAttributes)
    {
        return isAlertOn(WINDOW_OPEN, vehicleAttributes);
    }

    public List<SecurityStatusItemAlertMessage> getVehicleItemAlerts(VehicleAttributes vehicleAttributes)
    {
        final List<SecurityStatusItemAlertMessage> alerts = new ArrayList<>();
        // Each message is tested through its vehicle alert type, so the result follows the enum's
        // declaration order.
        for(SecurityStatusItemAlertMessage alertMsg : SecurityStatusItemAlertMessage.values())
        {
            if(isAlertOn(alertMsg.getVehicleAlertItem(), vehicleAttributes))
            {
                final SecurityStatusItemAlertMessage alert;
                // On a sunroof vehicle an active ROOF_OPEN reports the SUN_ROOF message in place
                // of the roof one.
                if(alertMsg.getVehicleAlertItem() == ROOF_OPEN && vehicleAttributes.getRoofType() == RoofType.SUNROOF)
                    alert = SecurityStatusItemAlertMessage.SUN_ROOF;
                else
                    alert = alertMsg;

                alerts.add(alert);
            }
        }

        return alerts;
    }

    /**
     * Applies a lock change locally. VEHICLE_UNLOCKED and ALARM_UNARMED vehicle alerts become
     * CLOSE on lock and OPEN on unlock. Locking empties the core list. Unlocking inserts open core
     * entries for both types at the front again on every call.
     */
    public void setLockState(boolean isLocked)
    {
        if(isLocked)
        {
            for(SecurityAlert alert : vehicleAlerts) {
                if(alert.type == VEHICLE_UNLOCKED)
                    alert.status = CLOSE;

                if(alert.type == VehicleAlertType.ALARM_UNARMED)
                    alert.status = CLOSE;
            }
            // With both alerts now CLOSE and no core entries, isUnlocked and isUnalarmed return
            // false whether the vehicle alert is current or stale.
            coreVehicleAlerts.clear();
        }
        else
        {
            for(SecurityAlert alert : vehicleAlerts)
            {
                if(alert.type == VEHICLE_UNLOCKED)
                    alert.status = OPEN;

                if(alert.type == VehicleAlertType.ALARM_UNARMED)
                    alert.status = OPEN;
            }
            // Both are inserted at index 0, so ALARM_UNARMED ends up first and VEHICLE_UNLOCKED
            // second; isAlertActive takes the first core match, so stale alerts of these types
            // read as open.
            coreVehicleAlerts.add(0, new CoreVehicleAlert(VEHICLE_UNLOCKED, OPEN));
            coreVehicleAlerts.add(0, new CoreVehicleAlert(ALARM_UNARMED, OPEN));
        }
    }

    /**
     * The alarm alert is prepended with the status time itself, so whenever that time parses it
     * counts as current and isAlarming returns true; false empties the whole vehicle alert list.
     */
    public void setAlarmingState(boolean isAlarming) {
        if(isAlarming) {
            vehicleAlerts.add(0, new SecurityAlert(VEHICLE_ALARM, OPEN, lastUpdatedTimeVehicleStatus));
        } else {
            vehicleAlerts.clear();
        }
    }

    /**
     * Tries the pattern without milliseconds first, then the one with them; if both fail, it logs
     * the string and returns null.
     */
    private DateTime parseTime(String timeToParse)
    {
        final DateTimeFormatter fmt1 = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        final DateTimeFormatter fmt2 = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        DateTime resultTime;
        try
        {
            resultTime = fmt1.parseDateTime(timeToParse);
        }
        catch(IllegalArgumentException e)
        {
            try
            {
                resultTime = fmt2.parseDateTime(timeToParse);
            }
            catch(Throwable t)
            {
                AppLogger.logger.error(t, "Can't parse time: " + timeToParse);
                return null;
            }
        }
        return resultTime;
    }

    /**
     * Null on either side gives false, which sends callers to the core list; for example, an alert
     * at 10:15:30.200 and a status at 10:15:30.900 both truncate to 10:15:30 and count as current.
     */
    private boolean isAlertTimeAfterOrSameAsStatus(String vehicleAlertTime, String lastUpdatedTimeVehicleStatus)
    {
        if(vehicleAlertTime == null || lastUpdatedTimeVehicleStatus == null)
            return false;

        final DateTimeFormatter fmt1 = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        final DateTimeFormatter fmt2 = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        DateTime dtVehicleAlert;
        DateTime dtLastUpdatedTimeVehicleStatus;
        // If either string fails the first pattern, both are parsed again with the millisecond
        // pattern, so a pair in mixed formats gives false.
        try
        {
            dtVehicleAlert = fmt1.parseDateTime(vehicleAlertTime);
            dtLastUpdatedTimeVehicleStatus = fmt1.parseDateTime(lastUpdatedTimeVehicleStatus);
        }
        catch(IllegalArgumentException e)
        {
            try
            {
                dtVehicleAlert = fmt2.parseDateTime(vehicleAlertTime);
                dtLastUpdatedTimeVehicleStatus = fmt2.parseDateTime(lastUpdatedTimeVehicleStatus);
            }
            catch(Throwable t)
            {
                return false;
            }
        }

        // Compared at second resolution; equal times count as after
        return !dtVehicleAlert.withMillisOfSecond(0).
                isBefore(dtLastUpdatedTimeVehicleStatus.withMillisOfSecond(0));
    }

    @Override
    public String toString()
    {
        return "SecurityStatus{" +
            "vehicleAlerts=" + vehicleAlerts +
            ", coreVehicleAlerts=" + coreVehicleAlerts +
            ", lastUpdatedTimeVehicleStatus='" + lastUpdatedTimeVehicleStatus + '\'' +
            '}';
    }
}
