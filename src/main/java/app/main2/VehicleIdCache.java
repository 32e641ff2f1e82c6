/*
 * Caches a stream of active VINs that is rebuilt when the session is cleared. createVinStream maps
 * active-VIN changes through a DispatchingFunction given this object and runs them through
 * operators that all share one LatestValueHolder. It then wraps the result, with that holder, in a
 * CachedObservable. The constructor and clear() both store a newly built stream in vinStream, each
 * with its own holder.
 */
package app.main2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.auth.SessionClearable;
import app.di.Injectable;
import app.latest.CachedObservable;
import app.latest.LatestValueHolder;
import app.onboarding2.DispatchingFunction;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

@Injectable
public final class VehicleIdCache implements SessionClearable {

  public Observable<String> vinStream;
  public final VehicleRepository vehicleRepository;
  public final Scheduler scheduler;

  public VehicleIdCache(VehicleRepository vehicleRepository, Scheduler scheduler) {
    this.vehicleRepository = vehicleRepository;
    this.scheduler = scheduler;
    // Must stay after both assignments: createVinStream reads vehicleRepository and hands this
    // object to DispatchingFunction.
    this.vinStream = createVinStream();
  }

  public final Observable<String> createVinStream() {
    Observable<String> vins = vehicleRepository.observeActiveVinChanged().K(
        new DispatchingFunction(
            15,
            this
        )
    );

    // The holder starts with null and is shared by the three operators below and by
    // CachedObservable, so all of them work on one latest value per built stream.
    final LatestValueHolder holder = new LatestValueHolder<>(
            null);
    final io.reactivex.internal.operators.observable.a1_2 distinct = new io.reactivex.internal.operators.observable.p_2<>(
        vins,
        new io.reactivex.internal.operators.observable.m0_2<>(
            holder),
        new io.reactivex.internal.operators.observable.l0_2<>(
            holder
        ),
        new io.reactivex.internal.operators.observable.k0_2<>(
            holder
        )
    ).F();

    return io.reactivex.i.U(
        new CachedObservable<>(
            distinct,
            holder));
  }

  @Override
  public final void clear() {
    // A new holder comes with the new stream, so no value cached before clear() carries over; code
    // that kept the old vinStream reference still holds the old stream.
    vinStream = createVinStream();
  }
}
