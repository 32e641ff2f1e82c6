package analytics;

import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;

import io.reactivex.functions.Function;

/**
 * Grouped lambda (gap class) of the toggle repository. Kind 8 fetches the charge-rate formulae for
 * a toggle scope and hands them to the toggle store.
 */
public final class ToggleDispatchFunction implements Function {
    public final int kind;
    public final ToggleRepository repository;

    public ToggleDispatchFunction(int i, ToggleRepository toggleRepository) {
        this.kind = i;
        this.repository = toggleRepository;
    }

    @Override
    public Object apply(Object obj) {
        ToggleScope scope = (ToggleScope) obj;
        // The formulae's charge-rate rule, as the toggle store keeps it.
        return new io.reactivex.internal.operators.single.h_2<>(new io.reactivex.internal.operators.single.p_2<>(
                repository.service.updateToggle(scope), new app.remote2.MultiFunctionAdapter(7)),
                repository.converter::setChargeRateRule);
    }
}
