/*
 * Extends AbstractRemoteFunctionController with a tariffBands subject of ChargePeriodTimeRange
 * lists, created from an empty list and emptied again by clear(). fetchTariffs builds an
 * authorized request for a VIN through the stored AuthSession and wraps it in two stages whose
 * callbacks receive this view model. The TariffsDataSource and TariffBandMapper are kept in fields
 * beside the inherited state.
 */
package app.di.schedules;

import app.auth.AuthSession;
import app.biometrics3.PinRepository;
import app.logging.NetworkEventPublisher;
import app.remote.vehicle.RemoteScreenRepository;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.RemoteFunctionApi;
import app.remote2.RemoteFunctionEvents;
import app.remote2.VehicleHealthPresenter;
import app.subscriptions2.SubscriptionsScope;
import app.toggle.VehicleStreams;
import app.ui.LocaleProvider;
import analytics.AnalyticsTracker;
import garletia.ChargePeriodTimeRange;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.schedules.datasource.TariffsDataSource;

import java.util.Collections;
import java.util.List;

@cg.b_2
public final class TariffScheduleViewModel extends AbstractRemoteFunctionController {
    public final TariffBandMapper mapper;
    public final io.reactivex.subjects.a_2<List<ChargePeriodTimeRange>> tariffBands;
    public final AuthSession repository;
    public final TariffsDataSource dataSource;
    public final AnalyticsTracker analytics;

    public TariffScheduleViewModel(TariffsDataSource dataSource, AuthSession auth, PinRepository pinRepository, VehicleRepository vehicleRepository, RemoteFunctionApi remoteFunctionApi, RemoteScreenRepository remoteScreenRepository, SubscriptionsScope subscriptionsScope,
        NetworkEventPublisher networkEventPublisher, io.reactivex.n_2 scheduler, AnalyticsTracker logger, TariffBandMapper mapper, RemoteFunctionEvents remoteFunctionEvents, VehicleHealthPresenter vehicleHealthPresenter, VehicleStreams vehicleStreams, LocaleProvider localeProvider) {
        // This constructor's order differs from the base one: the data source comes first and the
        // logger sits after the scheduler, so the super call reorders the shared arguments;
        // dataSource and mapper go only to this class's fields.
        super(auth, remoteFunctionApi, vehicleRepository, pinRepository, remoteScreenRepository, logger, subscriptionsScope, scheduler, networkEventPublisher, remoteFunctionEvents, vehicleHealthPresenter, vehicleStreams, localeProvider);
        this.dataSource = dataSource;
        this.repository = auth;
        this.mapper = mapper;
        this.analytics = logger;
        this.tariffBands = io.reactivex.subjects.a_2.Y(Collections.emptyList());
    }

    /**
     * The tariffs of the vehicle: a failure is tracked, a success publishes the bands (the first
     * commit's tariff request, its failure log and DispatchHandler 13).
     */
    public final io.reactivex.internal.operators.single.h_2 fetchTariffs(String vin) {
        // The inner f_2 stage pairs the authorized request with SwitchingConsumer(3, this) and the
        // outer h_2 stage is the one returned; vin reaches only the AuthSessionAction.
        return new io.reactivex.internal.operators.single.h_2<>(new io.reactivex.internal.operators.single.f_2<>(
                repository.callAuthorized(new account.requests.AuthSessionAction(6, this, vin)),
                new proactive.SwitchingConsumer(3, this)), new app.auth.tokens.DispatchHandler(13, this));
    }

    @Override
    public final void clear() {
        // The base clean-up runs first, then tariffBands gets an empty list, matching the empty
        // list it was created from.
        super.clear();
        tariffBands.onNext(Collections.emptyList());
    }
}
