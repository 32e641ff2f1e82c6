package com.prireto.jaguar.api.journey;

import io.reactivex.functions.Function;

/**
 * A second name for JourneyMapper that some callers use; apply is JourneyMapper's branch of the
 * same number (16: contact info to its breakdown assistance number, or an error without one).
 */
public final class IndexedFunction implements Function {
    public final int caseIndex;

    public IndexedFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object apply(Object o) {
        return new JourneyMapper(caseIndex).apply(o);
    }
}
