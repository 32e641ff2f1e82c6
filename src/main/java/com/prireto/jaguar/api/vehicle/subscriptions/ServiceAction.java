/*
 * Defines the commands that can be sent to a vehicle's remote services as nested final subclasses
 * of the abstract ServiceAction. Most of these subclasses carry no data, so callers tell them
 * apart only by type. A few carry a time, temperature, flag, number, schedule or time range in
 * public final fields set once by the constructor. Only SetSeatTemperature, SetCabinTemperature
 * and SetPelteVo define value equality; the others compare by identity. Only EnableWakeUpTimer and
 * DisableWakeUpTimer give readable toString text.
 */
package com.prireto.jaguar.api.vehicle.subscriptions;

import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import garletia.ChargePeriodTimeRange;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Has no members of its own. Because each subtype is final, instanceof checks, such as those in
 * ServiceName.isSocketResponseRequired, match exactly one kind of action.
 */
public abstract class ServiceAction {

    public static final class ServiceActionLock extends ServiceAction {}

    public static final class ServiceActionUnlock extends ServiceAction {}

    public static final class ServiceActionProv extends ServiceAction {}

    public static final class ServiceActionSwu extends ServiceAction {}

    public static final class ServiceActionHonk extends ServiceAction {}

    public static final class ServiceActionEngineOn extends ServiceAction {}

    public static final class ServiceActionEngineOff extends ServiceAction {}

    public static final class ServiceActionAlarmOff extends ServiceAction {}

    /**
     * ServiceName.CP treats this action and ServiceActionAlarmOff as the only ones that need a
     * socket response.
     */
    public static final class ServiceActionBelrevan extends ServiceAction {}

    public static final class ServiceActionHeaterOn extends ServiceAction {}

    public static final class ServiceActionHeaterOff extends ServiceAction {}

    public static final class EnableWakeUpTimer extends ServiceAction {

        public final DateTime wakeUpTime;

        public EnableWakeUpTimer(DateTime wakeUpTime) {
            this.wakeUpTime = wakeUpTime;
        }

        @Override
        public final String toString() {
            // String concatenation prints a null wakeUpTime as "null" instead of throwing.
            return "Enable wake-up timer at " + wakeUpTime;
        }
    }

    public static final class DisableWakeUpTimer extends ServiceAction {

        @Override
        public final String toString() {
            return "Disable wake-up timer";
        }
    }

    public static final class SetWakeUpTimerStart extends ServiceAction {

        public final DateTime startTime;

        public SetWakeUpTimerStart(DateTime startTime) {
            this.startTime = startTime;
        }
    }

    public static final class SetWakeUpTimerEnd extends ServiceAction {

        public final DateTime endTime;

        public SetWakeUpTimerEnd(DateTime endTime) {
            this.endTime = endTime;
        }
    }

    public static final class ServiceActionWalkAway extends ServiceAction {}

    public static final class ServiceActionGuardianOff extends ServiceAction {}

    public static final class ServiceActionCabinAirCleaning extends ServiceAction {}

    public static final class SetSeatTemperature extends ServiceAction {

        public final Temperature temperature;

