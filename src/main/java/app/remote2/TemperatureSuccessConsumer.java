/*
 * Runs after a successful temperature request. The Response content is not inspected. The
 * requested value is stored under ".target_temperature" as a Temperature built with two false
 * flags, and then onSuccessAction runs.
 */
package app.remote2;

import retrofit2.Response;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import io.reactivex.functions.Consumer;
import qg.Action;
import rg.Intrinsics;

public final class TemperatureSuccessConsumer implements Consumer {

    public final TargetTemperatureStore service;
    public final int temperature;
    public final Action onSuccessAction;

    public TemperatureSuccessConsumer(TargetTemperatureStore service, int temperature,
        Action onSuccessAction) {
        this.service = service;
        this.temperature = temperature;
        this.onSuccessAction = onSuccessAction;
    }

    @Override
    public final void accept(Object obj) {
        TargetTemperatureStore service = this.service;
        int temperature = this.temperature;
        Action onSuccessAction = this.onSuccessAction;
        Response it = (Response) obj;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(onSuccessAction, "$onSuccessAction");
        service.saveTemperature(new Temperature(false, false, temperature), ".target_temperature");
        // The save comes first, so the action runs only after saveTemperature has been called with
        // the new target.
        onSuccessAction.run();
    }
}
