/*
 * Receives the single result of a remote function call for one ServiceType and feeds it back into
 * the owning RemoteFunctionPresenter. Both outcomes follow the same order: log and publish a
 * result event, then clear the pending flag and timers. Next the status request is replaced with
 * one tied to a 5000 ms delay, type and service states are published, and the result is reported.
 * Success also records the contact time and publishes vehicle status. The presenter's fields are
 * written directly, so this observer shares that state with it.
 */
package app.remote2;

import app.logger.AppLogger;
import com.prireto.jaguar.api.journey.ActionConsumer;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.joda.time.DateTime;

public final class RemoteServiceObserver implements SingleObserver<Object> {
    public final RemoteFunctionPresenter remoteService;
    public final ServiceType serviceType;

    public RemoteServiceObserver(RemoteFunctionPresenter remoteService, ServiceType serviceType) {
        this.remoteService = remoteService;
        this.serviceType = serviceType;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The subscription is handed to the presenter's compositeDisposable; the observer holds no
        // Disposable of its own.
        this.remoteService.compositeDisposable.c(d);
    }

    @Override
    public final void onSuccess(Object result) {
        String strV = "Remote function complete: " + this.serviceType + "; " + this.serviceType.getServiceName();
        Object[] objArr = new Object[0];
        AppLogger.logger.log(strV, objArr);
        VehicleRepository vehicleRepository = this.remoteService.vehicleRepository;
        // Joda formats the current time with seconds and a numeric offset without a colon, such as
        // +0100 at the end.
        String strV2 = DateTime.now().toString("yyyy-MM-dd'T'HH:mm:ssZ");
        vehicleRepository.saveLastContactedTime(strV2, false);
        this.remoteService.configStore.connectionErrorSubject.onNext(RemoteServiceResultEvent.Companion.ofSuccess(this.serviceType));
        RemoteFunctionPresenter remoteFunctionPresenter = this.remoteService;
        // The pending flag and both timers are cleared before any state is published, so listeners
        // reacting to the new states see no request in progress.
        remoteFunctionPresenter.requestPending = false;
        remoteFunctionPresenter.disposeRetryTimer();
        this.remoteService.disposeForcedStatusTimer();
        RemoteFunctionPresenter remoteFunctionPresenter2 = this.remoteService;
        // disposeStatusRequest runs before statusRequestDisposable is reassigned, and the delay is
        // fixed at 5000 ms for both outcomes instead of coming from getTimeoutMillis.
        remoteFunctionPresenter2.disposeStatusRequest();
        remoteFunctionPresenter2.statusRequestDisposable = io.reactivex.i.O(5000L, TimeUnit.MILLISECONDS, remoteFunctionPresenter2.computationScheduler)
                .subscribe(new ActionConsumer(1, remoteFunctionPresenter2, this.serviceType));
        this.remoteService.publishTypeState(RemoteFunction.idleFor(this.serviceType));
        // Besides the current type state, a legacy RemoteFunction carrying IDLE with
        // ServiceState.SUCCESS is published.
        this.remoteService.publishLegacyTypeState(new RemoteFunction(this.serviceType, RemoteFunction.State.IDLE, ServiceState.SUCCESS, null, null));
        RemoteFunction currentFunction = this.remoteService.getCurrentFunction(ServiceName.from(this.serviceType));
        // The service-level state keeps the name and action of the function currently held for
        // this service name and only replaces its ServiceState.
        this.remoteService.publishServiceState(new RemoteFunction(currentFunction.serviceName, currentFunction.serviceAction, ServiceState.SUCCESS, null, null));
        if (result instanceof RemoteFunctionResponse) {
            // A RemoteFunctionResponse is reported as a success that still carries its failure
            // reason and description with an empty code; any other result type goes through
            // reportTypeWithoutFailure.
            RemoteFunctionPresenter.reportTypeResult(this.remoteService, this.serviceType, true, ((RemoteFunctionResponse) result).getFailureReason(), ((RemoteFunctionResponse) result).getFailureDescription(), "");
        } else {
            RemoteFunctionPresenter.reportTypeWithoutFailure(this.remoteService, this.serviceType, true);
        }
        RemoteFunctionPresenter.publishVehicleStatus(this.remoteService, ServiceName.from(this.serviceType), result);
    }

    @Override
    public final void onError(Throwable e) {
        AppLogger.logger.logError(e, "Remote function error: %s", this.serviceType);
        this.remoteService.configStore.connectionErrorSubject.onNext(RemoteServiceResultEvent.Companion.ofFailure(this.serviceType, e.getMessage()));
        RemoteFunctionPresenter remoteFunctionPresenter = this.remoteService;
        remoteFunctionPresenter.requestPending = false;
        remoteFunctionPresenter.disposeRetryTimer();
        this.remoteService.disposeForcedStatusTimer();
        RemoteFunctionPresenter remoteFunctionPresenter2 = this.remoteService;
        remoteFunctionPresenter2.disposeStatusRequest();
        remoteFunctionPresenter2.statusRequestDisposable = io.reactivex.i.O(5000L, TimeUnit.MILLISECONDS, remoteFunctionPresenter2.computationScheduler)
                .subscribe(new ActionConsumer(1, remoteFunctionPresenter2, this.serviceType));
        this.remoteService.publishTypeState(new RemoteFunction(this.serviceType, RemoteFunction.State.ERROR, e, this.remoteService.localeProvider));
        this.remoteService.publishLegacyTypeState(new RemoteFunction(this.serviceType, RemoteFunction.State.ERROR, ServiceState.FAILED, e, this.remoteService.localeProvider));
        RemoteFunctionPresenter remoteFunctionPresenter3 = this.remoteService;
        RemoteFunction currentFunction = remoteFunctionPresenter3.getCurrentFunction(ServiceName.from(this.serviceType));
        remoteFunctionPresenter3.publishServiceState(new RemoteFunction(currentFunction.serviceName, currentFunction.serviceAction, ServiceState.FAILED, e, this.remoteService.localeProvider));
        // Checks run in order: timeout, then RemoteFunctionException, then a
        // RemoteFunctionException cause, then NoSuchElementException, then anything else. A
        // TimeoutException is reported as app-timeout even if its cause is a
        // RemoteFunctionException.
        if (e instanceof TimeoutException) {
            RemoteFunctionPresenter.reportTypeResult(this.remoteService, this.serviceType, false, "app-timeout", null, null);
            return;
        }
        if (e instanceof RemoteFunctionException) {
            RemoteFunctionException exception = (RemoteFunctionException) e;
            RemoteFunctionPresenter.reportTypeResult(this.remoteService, this.serviceType, false, exception.failureReason, exception.failureDescription, exception.failureCode);
            return;
        }
        // A null cause fails instanceof and moves on; a wrapper such as a RuntimeException around
        // a RemoteFunctionException reports the inner reason, description and code.
        if (e.getCause() instanceof RemoteFunctionException) {
            RemoteFunctionException cause = (RemoteFunctionException) e.getCause();
            RemoteFunctionPresenter.reportTypeResult(this.remoteService, this.serviceType, false, cause.failureReason, cause.failureDescription, cause.failureCode);
            return;
        }
        if (e instanceof NoSuchElementException) {
            RemoteFunctionPresenter.reportTypeResult(this.remoteService, this.serviceType, false, "socket-disconnected", null, null);
        } else {
            // Any other error is reported as a failure with no reason text.
            RemoteFunctionPresenter.reportTypeWithoutFailure(this.remoteService, this.serviceType, false);
        }
    }
}
