/*
 * Logs a failure, then returns it as an error result. Kind 0 logs a failed wake-up time fetch and
 * wraps the mapped exception with io.reactivex.o.e. Any other kind logs a sign-in failure and
 * wraps it with io.reactivex.i.q. Both branches convert the Throwable with the service's
 * errorMapper.toApiException.
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.VehicleService;

public final class ErrorLoggingMapper implements io.reactivex.functions.m_2 {

    public final int kind;
    public final VehicleService vehicleApi;

    public ErrorLoggingMapper(VehicleService vehicleApi, int kind) {
        this.kind = kind;
        this.vehicleApi = vehicleApi;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                VehicleService api = this.vehicleApi;
                Throwable error = (Throwable) input;
                // getClass() has no effect on the result, but it throws a NullPointerException at
                // this point if vehicleApi is null.
                api.getClass();
                jl.a_2.a.f(error, "Error fetching vehicle wake up time", new Object[0]);
                return io.reactivex.o.e(api.errorMapper.toApiException(error));
            default:
                VehicleService api2 = this.vehicleApi;
                Throwable error2 = (Throwable) input;
                api2.getClass();
                jl.a_2.a.f(error2, "Sign in error", new Object[0]);
                return io.reactivex.i.q(api2.errorMapper.toApiException(error2));
        }
    }
}
