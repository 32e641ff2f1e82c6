/*
 * Maps the CAC service subject from cacRepository straight to a ServiceAction stream through q0_2
 * with ResultMapper2(2), without the RxDispatcher stage that ServiceStateStream puts in front of
 * the same subject.
 */
package cac.state;

import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import app.main2.ResultMapper2;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.q0_2;

import app.loader.LoaderManager;

@cg.b_2
public final class ServiceSubscriptionStream extends LoaderManager {

    public final CacViewModel cacRepository;

    public ServiceSubscriptionStream(CacViewModel cacRepository) {
        this.cacRepository = cacRepository;
    }

    @Override
    public final Observable<ServiceAction> getMaybe() {
        return new q0_2<>(cacRepository.getServiceSubject(ServiceName.CAC),
                new ResultMapper2(2));
    }
}
