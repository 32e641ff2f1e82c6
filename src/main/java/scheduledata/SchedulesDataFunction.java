package scheduledata;


import com.prireto.jaguar.api.vehicle.VehicleType;

import departure.IxdaTorAction;
import departure.SchedulesAdapterData;

import io.reactivex.functions.Function7;

import schedule.Schedules;

/**
 * Builds what the schedules list shows from the latest of each source: the schedules, the time
 * format (whether the clock shows 24 hours, as the date-format monitor gives it), the vehicle type, whether climate preconditioning and cabin air cleaning are running,
 * the cleaning cycle length, and the timer action the view last triggered.
 */
public final class SchedulesDataFunction implements Function7<Schedules, Boolean, VehicleType, Boolean, Boolean, Integer, IxdaTorAction, SchedulesAdapterData> {

    @Override
    public SchedulesAdapterData apply(Schedules schedules, Boolean is24HourTimeFormat, VehicleType vehicleType, Boolean isBelrevan, Boolean isDeepCleaning, Integer cacCycleDuration, IxdaTorAction setIxdaTorAction) {
        return new SchedulesAdapterData(setIxdaTorAction, schedules, is24HourTimeFormat.booleanValue(), vehicleType, isBelrevan.booleanValue(), isDeepCleaning.booleanValue(), cacCycleDuration.intValue());
    }
}