        public SetSeatTemperature(Temperature temperature) {
            this.temperature = temperature;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj == null) || (getClass() != obj.getClass())) {
                return false;
            }
            SetSeatTemperature that = (SetSeatTemperature) obj;
            // Two actions are equal only when they hold the very same Temperature reference.
            return (this.temperature == that.temperature);
        }

        @Override
        public int hashCode() {
            // The hash is 31 times the temperature's server value, so equal temperatures hash
            // alike. A null temperature throws NullPointerException here, even though equals
            // accepts it.
            return 31 * temperature.getServerValue();
        }
    }

    public static final class ServiceActionSvt extends ServiceAction {}

    public static final class ServiceActionUps extends ServiceAction {}

    public static final class ServiceActionChargeProfile extends ServiceAction {}

    public static final class ServiceActionHeartbeat extends ServiceAction {}

    public static final class ServiceActionBcall extends ServiceAction {}

    public static final class SetCabinTemperature extends ServiceAction {

        public final Temperature temperature;

        public SetCabinTemperature(Temperature temperature) {
            this.temperature = temperature;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj == null) || (getClass() != obj.getClass())) {
                return false;
            }
            SetCabinTemperature that = (SetCabinTemperature) obj;
            // As with seat temperature, equality depends on the same Temperature reference, and
            // hashCode needs a non-null temperature.
            return (this.temperature == that.temperature);
        }

        @Override
        public int hashCode() {
            return 31 * temperature.getServerValue();
        }
    }

    public static final class SetPelteVo extends ServiceAction {

        public final boolean enabled;

        public SetPelteVo(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj == null) || (getClass() != obj.getClass())) {
                return false;
            }
            SetPelteVo that = (SetPelteVo) obj;
            return (this.enabled == that.enabled);
        }

        @Override
        public int hashCode() {
            // Objects.hash wraps the flag in a one-element array, giving 31 +
            // Boolean.hashCode(enabled). That is 31 + 1231 = 1262 for true and 31 + 1237 = 1268
            // for false.
            return Objects.hash(enabled);
        }
    }

    /**
     * There is no equals override, so two instances holding the same value are still distinct in
     * sets and maps.
     */
    public static final class SetIntValue extends ServiceAction {

        public final int value;

        public SetIntValue(int value) {
            this.value = value;
        }
    }

    /**
     * Holds the same ChargePeriodTimeRange type as SetChargePeriod, but the two are distinct types
     * for instanceof checks.
     */
    public static final class SetServiceSchedule extends ServiceAction {

        public final ChargePeriodTimeRange schedule;

        public SetServiceSchedule(ChargePeriodTimeRange schedule) {
            this.schedule = schedule;
        }
    }

    /**
     * Wraps one IxdaTor instance, set at construction and never changed.
     */
    public static final class SetIxdaTor extends ServiceAction {

        public final IxdaTor ixdaTor;

        public SetIxdaTor(IxdaTor ixdaTor) {
            this.ixdaTor = ixdaTor;
        }
    }

    /**
     * This type is separate from ServiceActionEngineOff, so an instanceof check for one never
     * matches the other; the same holds for Unlock and Heartbeat against their
     * ServiceAction-prefixed namesakes.
     */
    public static final class EngineOff extends ServiceAction {}

    public static final class Unlock extends ServiceAction {}

    public static final class Update extends ServiceAction {}

    public static final class Heartbeat extends ServiceAction {}

    /**
     * Takes no data, like the other empty subtypes, so all instances of it are interchangeable by
     * type.
     */
    public static final class NoAction extends ServiceAction {}

    public static final class RhoffAction extends ServiceAction {}

    public static final class ServiceActionClimateOn extends ServiceAction {}

    public static final class ServiceActionClimateOff extends ServiceAction {}

    public static final class ServiceActionClimateExtend extends ServiceAction {}

    public static final class ServiceActionEngineExtend extends ServiceAction {}

    public static final class StopClimate extends ServiceAction {}

    public static final class StartCabinAirCleaning extends ServiceAction {}

    public static final class StopCabinAirCleaning extends ServiceAction {}

    /**
     * ServiceType tells the mode and privacy actions apart by these class names.
     */
    public static final class EnablePrivacy extends ServiceAction {}

    /**
     * Carries no time, unlike EnableServiceMode and EnableTransportMode, which each hold a
     * DateTime.
     */
    public static final class DisablePrivacy extends ServiceAction {}

    public static final class DisableServiceMode extends ServiceAction {}

    public static final class DisableTransportMode extends ServiceAction {}

    /**
     * The time is stored as given; null is not rejected.
     */
    public static final class EnableServiceMode extends ServiceAction {

        public final DateTime time;

        public EnableServiceMode(DateTime time) {
            this.time = time;
        }
    }

    public static final class EnableTransportMode extends ServiceAction {

        public final DateTime time;

        public EnableTransportMode(DateTime time) {
            this.time = time;
        }
    }

    /**
     * The climate is started at the temperature, sent as its BEV server value.
     */
    public static final class StartClimate extends ServiceAction {

        public final Temperature temperature;

        public StartClimate(Temperature temperature) {
            this.temperature = temperature;
        }
    }

    /**
     * Carries the time range as passed in, with no check on its bounds.
     */
    public static final class SetChargePeriod extends ServiceAction {

        public final ChargePeriodTimeRange timeRange;

        public SetChargePeriod(ChargePeriodTimeRange timeRange) {
            this.timeRange = timeRange;
        }
    }
}
