package app.callbacks;

import com.prireto.jaguar.api.journey.DispatchingCallback;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * kind 0 tags a service list with the current VIN; kind 2 is the retry handler of the
 * registration stream (each failure is retried 30 s later on the monitor's computation
 * scheduler); any other kind turns a registration flag into an auth-backed Observable.
 */
public final class ServiceListMapper implements Function<Object, Object> {
    public static final long RETRY_DELAY_SECONDS = 30L;

    public final int kind;
    public final ActiveServicesMonitor monitor;

    public ServiceListMapper(ActiveServicesMonitor monitor, int kind) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                {
                    List services = (List) value;
                    // The VIN is read when this mapping runs, not when the list was produced.
                    return new ActiveServicesMonitor.VinServices(this.monitor.vehicleRepository.getActiveVin(), services);
                }
            case 2:
                {
                    Observable<Throwable> errors = (Observable<Throwable>) value;
                    return errors.switchMap(error -> Observable.timer(RETRY_DELAY_SECONDS, TimeUnit.SECONDS, this.monitor.computationScheduler));
                }
            default:
                {
                    Boolean registered = (Boolean) value;
                    // Each emitted flag reads the auth store again before the callback runs.
                    Single auth = this.monitor.authRepository.authState.firstOrError();
                    DispatchingCallback mapper = new DispatchingCallback(8, registered);
                    return new SingleFlatMapObservable<>(auth, mapper);
                }
        }
    }
}
