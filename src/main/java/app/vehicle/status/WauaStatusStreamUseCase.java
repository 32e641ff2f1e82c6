/*
 * Observable use case that casts its parameter to String and returns WauaRepository.fetchStatus
 * for it, adding no further steps.
 */
package app.vehicle.status;

import io.reactivex.o;

import rg.i;

import di.Injectable;

import usecase.ObservableUseCase;

import app.solvonix.WauaRepository;

@Injectable
public final class WauaStatusStreamUseCase extends ObservableUseCase {

    public final WauaRepository wauaRepository;

    public WauaStatusStreamUseCase(WauaRepository wauaRepository) {
        i.e(wauaRepository, "wauaRepository");
        this.wauaRepository = wauaRepository;
    }

    @Override
    public final o buildObservable(Object params) {
        // A non-String params fails this cast with ClassCastException before the repository is
        // reached.
        String param = (String) params;
        i.e(param, "params");
        return this.wauaRepository.fetchStatus(param);
    }
}
