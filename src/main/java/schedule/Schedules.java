/*
 * Holds schedule state: departure timers, charge periods, an eco-charge and a departure service
 * action, and a global state flag. The constructor derives a single ScheduleAction from the two
 * service actions, so callers can read action instead of testing the service action types.
 * Equality, hashing and toString use the five constructor arguments and leave action out. action
 * depends only on ecoChargeAction and departureAction.
 */
package schedule;

import garletia.ChargePeriodTimeRange;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Schedules {
    /**
     * Set only in the constructor, from the two service actions.
     */
    public final ScheduleAction action;
    public final ServiceAction departureAction;
    public final List<IxdaTor> departureTimers;
    public final ServiceAction ecoChargeAction;
    public final boolean globalState;
    public final List<ChargePeriodTimeRange> chargePeriods;

    public Schedules(List<IxdaTor> departureTimers, List<ChargePeriodTimeRange> chargePeriods, ServiceAction ecoChargeAction, ServiceAction departureAction, boolean globalState) {
        ScheduleAction scheduleAction;
        // All four reference arguments must be non-null; globalState is a primitive and needs no
        // check.
        Intrinsics.checkNotNullParameter(departureTimers, "departureTimers");
        Intrinsics.checkNotNullParameter(chargePeriods, "chargePeriods");
        Intrinsics.checkNotNullParameter(ecoChargeAction, "ecoChargeAction");
        Intrinsics.checkNotNullParameter(departureAction, "departureAction");
        this.departureTimers = departureTimers;
        this.chargePeriods = chargePeriods;
        this.ecoChargeAction = ecoChargeAction;
        this.departureAction = departureAction;
        this.globalState = globalState;
        // An eco-charge schedule takes precedence: if ecoChargeAction is a SetServiceSchedule, the
        // departure action is ignored. For example, a 22:00 to 06:00 schedule plus a SetIntValue
        // departure yields CreateOrUpdateEcoCharge(22:00, 06:00), not a delete.
        if (ecoChargeAction instanceof ServiceAction.SetServiceSchedule) {
            HourMinute startTime = ((ServiceAction.SetServiceSchedule) ecoChargeAction).schedule.startTime;
            Intrinsics.checkNotNullExpressionValue(startTime, "ecoChargeAction.chargePeriod.startTime");
            HourMinute endTime = ((ServiceAction.SetServiceSchedule) ecoChargeAction).schedule.endTime;
            Intrinsics.checkNotNullExpressionValue(endTime, "ecoChargeAction.chargePeriod.endTime");
            scheduleAction = new ScheduleAction.CreateOrUpdateEcoCharge(startTime, endTime);
        } else if (departureAction instanceof ServiceAction.SetIntValue) {
            // The int carried by SetIntValue becomes the index of the departure to delete.
            scheduleAction = new ScheduleAction.DeleteDeparture(((ServiceAction.SetIntValue) departureAction).value);
        } else if (departureAction instanceof ServiceAction.SetIxdaTor) {
            // A timer whose index equals 50 yields CreateDeparture; any other index, say 2, yields
            // UpdateDeparture(2, timer).
            if (((ServiceAction.SetIxdaTor) departureAction).ixdaTor.index == 50) {
                IxdaTor ixdaTor = ((ServiceAction.SetIxdaTor) departureAction).ixdaTor;
                Intrinsics.checkNotNullExpressionValue(ixdaTor, "departureAction.ixdaTor");
                scheduleAction = new ScheduleAction.CreateDeparture(ixdaTor);
            } else {
                int index = ((ServiceAction.SetIxdaTor) departureAction).ixdaTor.index;
                IxdaTor ixdaTor = ((ServiceAction.SetIxdaTor) departureAction).ixdaTor;
                Intrinsics.checkNotNullExpressionValue(ixdaTor, "departureAction.ixdaTor");
                scheduleAction = new ScheduleAction.UpdateDeparture(index, ixdaTor);
            }
        } else {
            // Any other combination of service action kinds becomes the shared NoAction.INSTANCE.
            scheduleAction = ScheduleAction.NoAction.INSTANCE;
        }
        this.action = scheduleAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Schedules)) {
            return false;
        }
        Schedules schedules = (Schedules) obj;
        if (!Intrinsics.areEqual(this.departureTimers, schedules.departureTimers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chargePeriods, schedules.chargePeriods)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ecoChargeAction, schedules.ecoChargeAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureAction, schedules.departureAction)) {
            return false;
        }
        return this.globalState == schedules.globalState;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the five constructor fields, with globalState added last as 1
        // or 0.
        int hashCode = ((((((this.departureTimers.hashCode() * 31) + this.chargePeriods.hashCode()) * 31) + this.ecoChargeAction.hashCode()) * 31) + this.departureAction.hashCode()) * 31;
        int i = this.globalState ? 1 : 0;
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Schedules(departureTimers=");
        sb.append(this.departureTimers);
        sb.append(", chargePeriods=");
        sb.append(this.chargePeriods);
        sb.append(", ecoChargeAction=");
        sb.append(this.ecoChargeAction);
        sb.append(", departureAction=");
        sb.append(this.departureAction);
        sb.append(", globalState=");
        sb.append(this.globalState);
        sb.append(')');
        return sb.toString();
    }
}
