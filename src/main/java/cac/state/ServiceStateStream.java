/*
 * Derives a ServiceState stream from the CAC service subject in two nested stages.
 */
package cac.state;

import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import app.main2.ResultMapper;
import app.remote.vehicle.RxDispatcher;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

import app.loader.LoaderManager;

@cg.b_2
public final class ServiceStateStream extends LoaderManager {

    public final CacViewModel cacRepository;

    public ServiceStateStream(CacViewModel cacRepository) {
        this.cacRepository = cacRepository;
    }

    @Override
    public final Observable<ServiceState> getMaybe() {
        // q0_2 wraps the w_2 stage rather than the raw subject, so ResultMapper(3) applies
        // downstream of RxDispatcher(21); ServiceSubscriptionStream maps the same subject without
        // that first stage.
        return new q0_2<>(
                new w_2<>(cacRepository.getServiceSubject(ServiceName.CAC), new RxDispatcher(21)),
                new ResultMapper(3));
    }
}
