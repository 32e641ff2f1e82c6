package combiners;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import garletia.ChargePeriodTimeRange;

import io.reactivex.functions.Function5;

import java.util.List;

import schedule.Schedules;

/**
 * Builds the schedules from the latest of each source: the departure timers, the off-peak charge
 * periods, the pending eco-charge action, the pending departure-timer action and whether the
 * timers are switched on.
 */
public final class SchedulesSourcesFunction implements Function5<List<IxdaTor>, List<ChargePeriodTimeRange>, ServiceAction, ServiceAction, Boolean, Schedules> {

    @Override
    public Schedules apply(List<IxdaTor> departureTimers, List<ChargePeriodTimeRange> chargePeriods, ServiceAction ecoChargeAction, ServiceAction departureAction, Boolean globalState) {
        return new Schedules(departureTimers, chargePeriods, ecoChargeAction, departureAction, globalState.booleanValue());
    }
}
