/*
 * Derives a CacProgress stream from three sources read in a fixed order: the CAC status, the cycle
 * start time and the CacStatusCount value. The three streams are joined by io.reactivex.i.d with
 * e7.d_2.a. Each joined value is then handed to a LambdaDispatcher that holds this combiner, so it
 * can also reach computationScheduler.
 */
package app.cac;

import com.prireto.jaguar.api.remote.cac.CacProgress;

import inject.Injectable;

import io.reactivex.Scheduler;

@Injectable
public final class CacCycleStatusCombiner extends usecase.UseCase {
    public final CacCycleStartTimeUseCase cacCycleStartTimeUseCase;
    public final CacStatusCount cacCycleDurationUseCase;
    public final CacStatusUseCase cacStatusUseCase;
    public final Scheduler computationScheduler;

    public CacCycleStatusCombiner(CacStatusUseCase cacStatusUseCase, CacCycleStartTimeUseCase cacCycleStartTimeUseCase, CacStatusCount cacCycleDurationUseCase, Scheduler computationScheduler) {
        super();
        rg.i.e(cacStatusUseCase, "cacStatusUseCase");
        rg.i.e(cacCycleStartTimeUseCase, "cacCycleStartTimeUseCase");
        rg.i.e(cacCycleDurationUseCase, "cacCycleDurationUseCase");
        rg.i.e(computationScheduler, "computationScheduler");
        this.cacStatusUseCase = cacStatusUseCase;
        this.cacCycleStartTimeUseCase = cacCycleStartTimeUseCase;
        this.cacCycleDurationUseCase = cacCycleDurationUseCase;
        this.computationScheduler = computationScheduler;
    }

    @Override
    public final io.reactivex.Observable<CacProgress> getMaybe() {
        io.reactivex.Observable maybe = this.cacStatusUseCase.getMaybe();
        io.reactivex.Observable maybe2 = this.cacCycleStartTimeUseCase.getMaybe();
        io.reactivex.Observable maybe3 = this.cacCycleDurationUseCase.getMaybe();
        rg.i.f(maybe, "source1");
        rg.i.f(maybe3, "source3");
        io.reactivex.Observable combined = io.reactivex.i.d(maybe, maybe2, maybe3, e7.d_2.a);
        rg.i.b(combined, "Observable.combineLatest\u2026 -> Triple(t1, t2, t3) })");
        // switchMap drops the inner stream made for the previous joined value as soon as a new one
        // arrives, so only progress derived from the latest status, start time and CacStatusCount
        // value is emitted.
        io.reactivex.Observable progress = combined.switchMap(new app.expiry.LambdaDispatcher(11, this));
        rg.i.d(progress, "Observables.combineLates\u2026          }\n            }");
        return progress;
    }
}
