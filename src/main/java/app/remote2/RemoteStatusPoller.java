/*
 * Handles each polled status response for one service. It first republishes the response as a
 * RemoteServiceStatusEvent. A failure that can't be retried is then thrown, while a retryable one
 * is stored in the presenter's pendingValues under the service name. A delivered response
 * publishes a DELIVERED state, but only while polling the initial status with the presenter's
 * requestPending flag false.
 */
package app.remote2;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.logger.events.RemoteServiceStatusEvent;

import app.logging.NetworkEventPublisher;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.util.ExceptionHelper;

/**
 * Handles a polled status response of a remote function.
 */
public final class RemoteStatusPoller implements Consumer {
    public final AbstractRemoteFunctionController presenter;
    public final ServiceName serviceName;
    public final ServiceAction action;
    /**
     * Set per poll; only when it is true can a delivered response publish DELIVERED.
     */
    public final boolean isPollingInitialStatus;

    public RemoteStatusPoller(AbstractRemoteFunctionController presenter, ServiceName serviceName, ServiceAction action, boolean isPollingInitialStatus) {
        this.presenter = presenter;
        this.serviceName = serviceName;
        this.action = action;
        this.isPollingInitialStatus = isPollingInitialStatus;
    }

    @Override public final void accept(Object a) {
        AbstractRemoteFunctionController presenter = this.presenter;
        ServiceName serviceName = this.serviceName;
        ServiceAction action = this.action;
        boolean isPollingInitialStatus = this.isPollingInitialStatus;
        RemoteFunctionResponse remoteFunctionResponse = (RemoteFunctionResponse) a;

        jl.a_2.a.a("Polled remote function status: %s", new Object[]{remoteFunctionResponse});

        NetworkEventPublisher networkStatusPublisher = presenter.configStore;
        String status = remoteFunctionResponse.getStatus();
        String failureDescription = remoteFunctionResponse.getFailureDescription();
        RemoteServiceStatusEvent event = new RemoteServiceStatusEvent(serviceName.name(), status, failureDescription);
        // Published before the failure check, so failed responses reach subscribers too.
        networkStatusPublisher.connectionErrorSubject.onNext(event);

        if (remoteFunctionResponse.isFailure()) {
            if (!RemoteFunctionPresenter.isRetryableFailure(remoteFunctionResponse, action, serviceName)) {
                // Non-retryable failure: the exception is thrown out of accept instead of being
                // stored.
                throw ExceptionHelper.wrapOrThrow(new RemoteFunctionException(remoteFunctionResponse.getFailureReason(), remoteFunctionResponse.getFailureDescription(), 4));
            }
            // Retryable failure: the exception is stored under the service name and accept returns
            // normally.
            presenter.pendingValues.put(serviceName, new RemoteFunctionException(remoteFunctionResponse.getFailureReason(), remoteFunctionResponse.getFailureDescription(), 4));
        } else if (remoteFunctionResponse.isMessageDelivered() && !presenter.requestPending && isPollingInitialStatus) {
            RemoteFunction currentFunction = presenter.getCurrentFunction(serviceName);
            // Keeps the current function's service name and action and sets its state to
            // DELIVERED.
            presenter.publishServiceState(new RemoteFunction(currentFunction.serviceName, currentFunction.serviceAction, ServiceState.DELIVERED, null, null));
        }
    }
}
