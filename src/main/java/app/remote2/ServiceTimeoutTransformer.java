/*
 * Applies a per-service time limit to a Single. apply picks a duration from the service name fixed
 * at construction, converts it to milliseconds and calls timeout on the controller's scheduler, so
 * a Single that has not emitted in time fails with a timeout error.
 */
package app.remote2;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.util.concurrent.TimeUnit;

public final class ServiceTimeoutTransformer implements SingleTransformer {
	public final AbstractRemoteFunctionController owner;

	public final ServiceName serviceName;
	public ServiceTimeoutTransformer(AbstractRemoteFunctionController abstractRemoteFunctionController, ServiceName serviceName) {
		super();
		this.owner = abstractRemoteFunctionController;
		this.serviceName = serviceName;
	}

	@Override
	public final SingleSource apply(Single o) {
		AbstractRemoteFunctionController this$0 = this.owner;
		ServiceName serviceName = this.serviceName;
		// getClass only checks for null: a null time source throws here before any timeout is set.
		this$0.timeSource.getClass();
		// each service has its own time limit
		TimeUnit unit;
		long duration;
		switch (serviceName) {
			case CAC: unit = TimeUnit.SECONDS; duration = 180L; break;
			case CP: unit = TimeUnit.SECONDS; duration = 125L; break;
			case HBLF: case RDL: case RDU: unit = TimeUnit.SECONDS; duration = 90L; break;
			case RHON: case RHOFF: unit = TimeUnit.SECONDS; duration = 2*60L; break;
			case REON: case REOFF: unit = TimeUnit.SECONDS; duration = 110L; break;
			case VHS: unit = TimeUnit.SECONDS; duration = 30L; break;
			default: unit = TimeUnit.MINUTES; duration = 5L; break;
		}
		// Example: RHON gives 2 * 60 = 120 seconds, which is 120000 ms; an unlisted service gets 5
		// minutes, which is 300000 ms.
		return o.timeout(unit.toMillis(duration), TimeUnit.MILLISECONDS, this$0.scheduler);
	}
}
