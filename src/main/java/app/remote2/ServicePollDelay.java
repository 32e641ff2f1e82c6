/*
 * Gives the remote-function controller it extends a timeout for each service action, and hands the
 * base class every constructor dependency except the date utility, which stays in scheduler2.
 * Apart from construction, the override of getTimeoutMillis is all this class adds.
 */
package app.remote2;

import app.auth.AuthSession;
import app.biometrics3.PinRepository;
import app.di3.DateUtils;
import app.logging.NetworkEventPublisher;
import app.provider.Injectable;
import app.remote.vehicle.RemoteScreenRepository;
import app.subscriptions2.SubscriptionsScope;
import app.toggle.VehicleStreams;
import app.ui.LocaleProvider;
import analytics.AnalyticsTracker;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction.ServiceActionAlarmOff;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction.ServiceActionBelrevan;

@Injectable
public final class ServicePollDelay extends AbstractRemoteFunctionController {

    /**
     * Stored only on this subclass because the base constructor has no parameter for it. It is the
     * one dependency that is not forwarded.
     */
    public final DateUtils scheduler2;

    public ServicePollDelay(
        AuthSession client,
        RemoteFunctionApi remoteService,
        VehicleRepository repository,
        PinRepository network,
        RemoteScreenRepository token,
        DateUtils scheduler2,
        AnalyticsTracker auth,
        SubscriptionsScope session,
        io.reactivex.n_2 scheduler,
        NetworkEventPublisher config,
        RemoteFunctionEvents data,
        VehicleHealthPresenter journeyViewModel,
        VehicleStreams dataProviderB,
        LocaleProvider localeProvider
    ) {
        // Arguments follow the base constructor's parameter order, which is this constructor's
        // list with scheduler2 left out. Reordering them would hand a dependency to the wrong
        // slot.
        super(
            client,
            remoteService,
            repository,
            network,
            token,
            auth,
            session,
            scheduler,
            config,
            data,
            journeyViewModel,
            dataProviderB,
            localeProvider
        );
        this.scheduler2 = scheduler2;
    }

    /**
     * Timeout in milliseconds per action. Without failure handling every action gets 5000. With
     * it, belrevan gets 1000, alarm off gets 3000, and anything else, including a null
     * action, gets 5000.
     */
    @Override
    public final long getTimeoutMillis(ServiceAction action, boolean handleFailure) {
        // The handleFailure flag is checked first, so belrevan and alarm off also wait the full
        // 5000 when it is false.
        if (!handleFailure) {
            return 5000L;
        }
        if (action instanceof ServiceActionBelrevan) {
            return 1000L;
        } else if (action instanceof ServiceActionAlarmOff) {
            return 3000L;
        } else {
            return 5000L;
        }
    }
}
