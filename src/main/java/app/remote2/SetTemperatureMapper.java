/*
 * Maps the temperature the server reports to the Single for a new target. When a request is
 * needed, it runs an authorized SetTemperatureAuthMapper for the active vin and attaches a
 * TemperatureSuccessConsumer. Otherwise it emits false without any network call.
 */
package app.remote2;

import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import qg.Action;
import rg.Intrinsics;

public final class SetTemperatureMapper implements Function {

    public final TargetTemperatureStore service;
    public final int temperature;
    public final Action onSuccessAction;

    public SetTemperatureMapper(TargetTemperatureStore service, int temperature,
        Action onSuccessAction) {
        this.service = service;
        this.temperature = temperature;
        this.onSuccessAction = onSuccessAction;
    }

    @Override
    public final Object apply(Object obj) {
        TargetTemperatureStore service = this.service;
        int temperature = this.temperature;
        Action onSuccessAction = this.onSuccessAction;
        Temperature serverTemperature = (Temperature) obj;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(onSuccessAction, "$onSuccessAction");
        Intrinsics.checkNotNullParameter(serverTemperature, "serverTemperature");
        // Only send a request when the server does not already have this value applied
        boolean shouldSetTemperature = !(serverTemperature.getServerValue() == temperature && serverTemperature.isApplied());
        if (shouldSetTemperature) {
            // The vin is read at apply time, so the request targets whichever vehicle is active
            // when the server value arrives.
            String vin = service.vehicleRepository.getActiveVin();
            return new io.reactivex.internal.operators.single.h_2<>(
                service.authRepository.callAuthorized(new SetTemperatureAuthMapper(service, temperature, vin)),
                new TemperatureSuccessConsumer(service, temperature, onSuccessAction));
        }
        return Single.just(false);
    }
}
