package com.prireto.jaguar.api.journey;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * A second name for two of this package's grouped lambdas: apply is JourneyMapper's branch of the
 * same number (9: a status click asks for the EV notification settings) and test is
 * RemoteResultMapper's (13 passes false, 14 passes true).
 */
public final class JourneyFunction implements Function, Predicate {
    public final int branchIdentifier;

    public JourneyFunction(int branchIdentifier) {
        this.branchIdentifier = branchIdentifier;
    }

    @Override
    public Object apply(Object o) {
        return new JourneyMapper(branchIdentifier).apply(o);
    }

    @Override
    public boolean test(Object o) {
        return new RemoteResultMapper(branchIdentifier).test(o);
    }
}
