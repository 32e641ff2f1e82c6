package com.prireto.jaguar.api.journey;

import io.reactivex.functions.BiFunction;

/**
 * A second name for ZipFunction that some callers use; apply is ZipFunction's pairing of the same
 * number (12: the last charge with the charge rate setting).
 */
public final class IndexedCombiner implements BiFunction {
    public final int selector;

    public IndexedCombiner(int selector) {
        this.selector = selector;
    }

    @Override
    public Object apply(Object first, Object second) {
        return new ZipFunction(selector).apply(first, second);
    }
}
