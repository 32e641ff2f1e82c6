/*
 * Maps a ToggleScope to one of two read-and-store chains. Kind 0 reads the CAC parameters and
 * saves them through the converter, and every other kind reads the remove-vehicle toggle and saves
 * it.
 */
package app.toggle;

import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;

public final class ToggleRemoveVehicleFunction implements io.reactivex.functions.Function {
    public final ToggleRepository toggles;
    // Selects which toggle this function fetches
    public final int kind;

    public @Override @io.reactivex.annotation.NonNull
    Object apply(@io.reactivex.annotation.NonNull Object input) {
        switch (kind) {
            case 0:
                ToggleRepository repository = toggles;
                ToggleScope scope = (ToggleScope) input;

                // ToggleFetchFunction builds the same mapper class with 0 for its switch-status
                // read, so the two chains differ in this argument as well as in the service call.
                return new io.reactivex.internal.operators.single.h_2<>(
                        new io.reactivex.internal.operators.single.s_2<>(
                                repository.service.fetchCac(scope),
                                new CacToggleErrorMapper(repository, scope, 1)),
                        repository.converter::saveCacParameters);

            default:
                repository = toggles;
                scope = (ToggleScope) input;

                // Here the second stage comes from repository.createFetchTask keyed by
                // REMOVE_VEHICLE, the pattern the other single-toggle branches in this package
                // also use.
                return new io.reactivex.internal.operators.single.h_2<>(
                        new io.reactivex.internal.operators.single.s_2<>(
                                repository.service.fetchRemoveVehicleToggle(scope),
                                repository.createFetchTask(FeatureToggle.REMOVE_VEHICLE, scope)),
                        repository.converter::saveRemoveVehicle);
        }
    }

    public ToggleRemoveVehicleFunction(ToggleRepository toggleRepository, int i) {
        this.kind = i;
        this.toggles = toggleRepository;
    }
}
