/*
 * Vehicle data source exposing a PelteVoAlert flow and an event stream, suspend-style fetches of
 * status and of packages by id that return Result values typed with ScheduleError, and a refresh
 * trigger.
 */
package app.vehicle.source;

import app.di.modules.ScheduleError;
import kotlinx.coroutines.flow.MutableSharedFlow;
import common.Result;
import kotlin.coroutines.Continuation;
import guardian.alert.PelteVoAlert;
import kotlin.Unit;

public interface VehicleDataSource {
    kotlinx.coroutines.flow.Flow<PelteVoAlert> getAuthState();

    Object fetchVehicleStatus(Continuation<? super Result<PelteVoAlert, ScheduleError>> continuation);

    MutableSharedFlow getEventStream();

    Object fetchPackages(String id, Continuation<? super Result<Unit, ? extends ScheduleError>> continuation);

    void refresh();
}
