package app.callbacks;

import com.prireto.jaguar.api.journey.DispatchingCallback;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;

import java.util.List;

/**
 * kind 0 tags a service list with the current VIN; any other kind turns a registration flag into
 * an auth-backed Observable.
 */
public final class ServiceListMapper implements Function<Object, Object> {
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
            default:
                {
                    Boolean registered = (Boolean) value;
                    // Each emitted flag reads the auth store again before the callback runs.
                    Single auth = this.monitor.authRepository.authStore.get();
                    DispatchingCallback mapper = new DispatchingCallback(8, registered);
                    return new SingleFlatMapObservable<>(auth, mapper);
                }
        }
    }
}
