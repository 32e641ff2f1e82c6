/*
 * Supplies an ApiErrorCause stream derived from the VehicleUseCase stream. That source is wrapped
 * with io.reactivex.i.of, passed through a ResponseMapperFunction stage and then through a
 * RemoteResultMapper stage.
 */
package app.main2;

import com.prireto.jaguar.api.error.ApiErrorCause;

import account.requests.ResponseMapperFunction;
import app.di.Injectable;
import app.loader.ObservableUseCase;
import app.usecase.VehicleUseCase;
import com.prireto.jaguar.api.journey.RemoteResultMapper;

@Injectable
public final class ApiErrorCauseState extends ObservableUseCase<ApiErrorCause> {
    public final VehicleUseCase apiErrorHandledUseCase;

    public ApiErrorCauseState(VehicleUseCase vehicleUseCase) {
        rg.i.e(vehicleUseCase, "apiErrorHandledUseCase");
        this.apiErrorHandledUseCase = vehicleUseCase;
    }

    @Override
    public final io.reactivex.i<ApiErrorCause> getMaybe() {
        // A fresh chain is built on every call, and nothing is cached in this object between
        // calls.
        io.reactivex.i errors = io.reactivex.i.of(this.apiErrorHandledUseCase.getMaybe());
        ResponseMapperFunction responseMapper = new ResponseMapperFunction(29);
        io.reactivex.internal.operators.observable.q0_2 mapped = new io.reactivex.internal.operators.observable.q0_2<>(
                errors, responseMapper);
        // Stage order matters: the RemoteResultMapper sees only what the ResponseMapperFunction
        // stage produced, never the raw source values.
        RemoteResultMapper resultMapper = new RemoteResultMapper(16);
        return new io.reactivex.internal.operators.observable.w_2<>(mapped, resultMapper);
    }
}
