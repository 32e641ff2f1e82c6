package app.di.providers3;

import io.reactivex.functions.Function;

/**
 * The one-capture grouped Function of this package under the name WakeUpStatusUseCase uses; every
 * case is MappingFunction's.
 */
public final class IndexedFunction implements Function {
    public final MappingFunction mapping;

    public IndexedFunction(int kind, Object source) {
        this.mapping = new MappingFunction(kind, source);
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapping.apply(obj);
    }
}
