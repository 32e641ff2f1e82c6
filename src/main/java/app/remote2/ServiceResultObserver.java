package app.remote2;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** Vehicle health request: its outcome is published as ServiceActionObserver does for the others. */
public final class ServiceResultObserver implements SingleObserver<Object> {
    public final ServiceActionObserver observer;

    public ServiceResultObserver(final VehicleHealthPresenter owner, final ServiceType serviceType) {
        this.observer = new ServiceActionObserver(owner, ServiceName.from(serviceType), new ServiceAction.NoAction(), serviceType);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public final void onSuccess(Object result) {
        observer.onSuccess(result);
    }

    @Override
    public final void onError(Throwable e) {
        observer.onError(e);
    }
}
