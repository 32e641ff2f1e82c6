package app.remote2;

import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import org.reactivestreams.Publisher;

/**
 * Grouped lambda of this package. The kind only means something within one role:
 * <ul>
 * <li>as a Consumer, every kind records what it is handed: an error (the error callback of a
 * subscription) is logged as an error, any other value (a side effect on a value) as a debug
 * line;</li>
 * <li>as a three-source combiner, kind 1 joins PIN, VIN and guardian mode id into a PinVinId and
 * kind 2 joins vehicle attributes, position and map provider into a VehicleSummary;</li>
 * <li>as the retryWhen handler (made without a kind), each error is handed on, so the first error
 * ends the retried source.</li>
 * </ul>
 */
public final class ConnectivityErrorHandler implements Consumer<Object>, Function<Flowable<Throwable>, Publisher<?>>,
        Function3<Object, Object, Object, Object> {
    public final int kind;

    public ConnectivityErrorHandler(int kind) {
        this.kind = kind;
    }

    public ConnectivityErrorHandler() {
        this(0);
    }

    @Override
    public void accept(Object value) {
        if (value instanceof Throwable) {
            jl.a_2.a.f((Throwable) value, "", new Object[0]);
        } else {
            jl.a_2.a.a("%s", new Object[]{value});
        }
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> errors) {
        return errors.flatMap(Flowable::error);
    }

    @Override
    public Object apply(Object first, Object second, Object third) throws Exception {
        switch (this.kind) {
            case 0:
                // A finished remote function, active (so notified) while the app is hidden: in the app
                // its screens show the result (a status refreshed on home is no news).
                return new RemoteServiceController.CommandRequest((com.prireto.jaguar.api.remote.RemoteFunction) first,
                        !((Boolean) third).booleanValue());
            case 1:
                return new peltevo.PinVinIdFactory().apply(first, second, third);
            default:
                return new VehiclePositionPresenter.VehicleSummary((com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes) first,
                        (com.prireto.jaguar.api.location.data.VehiclePosition) second, (com.prireto.jaguar.repository.mapproviderswitcher.MapProviders) third);
        }
    }
}
