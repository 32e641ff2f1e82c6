package cac.state;

import com.prireto.jaguar.api.remote.cac.CacViewModel;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.h0_2;

import app.loader.LoaderManager;

@cg.b_2
public final class VehicleStatusStream extends LoaderManager {

    public final CacViewModel cacRepository;

    public VehicleStatusStream(CacViewModel cacRepository) {
        this.cacRepository = cacRepository;
    }

    @Override
    public final Observable<Boolean> getMaybe() {
        // cacActive and cacRequested feed one Boolean stream, so a subscriber cannot tell which
        // source produced a given value.
        return Observable.merge(
                new h0_2<>(cacRepository.cacActive.observe()),
                new h0_2<>(cacRepository.cacRequested.observe())
        );
    }
}
