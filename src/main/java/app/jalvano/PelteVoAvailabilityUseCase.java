/*
 * Produces the Boolean availability stream by passing the active services stream and
 * ServiceCheckPredicate(1) to q0_2. The active, enabled and feature use cases in this package each
 * start from this stream.
 */
package app.jalvano;

import app.loader.LoaderManager;
import app.onboarding3.ServiceCheckPredicate;

import cg.Injectable;

import feature.subscriptions.list.FeatureToggleServicesSource;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.q0_2;

import rg.i;

@Injectable
public final class PelteVoAvailabilityUseCase extends LoaderManager {

    public final FeatureToggleServicesSource activeServices;

    public PelteVoAvailabilityUseCase(
            FeatureToggleServicesSource activeServicesUseCase
    ) {

        super();

        i.e(activeServicesUseCase, "activeServicesUseCase");

        this.activeServices = activeServicesUseCase;
    }

    @Override
    public final Observable<Boolean> getMaybe() {
        return new q0_2<>(activeServices.getMaybe(), new ServiceCheckPredicate(1));
    }
}
