/*
 * Handles the single result of a remote function request identified by service name, action and
 * type, and feeds it back into an AbstractRemoteFunctionController. Each outcome publishes a
 * result event and clears the pending flag and timers. It then replaces the status request with
 * one delayed by the controller's getTimeoutMillis for that action and outcome, updates type and
 * service states, and reports the result. A failure reason stored in the controller's
 * pendingValues under the same service name overrides the normal reporting and is consumed once.
 * Success also records the contact time and publishes vehicle status.
 */
package app.remote2;

import app.logger.AppLogger;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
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

public final class ServiceActionObserver implements SingleObserver<Object> {
    public final AbstractRemoteFunctionController remoteService;
    public final ServiceAction serviceAction;
    public final ServiceName serviceName;
    public final ServiceType serviceType;

    public ServiceActionObserver(AbstractRemoteFunctionController remoteService, ServiceName serviceName, ServiceAction serviceAction, ServiceType serviceType) {
        this.remoteService = remoteService;
        this.serviceName = serviceName;
        this.serviceAction = serviceAction;
        this.serviceType = serviceType;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The subscription is handed to the controller's compositeDisposable, and nothing is kept
        // on this observer.
        this.remoteService.compositeDisposable.c(d);
    }

    @Override
    public final void onSuccess(Object result) {
        Object[] objArr = {this.serviceName};
        AppLogger.logger.log("Remote function complete: %s", objArr);
        VehicleRepository vehicleRepository = this.remoteService.vehicleRepository;
        String strV = DateTime.now().toString("yyyy-MM-dd'T'HH:mm:ssZ");
        vehicleRepository.saveLastContactedTime(strV, false);
        // The event text joins the service name and a simple name derived from the action's class
        // with one space.
        this.remoteService.configStore.connectionErrorSubject.onNext(new RemoteServiceResultEvent(true, this.serviceName + " " + rg.u_2.a(this.serviceAction.getClass()).getSimpleName()));
        AbstractRemoteFunctionController remoteFunctionPresenter = this.remoteService;
        // The pending flag and timers are cleared first, so the states published below are never
        // paired with a request still marked pending.
        remoteFunctionPresenter.requestPending = false;
        remoteFunctionPresenter.disposeRetryTimer();
        this.remoteService.disposeForcedStatusTimer();
        AbstractRemoteFunctionController remoteFunctionPresenter2 = this.remoteService;
        // An earlier result's delayed IDLE still runs, so a function finished just before this one
        // does not keep its SUCCESS or FAILED.
        // The delay depends on the presenter and action. For example, RemoteEngineService returns
        // 1500 ms after a successful engine or climate action and 5000 ms otherwise.
        remoteFunctionPresenter2.statusRequestDisposable = io.reactivex.i.O(remoteFunctionPresenter2.getTimeoutMillis(this.serviceAction, true), TimeUnit.MILLISECONDS, remoteFunctionPresenter2.computationScheduler)
                .subscribe(new RemoteFunctionSender(remoteFunctionPresenter2, this.serviceName, this.serviceAction));
        // Only the type state and the service state are published; this path has no legacy type
        // state.
        this.remoteService.publishTypeState(RemoteFunction.idleFor(this.serviceType));
        AbstractRemoteFunctionController remoteFunctionPresenter3 = this.remoteService;
        RemoteFunction currentFunction = remoteFunctionPresenter3.getCurrentFunction(this.serviceName);
        remoteFunctionPresenter3.publishServiceState(new RemoteFunction(currentFunction.serviceName, currentFunction.serviceAction, ServiceState.SUCCESS, null, null));
        // A value stored under this service name must be a non-null RemoteFunctionException, or
        // the cast or the field reads throw; it is removed before reporting so a later result for
        // the same name does not reuse it.
        if (this.remoteService.pendingValues.containsKey(this.serviceName)) {
            RemoteFunctionException remoteFunctionException = (RemoteFunctionException) this.remoteService.pendingValues.get(this.serviceName);
            this.remoteService.pendingValues.remove(this.serviceName);
            // Even on success, the stored failure reason, description and code are reported with
            // the success flag true.
            RemoteFunctionPresenter.reportRequestResult(this.remoteService, this.serviceName, this.serviceAction, true, remoteFunctionException.failureReason, remoteFunctionException.failureDescription, remoteFunctionException.failureCode);
        } else if (result instanceof RemoteFunctionResponse) {
            // The response supplies the reason and description, but the code is passed as null
            // here.
            RemoteFunctionPresenter.reportRequestResult(this.remoteService, this.serviceName, this.serviceAction, true, ((RemoteFunctionResponse) result).getFailureReason(), ((RemoteFunctionResponse) result).getFailureDescription(), null);
        } else {
            RemoteFunctionPresenter.reportRequestSuccess(this.remoteService, this.serviceName, this.serviceAction, true);
        }
        // Vehicle status is published last, after every state and report, with the raw result.
        RemoteFunctionPresenter.publishVehicleStatus(this.remoteService, this.serviceName, result);
    }

