/*
 * Wraps observePasswordComplexity() in a single stage using ResultMapper. A fresh chain is built
 * on each getMaybe() call, and the class keeps no state besides the repository.
 */
package app.changepassword.di;

import app.auth.tokens.ResultMapper;
import app.loader.BaseUseCase;
import app.toggle.VehicleStreams;
import injection.Injectable;
import io.reactivex.internal.operators.observable.q0_2;

/**
 * Exposes the password complexity toggle mapped to an Integer (a string resource id).
 */
@Injectable
public final class FeatureToggleValueUseCase extends BaseUseCase {
    public final VehicleStreams featureToggleRepository;

    public FeatureToggleValueUseCase(VehicleStreams vehicleStreams) {
        super();
        this.featureToggleRepository = vehicleStreams;
    }

    @Override
    public final io.reactivex.i<Integer> getMaybe() {
        io.reactivex.internal.operators.observable.h0_2 state = this.featureToggleRepository.observePasswordComplexity();
        // The argument 9 is passed through unchanged to ResultMapper; this class does not
        // interpret it.
        ResultMapper resultMapper = new ResultMapper(9);
        return new q0_2<>(state, resultMapper);
    }
}
