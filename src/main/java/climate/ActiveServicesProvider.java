/*
 * Provides the stream of active service names by taking the feature-toggle service source's stream
 * and wrapping it in a q0_2 together with an ActionHandler that holds this provider. The provider
 * also keeps a j_2 built from DefaultServiceSetLambda, whose invoke yields the three default
 * service names.
 */
package climate;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import feature.subscriptions.list.FeatureToggleServicesSource;

import eg.j_2;

import app.provider.ActionHandler;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.q0_2;

import java.util.List;

import rg.Intrinsics;

import app.loader.LoaderManager;

@cg.b_2
public final class ActiveServicesProvider extends LoaderManager {

    public final FeatureToggleServicesSource activeServicesUseCase;

    public final j_2 activeServices;

    public ActiveServicesProvider(final FeatureToggleServicesSource activeServicesUseCase) {
        super();
        Intrinsics.checkNotNullParameter(activeServicesUseCase, "activeServicesUseCase");
        this.activeServicesUseCase = activeServicesUseCase;
        // Built once per provider, while the DefaultServiceSetLambda.INSTANCE passed in is shared
        // by every provider.
        this.activeServices = new j_2<>(DefaultServiceSetLambda.INSTANCE);
    }

    @Override
    public final Observable<List<ServiceName>> getMaybe() {
        Observable serviceNames = this.activeServicesUseCase.getMaybe();
        ActionHandler actionHandler = new ActionHandler(8, this);
        return new q0_2<>(serviceNames, actionHandler);
    }
}
