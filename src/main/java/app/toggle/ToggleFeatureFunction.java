package app.toggle;

import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;

/**
 * Each branch stores its toggle through the converter's save method for it and differs in the service call and the
 * FeatureToggle key. Kind 0 selects CAC departure, and any other value selects stale-data
 * handling.
 */
public final class ToggleFeatureFunction implements io.reactivex.functions.Function {
    public final ToggleRepository toggles;
    // Selects which toggle this function fetches
    public final int kind;

    public @Override
    @io.reactivex.annotation.NonNull
    Object apply(@io.reactivex.annotation.NonNull Object input) {
        switch (kind) {
            default:
                ToggleRepository repository = toggles;
                ToggleScope scope = (ToggleScope) input;

                // The FeatureToggle key given to createFetchTask pairs with the service method
                // above it. Change both together.
                return new io.reactivex.internal.operators.single.h_2<>(
                        new io.reactivex.internal.operators.single.s_2<>(
                                repository.service.fetchHandleStaleDataToggle(scope),
                                repository.createFetchTask(FeatureToggle.HANDLE_STALE_DATA, scope)),
                        repository.converter::saveHandleStaleData);

            case 0:
                repository = toggles;
                scope = (ToggleScope) input;

                return new io.reactivex.internal.operators.single.h_2<>(
                        new io.reactivex.internal.operators.single.s_2<>(
                                repository.service.fetchCacDepartureToggle(scope),
                                repository.createFetchTask(FeatureToggle.CAC_DEPARTURE, scope)),
                        repository.converter::saveCacDeparture);
        }
    }

    public ToggleFeatureFunction(ToggleRepository toggleRepository, int i) {
        this.kind = i;
        this.toggles = toggleRepository;
    }
}
