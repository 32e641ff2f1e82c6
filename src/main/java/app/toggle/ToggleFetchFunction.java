/*
 * Turns a ToggleScope into a chain that reads one value through the service and stores it through
 * the converter. Kind 0 reads proactive communication, kind 1 reads the switch status, and any
 * other kind sends updateToggle. Each chain pairs the service call with a helper built from the
 * same repository and scope. The repository is the only shared state, so every apply call builds a
 * fresh chain.
 */
package app.toggle;

import app.mapping.ResultMapper;
import app.remote2.MultiFunctionAdapter;

import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;

public final class ToggleFetchFunction implements io.reactivex.functions.Function {
    public final ToggleRepository toggles;
    // Selects which toggle this function fetches
    public final int kind;

    public @Override @io.reactivex.annotation.NonNull
    Object apply(@io.reactivex.annotation.NonNull Object input) {
        // Although default is written first, Java tries the labels 0 and 1 before it, so every
        // other int, negatives included, takes the updateToggle branch.
        switch (kind) {
            default:
                ToggleRepository repository = toggles;
                // The raw Function type lets any object in at compile time, so an input that is
                // not a ToggleScope fails here with ClassCastException.
                ToggleScope scope = (ToggleScope) input;

                // Only this branch nests a third stage: the ResultMapper stage goes inside a
                // MultiFunctionAdapter(7) stage before the result reaches
                // updateChargeRateFormulae.
                return new io.reactivex.internal.operators.single.h_2<>(
                        new io.reactivex.internal.operators.single.p_2<>(
                                new io.reactivex.internal.operators.single.s_2<>(
                                        repository.service.updateToggle(scope),
                                        new ResultMapper(3, repository, scope)),
                                new MultiFunctionAdapter(7)),
                        repository.converter::updateChargeRateFormulae);

            case 1:
                repository = toggles;
                scope = (ToggleScope) input;

                return new io.reactivex.internal.operators.single.h_2<>(
                        new io.reactivex.internal.operators.single.s_2<>(
                                repository.service.readSwitchStatus(scope),
                                new CacToggleErrorMapper(repository, scope, 0)),
                        repository.converter::setForcedVehicleStatus);

            case 0:
                repository = toggles;
                scope = (ToggleScope) input;

                return new io.reactivex.internal.operators.single.h_2<>(
                        new io.reactivex.internal.operators.single.s_2<>(
                                repository.service.fetchProactiveCommunication(scope),
                                new ProactiveToggleErrorMapper(repository, scope, 0)),
                        repository.converter::setProactiveMessage);
        }
    }

    public ToggleFetchFunction(ToggleRepository toggleRepository, int i) {
        this.kind = i;
        this.toggles = toggleRepository;
    }
}
