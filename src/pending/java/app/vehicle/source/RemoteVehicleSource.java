package app.vehicle.source;

import http.ApiResponse;
import lang.Unit;
import app.alert.AlertResponse;
import coroutines.Continuation;

public interface RemoteVehicleSource {
    /**
     * The body is Unit, so only the response status for the given id carries information.
     */
    Object fetchVehicleInfo(String id, Continuation<? super ApiResponse<Unit>> continuation);

    Object fetchVehicleList(Continuation<? super ApiResponse<AlertResponse>> continuation);
}
