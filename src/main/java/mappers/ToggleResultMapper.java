package mappers;

import com.prireto.jaguar.api.toggle.FeatureToggle;

import io.reactivex.functions.Consumer;

/**
 * Logging steps of the feature toggle lookups. Kind 8 logs the cac parameters that were read;
 * kinds 7 (guardian alarm parameters) and 9 (cac departure parameters) log a failed lookup.
 */
public final class ToggleResultMapper implements Consumer<Object> {
    public final int kind;

    public ToggleResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 8:
                jl.a_2.a.a("[%s]: %s", FeatureToggle.CAC.getKey(), String.valueOf(value));
                return;
            default:
                jl.a_2.a.e((Throwable) value);
                return;
        }
    }
}
