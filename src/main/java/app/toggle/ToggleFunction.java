package app.toggle;

import com.prireto.jaguar.api.toggle.FeatureToggle;

import io.reactivex.functions.Consumer;

/**
 * Logging steps of the feature toggle lookups. Kind 3 logs the firmware remote versions that
 * were read; kinds 4 and 5 log a failed lookup.
 */
public final class ToggleFunction implements Consumer<Object> {
    public final int kind;

    public ToggleFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 3:
                jl.a_2.a.a("[%s]: %s", FeatureToggle.FIRMWARE_REMOTE_VERSIONS.getKey(), String.valueOf(value));
                return;
            default:
                jl.a_2.a.e((Throwable) value);
                return;
        }
    }
}
