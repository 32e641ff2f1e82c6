/*
 * Use case that turns successive states of the REON remote service, taken from
 * RemoteEngineService, into a stream of Boolean values. The subject is wrapped in d_2 and then in
 * q0_2 with RxDispatcher kind 0. That dispatcher's apply returns TRUE only when the first of two
 * RemoteFunction states failed with WINDOW_NOT_CLOSED and the second is IDLE.
 */
package app.remote;

import app.remote2.RemoteEngineService;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import io.reactivex.internal.operators.observable.q0_2;

import app.usecase.UseCase;

import rg.i;

import app.annotations.Injectable;

@Injectable
public final class ReonFeatureStateSource extends UseCase {
    public final RemoteEngineService climateRepository;

    public ReonFeatureStateSource(RemoteEngineService climateRepository) {
        super();
        i.e(climateRepository, "climateRepository");
        this.climateRepository = climateRepository;
    }

    @Override
    public final io.reactivex.i<Boolean> getMaybe() {
        io.reactivex.subjects.a_2 serviceSubject = this.climateRepository.getServiceSubject(ServiceName.REON);
        i.d(serviceSubject, "onRemoteFeatureStateChanged(ServiceName.REON)");
        // pairs each state with the one after it (count 2, skip 1)
        io.reactivex.internal.functions.b_2.b(2, "count");
        io.reactivex.internal.functions.b_2.b(1, "skip");
        io.reactivex.internal.operators.observable.d_2 buffered = new io.reactivex.internal.operators.observable.d_2<>(serviceSubject);
        // Kind 0 selects the list branch of RxDispatcher.apply, where a list with fewer than two
        // entries maps to FALSE.
        RxDispatcher dispatcher = new RxDispatcher(0);
        return new q0_2<>(buffered, dispatcher);
    }
}
