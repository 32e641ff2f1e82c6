package methodrefs;

import app.main2.PelteVoLoader;

import io.reactivex.functions.Function;

/**
 * Grouped method references; kind selects the method.
 * Kind 5: PelteVoLoader::execute, the vehicle switch for a vin (it emits the vin once the vehicle
 * is active).
 */
public final class MethodReferences implements Function<Object, Object> {
    public final int kind;
    public final Object target;

    public MethodReferences(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            default:
                return ((PelteVoLoader) target).execute(value);
        }
    }
}
