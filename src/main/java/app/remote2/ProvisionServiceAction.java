/*
 * Function0 that, when invoked, has the presenter's provisioning controller subscribe a PROV
 * service call with a heater-on action, observed by a ParkedLocationObserver bound to that same
 * controller, and then returns Unit.
 */
package app.remote2;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProvisionServiceAction extends Lambda implements Function0 {
	public final RemoteEngineService presenter;

	public final ServiceAction.SetSeatTemperature subscription;

	@Override
	public final Object invoke() {
		AbstractRemoteFunctionController remoteExecutionApi = this.presenter.provisioningService;
		this.subscription.temperature.getServerValue();
		// getClass throws on a null controller, so nothing is subscribed in that case.
		remoteExecutionApi.getClass();
		remoteExecutionApi.subscribeRemote(ServiceName.PROV, new ServiceAction.ServiceActionHeaterOn(), new ParkedLocationObserver(1, remoteExecutionApi));

		return Unit.INSTANCE;
	}


	public ProvisionServiceAction(RemoteEngineService presenter, ServiceAction.SetSeatTemperature subscription) {
		super(0);
		this.presenter = presenter;
		this.subscription = subscription;
	}

}
