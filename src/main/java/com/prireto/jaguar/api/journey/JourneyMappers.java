package com.prireto.jaguar.api.journey;

import io.reactivex.functions.Function;

/**
 * A second name for JourneyMapper that some callers use; apply is JourneyMapper's branch of the
 * same number (6: a text change to its text).
 */
public final class JourneyMappers implements Function {
    public final int caseIndex;

    public JourneyMappers(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object apply(Object o) {
        // The text change streams hand out the text itself (CharSequence), which case 6 passes on.
        return o instanceof CharSequence ? o.toString() : new JourneyMapper(caseIndex).apply(o);
    }
}
