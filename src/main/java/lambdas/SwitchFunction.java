package lambdas;

import app.params.ParamsMapper;

import io.reactivex.functions.Function;

/**
 * Grouped Function. Case 7: the password complexity toggle to the password rules it selects.
 */
public final class SwitchFunction implements Function<Object, Object> {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object complexityEnabled) {
        return new ParamsMapper((Boolean) complexityEnabled);
    }
}
