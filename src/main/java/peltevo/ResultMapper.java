package peltevo;

import app.main2.PelteVoLoader;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Grouped mapper capturing a use case and a VIN; the case number picks the caller.
 * 6: vehicle switch: the guardian alarm list fetched for the new vehicle (AccountSessionAction 1)
 * is stored as the repository's list consumer stores it, and the switch goes on with Unit, which the loader's next step (ParamMapper 1) turns into the VIN.
 */
public final class ResultMapper implements Function<Object, Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ResultMapper(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 6: {
                new jalvano.GuardianDataConsumer(((PelteVoLoader) target).pelteVoRepository, 1).accept(value);
                return Single.just(kotlin.Unit.INSTANCE);
            }
            default:
                throw new IllegalArgumentException("ResultMapper case " + kind);
        }
    }
}
