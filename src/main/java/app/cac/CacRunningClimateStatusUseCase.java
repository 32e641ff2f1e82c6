/*
 * Turns the running-climate stream of InProgressUseCase into a CacInhibitionStatus stream through
 * a StreamDispatcher stage. CacInhibitedReasonCombiner reads it as its fourth source, whose reason
 * is the last candidate and loses ties to the other two.
 */
package app.cac;

import com.prireto.jaguar.api.remote.cac.CacInhibitionStatus;

import inject.Injectable;

import io.reactivex.internal.operators.observable.q0_2;

import app.climate.usecase.InProgressUseCase;

import streams.StreamDispatcher;

@Injectable
public final class CacRunningClimateStatusUseCase extends usecase.UseCase {
    public final InProgressUseCase runningClimateUseCase;

    public CacRunningClimateStatusUseCase(InProgressUseCase runningClimateUseCase) {
        super();
        rg.i.e(runningClimateUseCase, "runningClimateUseCase");
        this.runningClimateUseCase = runningClimateUseCase;
    }

    @Override
    public final io.reactivex.Observable<CacInhibitionStatus> getMaybe() {
        io.reactivex.Observable maybe = this.runningClimateUseCase.getMaybe();
        return new q0_2<>(maybe, new StreamDispatcher(1));
    }
}
