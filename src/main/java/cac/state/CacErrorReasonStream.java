/*
 * Exposes one String stream of error reasons by merging the observed cacErrorReason and
 * lastErrorReason values, each wrapped in h0_2.
 */
package cac.state;

import com.prireto.jaguar.api.remote.cac.CacViewModel;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.h0_2;

import app.loader.LoaderManager;

@cg.b_2
public final class CacErrorReasonStream extends LoaderManager {

    public final CacViewModel cacRepository;

    public CacErrorReasonStream(CacViewModel cacRepository) {
        this.cacRepository = cacRepository;
    }

    @Override
    public final Observable<String> getMaybe() {
        // merge emits values from both sources in the order they arrive and ends with an error as
        // soon as either source fails.
        return Observable.merge(
                new h0_2<>(cacRepository.cacErrorReason.observe()),
                new h0_2<>(cacRepository.lastErrorReason.observe())
        );
    }
}
