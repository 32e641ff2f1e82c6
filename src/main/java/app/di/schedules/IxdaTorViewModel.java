/*
 * Extends AbstractRemoteFunctionController with departure-timer state: a timer-list subject
 * created from an empty list and a separate saveResult subject. fetchIxdaTor assembles an
 * authorized request through AuthSession.callAuthorized and wraps it in four further stages whose
 * callbacks receive this view model or the SchedulesModule. updateIxdaTor passes an integer value
 * to the inherited subscribeWithSource, choosing the service by vehicle type. clear() runs the
 * base clean-up and then empties the timer list again.
 */
package app.di.schedules;

import app.auth.AuthSession;
import app.biometrics3.PinRepository;
import app.logging.NetworkEventPublisher;
import proactive.SwitchingConsumer;
import app.remote.climate.RemoteActionConsumer;
import app.remote.vehicle.RemoteScreenRepository;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.RemoteFunctionApi;
import app.remote2.RemoteFunctionEvents;
import app.remote2.VehicleHealthPresenter;
import app.remote2.PresenterCallbacks;
import app.subscriptions2.SubscriptionsScope;
import app.toggle.VehicleStreams;
import app.ui.LocaleProvider;
import analytics.AnalyticsTracker;
import app.di.providers3.MappingFunction;
import app.vehicle2.AuthenticatedRequestFunction;
import climate2.ActionConsumer;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.schedules.datasource.DepartureTimersDataSource;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import io.reactivex.i;
import io.reactivex.o;

import java.util.Collections;
import java.util.List;

@cg.b_2
public final class IxdaTorViewModel extends AbstractRemoteFunctionController {
    public final SchedulesModule schedulesModule;
    /**
     * Created from an empty list through a_2.Y; clear() hands it an empty list again.
     */
    public final io.reactivex.subjects.a_2<List<IxdaTor>> departureTimers;
    /**
     * Unlike departureTimers it is built with the plain constructor and no starting value.
     */
    public final io.reactivex.subjects.a_2<Boolean> saveResult;
    /**
     * The same AuthSession also goes to the base constructor; fetchIxdaTor uses it for
     * callAuthorized.
     */
    public final AuthSession scheduleRepository;
    public final RemoteScreenRepository localDataSource;
    public final DepartureTimersDataSource scheduleDataSource;
    public final AnalyticsTracker logger;

    public IxdaTorViewModel(AuthSession auth, RemoteFunctionApi remoteFunctionApi, VehicleRepository vehicleRepository, PinRepository pinRepository, RemoteScreenRepository remoteScreenRepository, AnalyticsTracker analyticsTracker, SubscriptionsScope subscriptionsScope, io.reactivex.n_2 scheduler, NetworkEventPublisher networkEventPublisher, DepartureTimersDataSource departureTimersDataSource, SchedulesModule schedulesModule, RemoteFunctionEvents remoteFunctionEvents, VehicleHealthPresenter vehicleHealthPresenter, VehicleStreams vehicleStreams, LocaleProvider localeProvider) {
        // Every parameter except departureTimersDataSource and schedulesModule goes to the base
        // constructor, in the base's order; those two are only stored here.
        super(auth, remoteFunctionApi, vehicleRepository, pinRepository, remoteScreenRepository, analyticsTracker, subscriptionsScope, scheduler, networkEventPublisher, remoteFunctionEvents, vehicleHealthPresenter, vehicleStreams, localeProvider);
        this.departureTimers = io.reactivex.subjects.a_2.Y(Collections.emptyList());
        this.saveResult = new io.reactivex.subjects.a_2<>();
        this.scheduleDataSource = departureTimersDataSource;
        this.scheduleRepository = auth;
        this.schedulesModule = schedulesModule;
        this.localDataSource = remoteScreenRepository;
        this.logger = analyticsTracker;
    }

    public final io.reactivex.internal.operators.single.h_2 fetchIxdaTor(String str) {
        // The string argument reaches only the AuthenticatedRequestFunction; each later stage
        // wraps the one before it, ending with the RemoteActionConsumer stage that is returned.
        o request = scheduleRepository.callAuthorized(new AuthenticatedRequestFunction(3, this, str));
        ActionConsumer subscribeAction = new ActionConsumer(19, this);
        io.reactivex.internal.operators.single.h_2 subscribed = new io.reactivex.internal.operators.single.h_2<>(request, subscribeAction);
        MappingFunction mapper = new MappingFunction(1, schedulesModule);
        io.reactivex.internal.operators.single.p_2 mapped = new io.reactivex.internal.operators.single.p_2<>(subscribed, mapper);
        SwitchingConsumer successConsumer = new SwitchingConsumer(2, this);
        io.reactivex.internal.operators.single.f_2 withSuccess = new io.reactivex.internal.operators.single.f_2<>(mapped, successConsumer);
        RemoteActionConsumer finallyAction = new RemoteActionConsumer(13, this);
        return new io.reactivex.internal.operators.single.h_2<>(withSuccess, finallyAction);
    }

    public final void updateIxdaTor(Integer num, VehicleType vehicleType) {
        // ICE uses ServiceName.ICEDT and every other type, null included, uses CP because the test
        // is a plain == comparison; num is unboxed, so a null num throws NullPointerException. For
        // example num 30 with VehicleType.ICE passes SetIntValue(30) under ICEDT.
        subscribeWithSource(vehicleType == VehicleType.ICE ? ServiceName.ICEDT : ServiceName.CP, new ServiceAction.SetIntValue(num.intValue()),
                new PresenterCallbacks(11, this), i.x("1234"));
    }

    @Override
    public final void clear() {
        // The base clear() runs before the reset, so the empty list is the last value clear()
        // pushes into departureTimers.
        super.clear();
        departureTimers.onNext(Collections.emptyList());
    }
}
