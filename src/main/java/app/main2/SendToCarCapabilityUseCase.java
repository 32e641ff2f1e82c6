package app.main2;

import app.loader.LoaderManager;
import app.toggle.FeatureToggles;

import com.prireto.jaguar.api.toggle.params.SendToCarParameters;

import io.reactivex.Observable;

/**
 * Whether send-to-car is offered: the enabled flag of the stored send-to-car toggle, emitted again
 * only when it changes.
 */
@cg.b_2
public final class SendToCarCapabilityUseCase extends LoaderManager<Boolean> {
    public final FeatureToggles featureToggles;

    public SendToCarCapabilityUseCase(FeatureToggles featureToggles) {
        rg.i.e(featureToggles, "featureToggles");
        this.featureToggles = featureToggles;
    }

    @Override
    public final Observable<Boolean> getMaybe() {
        return this.featureToggles.sendToCar.map(SendToCarParameters::getEnabled).distinctUntilChanged();
    }
}