    @Override
    public final void onError(Throwable e) {
        AppLogger.logger.logError(e, "Remote function error: %s", this.serviceName);
        String message = e.getMessage();
        // The message is appended after a second space, and a null message becomes empty, so such
        // an event ends with a trailing space.
        this.remoteService.configStore.connectionErrorSubject.onNext(new RemoteServiceResultEvent(false,
                new StringBuilder().append(this.serviceName).append(' ').append(rg.u_2.a(this.serviceAction.getClass()).getSimpleName()).append(' ')
                        .append(message == null ? "" : message).toString()));
        AbstractRemoteFunctionController remoteFunctionPresenter = this.remoteService;
        remoteFunctionPresenter.requestPending = false;
        remoteFunctionPresenter.disposeRetryTimer();
        this.remoteService.disposeForcedStatusTimer();
        AbstractRemoteFunctionController remoteFunctionPresenter2 = this.remoteService;
        // The delay comes from getTimeoutMillis with false; for RemoteEngineService that is 5000
        // ms for every action.
        remoteFunctionPresenter2.statusRequestDisposable = io.reactivex.i.O(remoteFunctionPresenter2.getTimeoutMillis(this.serviceAction, false), TimeUnit.MILLISECONDS, remoteFunctionPresenter2.computationScheduler)
                .subscribe(new RemoteFunctionSender(remoteFunctionPresenter2, this.serviceName, this.serviceAction));
        this.remoteService.publishTypeState(new RemoteFunction(this.serviceType, RemoteFunction.State.ERROR, e, this.remoteService.localeProvider));
        AbstractRemoteFunctionController remoteFunctionPresenter3 = this.remoteService;
        RemoteFunction currentFunction = remoteFunctionPresenter3.getCurrentFunction(this.serviceName);
        remoteFunctionPresenter3.publishServiceState(new RemoteFunction(currentFunction.serviceName, currentFunction.serviceAction, ServiceState.FAILED, e, this.remoteService.localeProvider));
        // The stored exception wins over the thrown one, so a timeout with a stored entry reports
        // the stored reason, not app-timeout.
        if (this.remoteService.pendingValues.containsKey(this.serviceName)) {
            RemoteFunctionException remoteFunctionException = (RemoteFunctionException) this.remoteService.pendingValues.get(this.serviceName);
            this.remoteService.pendingValues.remove(this.serviceName);
            RemoteFunctionPresenter.reportRequestResult(this.remoteService, this.serviceName, this.serviceAction, false, remoteFunctionException.failureReason, remoteFunctionException.failureDescription, remoteFunctionException.failureCode);
            return;
        }
        // The remaining checks run in order: timeout as app-timeout, a RemoteFunctionException
        // itself, one found as the cause, NoSuchElementException as socket-disconnected, and
        // otherwise a plain failure.
        if (e instanceof TimeoutException) {
            RemoteFunctionPresenter.reportRequestResult(this.remoteService, this.serviceName, this.serviceAction, false, "app-timeout", null, null);
            return;
        }
        if (e instanceof RemoteFunctionException) {
            RemoteFunctionException exception = (RemoteFunctionException) e;
            RemoteFunctionPresenter.reportRequestResult(this.remoteService, this.serviceName, this.serviceAction, false, exception.failureReason, exception.failureDescription, exception.failureCode);
            return;
        }
        if (e.getCause() instanceof RemoteFunctionException) {
            RemoteFunctionException cause = (RemoteFunctionException) e.getCause();
            RemoteFunctionPresenter.reportRequestResult(this.remoteService, this.serviceName, this.serviceAction, false, cause.failureReason, cause.failureDescription, cause.failureCode);
            return;
        }
        if (e instanceof NoSuchElementException) {
            RemoteFunctionPresenter.reportRequestResult(this.remoteService, this.serviceName, this.serviceAction, false, "socket-disconnected", null, null);
        } else {
            // Falls back to reportRequestSuccess with false, which carries no reason, description
            // or code.
            RemoteFunctionPresenter.reportRequestSuccess(this.remoteService, this.serviceName, this.serviceAction, false);
        }
    }
}
