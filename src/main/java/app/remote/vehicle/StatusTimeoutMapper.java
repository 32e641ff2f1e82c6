package app.remote.vehicle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Kind 1 is the retry rule of the vehicle socket chain. A failed chain (the socket closed or could
 * not connect; its error handler has meanwhile fetched the status over HTTP) is started again
 * after the toggles' socket throttle (seconds), or after the status poll delay of the remote
 * functions (5 s) while the toggles set none. The toggles' socket-max-retry bounds the attempts;
 * unset (0, the toggles' default) it bounds none, so the socket is reopened and the status fetched
 * for as long as the phone stays online (going offline drops the chain).
 */
public final class StatusTimeoutMapper implements Function<Observable<Throwable>, Observable<Long>> {
    /** The remote functions' status poll delay (ServicePollDelay), in milliseconds. */
    public static final long POLL_DELAY_MILLIS = 5000L;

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
            if (params.maxRetry > 0 && attempts >= params.maxRetry) {
                return Observable.<Long>error(error);
            }
            attempts++;
            long delay = params.throttleSeconds > 0 ? TimeUnit.SECONDS.toMillis(params.throttleSeconds) : POLL_DELAY_MILLIS;
            return Observable.timer(delay, TimeUnit.MILLISECONDS);
        });
    }
}
