package app.remote.vehicle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Switch-mapper of the security status screen over the vehicle socket's connected state: each
 * state is passed on as it comes. The view model and time unit are kept as the caller hands them
 * over; no step here reads them.
 */
public final class CacheAgeMapper implements Function<Object, ObservableSource<?>> {
    public final RemoteViewModel viewModel;
    public final TimeUnit unit;

    public CacheAgeMapper(RemoteViewModel viewModel, TimeUnit unit) {
        this.viewModel = viewModel;
        this.unit = unit;
    }

    @Override
    public final ObservableSource<?> apply(Object connected) {
        return Observable.just((Boolean) connected);
    }
}
