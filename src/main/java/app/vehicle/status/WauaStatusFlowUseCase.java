/*
 * Loader that exposes the WauaRepository's statusSubject as a WauaStatus-typed stream by wrapping
 * it in h0_2 and applying p().
 */
package app.vehicle.status;

import com.prireto.jaguar.api.waua.WauaStatus;

import io.reactivex.internal.operators.observable.h0_2;

import app.loader.LoaderManager;

import app.solvonix.WauaRepository;

import di.Injectable;

import rg.i;

@Injectable
public final class WauaStatusFlowUseCase extends LoaderManager {

    public final WauaRepository wauaRepository;

    public WauaStatusFlowUseCase(WauaRepository wauaRepository) {
        i.e(wauaRepository, "wauaRepository");
        this.wauaRepository = wauaRepository;
    }

    @Override
    public final io.reactivex.i<WauaStatus> getMaybe() {
        // statusSubject is read when getMaybe runs, and a new wrapper is built on each call around
        // the subject held at that moment.
        return new h0_2<>(this.wauaRepository.statusSubject).p();
    }
}
