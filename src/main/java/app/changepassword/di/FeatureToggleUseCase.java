/*
 * Each getMaybeWith call builds a new two-stage chain over observePasswordComplexity(). Nothing is
 * subscribed or cached here, so callers own the subscription.
 */
package app.changepassword.di;

import app.loader.BaseUseCase;
import app.mapping.ParamFunction;
import app.toggle.VehicleStreams;
import io.reactivex.internal.operators.observable.q0_2;

import lambdas.SwitchFunction;

/**
 * Maps the password complexity toggle through two functions, the second bound to the given
 * key.
 */
public final class FeatureToggleUseCase extends BaseUseCase {
    public final VehicleStreams featureToggleRepository;

    public FeatureToggleUseCase(VehicleStreams vehicleStreams) {
        super();
        this.featureToggleRepository = vehicleStreams;
    }

    @Override
    public final io.reactivex.i getMaybeWith(Object obj) {
        // A non-String argument fails here with ClassCastException before any stream is built.
        String str = (String) obj;
        io.reactivex.internal.operators.observable.h0_2 state = this.featureToggleRepository.observePasswordComplexity();
        SwitchFunction switchFunction = new SwitchFunction(7);
        // The first stage runs before the key-bound one, so the key only ever sees the
        // already-mapped toggle value.
        q0_2 mapped = new q0_2<>(state, switchFunction);
        ParamFunction paramFunction = new ParamFunction(str, 1);
        return new q0_2<>(mapped, paramFunction);
    }
}
