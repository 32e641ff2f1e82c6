/*
 * Produces a Boolean stream from the toggles that featureToggleRepository.observeToggles returns.
 * The stream is passed through p and then wrapped in a q0_2 operator together with a
 * MappingFunction that receives this use case, so the mapping can reach authRepository through the
 * instance it is given.
 */
package app.main2;

import account.MappingFunction;
import app.auth.AuthSession;
import app.loader.LoaderManager;
import app.toggle.VehicleStreams;

@cg.b_2
public final class AuthFeatureToggleUseCase extends LoaderManager {
    public final AuthSession authRepository;
    public final VehicleStreams featureToggleRepository;

    public AuthFeatureToggleUseCase(AuthSession authRepository, VehicleStreams featureToggleRepository) {
        rg.i.e(authRepository, "authRepository");
        rg.i.e(featureToggleRepository, "featureToggleRepository");
        this.authRepository = authRepository;
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override
    public final io.reactivex.i<Boolean> getMaybe() {
        io.reactivex.internal.operators.observable.m_2 statusSource = featureToggleRepository.observeToggles().p();
        MappingFunction mappingFunction = new MappingFunction(17, this);
        return new io.reactivex.internal.operators.observable.q0_2<>(statusSource, mappingFunction);
    }
}
