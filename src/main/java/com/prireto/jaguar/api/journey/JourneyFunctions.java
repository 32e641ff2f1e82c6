package com.prireto.jaguar.api.journey;

import io.reactivex.functions.Function;

/**
 * A second name for this package's grouped mapping lambdas: 24 is JourneyMapper's branch (a
 * vehicle's market) and 11 is RemoteResultMapper's (journeys to their ids, in order).
 */
public final class JourneyFunctions implements Function {
    public final int branchIdentifier;

    public JourneyFunctions(int branchIdentifier) {
        this.branchIdentifier = branchIdentifier;
    }

    @Override
    public Object apply(Object o) {
        if (branchIdentifier == 24) {
            return new JourneyMapper(branchIdentifier).apply(o);
        }
        return new RemoteResultMapper(branchIdentifier).apply(o);
    }
}
