/*
 * Builds a Single Boolean from the repository's vehicleListUpdating stream. getObservable filters
 * that stream with IndexedFilter(20) through w_2, applies s() with a LambdaDispatcher given this
 * instance, and converts with r(). It then wraps the result in p_2 with IndexedFilter(21, this).
 */
package app.vehicle;

import app.dranovo.ReactiveLambda;
import app.loader.LoaderManager;
import app.mapping.IndexedFilter;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.Single;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.internal.operators.single.p_2;
import io.reactivex.subjects.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleRemovalStream extends LoaderManager {
    public final VehicleRepository vehicleRepository;

    public VehicleRemovalStream(VehicleRepository vehicleRepository) {
        Intrinsics.checkNotNullParameter(vehicleRepository, "vehicleRepository");
        this.vehicleRepository = vehicleRepository;
    }

    @Override
    public final Single<Boolean> getObservable() {
        io.reactivex.Observable vinChanged = this.vehicleRepository.vehicleListUpdating;
        IndexedFilter filter = new IndexedFilter(20);
        // getClass() forces a NullPointerException here if vehicleListUpdating is null, before the
        // chain is assembled.
        vinChanged.getClass();
        Single first = new w_2<>(vinChanged, filter).s(new app.expiry.LambdaDispatcher(9, this)).r();
        IndexedFilter mapper = new IndexedFilter(21, this);
        return new p_2<>(first, mapper);
    }
}
