package com.prireto.jaguar.api.journey;

import io.reactivex.functions.Function;

/**
 * A second name for JourneyMapper that some callers use; apply is JourneyMapper's branch of the
 * same number (8: a guardian alarm to its id).
 */
public final class StateMapper implements Function {
    public final int caseIndex;

    public StateMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object apply(Object o) {
        return new JourneyMapper(caseIndex).apply(o);
    }
}
