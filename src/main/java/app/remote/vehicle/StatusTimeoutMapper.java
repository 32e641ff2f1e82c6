package app.remote.vehicle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Kind 1 is the retry rule of the vehicle socket chain: a failed chain is started again after the
 * toggles' socket throttle (seconds), at most socket-max-retry times; after that the error ends
 * the chain.
 */
public final class StatusTimeoutMapper implements Function<Observable<Throwable>, Observable<Long>> {
    public final RemoteViewModel model;
    public final int kind;
    public int attempts;

    public StatusTimeoutMapper(RemoteViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Observable<Long> apply(Observable<Throwable> errors) {
        return errors.flatMap(error -> {
            RemoteViewModel.VehicleAuthParams params = model.currentParams(null, null);
            if (attempts >= params.maxRetry) {
                return Observable.<Long>error(error);
            }
            attempts++;
            return Observable.timer(params.throttleSeconds, TimeUnit.SECONDS);
        });
    }
}
