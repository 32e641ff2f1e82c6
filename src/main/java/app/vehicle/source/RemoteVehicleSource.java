/*
 * Suspend-style calls, each ending in a Continuation, that fetch vehicle info by id and the
 * vehicle list as Retrofit responses.
 */
package app.vehicle.source;

import retrofit2.Response;
import kotlin.Unit;
import app.alert.AlertResponse;
import kotlin.coroutines.Continuation;

public interface RemoteVehicleSource {
    Object fetchVehicleInfo(String id, Continuation<? super Response<Unit>> continuation);

    Object fetchVehicleList(Continuation<? super Response<AlertResponse>> continuation);
}
