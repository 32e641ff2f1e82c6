/*
 * Exposes the VehicleStreams web-socket toggle stream as a use case, returning it from each
 * getMaybe call without adding operators.
 */
package app.main2;

import app.di.Injectable;
import app.loader.ObservableUseCase;
import app.toggle.VehicleStreams;

@Injectable
public final class WebSocketToggleState extends ObservableUseCase<Boolean> {
    public final VehicleStreams featureToggleRepository;

    public WebSocketToggleState(VehicleStreams toggleService) {
        rg.i.e(toggleService, "featureToggleRepository");
        this.featureToggleRepository = toggleService;
    }

    @Override
    public final io.reactivex.i<Boolean> getMaybe() {
        // With no operators added, subscribers see exactly the repository's emissions, including
        // its threading and any errors.
        io.reactivex.i<Boolean> onWebSocketToggleChanged = this.featureToggleRepository.onWebSocketToggleChanged();
        rg.i.d(onWebSocketToggleChanged, "featureToggleRepository.onWebSocketToggleChanged()");
        return onWebSocketToggleChanged;

    }
}
