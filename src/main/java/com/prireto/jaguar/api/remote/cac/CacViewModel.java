/*
 * Holds this feature's state on top of AbstractRemoteFunctionController: the cacActive and
 * cacRequested flags, vin and timestamp subjects, two error-reason subjects, and airQualityState,
 * a CacAirQualityWithVin keyed by vin. On construction it restores airQualityState from
 * secureStorage under ".cac_air_quality_data" and subscribes to the socket client's service
 * messages. clear() resets the flags, vin, timestamp and air-quality subjects and removes that
 * key. requestAirQuality assembles an HTTP chain through the AirQualityClient without subscribing
 * to it. observeAirQuality serves airQualityState narrowed to one vin.
 */
package com.prireto.jaguar.api.remote.cac;

import app.peltevo.demo.CallbackAdapter;

import analytics.ActionConsumer;
import analytics.AnalyticsTracker;
import analytics.LambdaDispatcher;

import app.auth.AuthSession;

import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.subscriptions2.SubscriptionsScope;

import app.di5.SwitchMapper;

import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.l1_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.internal.operators.single.t;

import app.ui.LocaleProvider;

import app.logging.NetworkEventPublisher;

import mapping.ServiceMapper;

import app.biometrics3.PinRepository;

import app.reactive.ChargeSubject;

import app.remote2.AbstractRemoteFunctionController;
import remote.ErrorConsumer;
import app.remote2.FilterPredicate;
import app.remote2.ParkedLocationObserver;
import app.remote2.RemoteFunctionApi;
import app.remote2.RemoteFunctionEvents;
import app.remote2.VehicleHealthPresenter;

import app.remote.vehicle.RemoteScreenRepository;

import storage.SecureStorage;

import streams.StreamMapper;

import app.toggle.VehicleStreams;

@cg.b_2
public final class CacViewModel extends AbstractRemoteFunctionController {

    /**
     * Holds the AirQualityClient, not the CacSocketClient constructor parameter that has the same
     * name.
     */
    public final AirQualityClient cacService;
    public final SecureStorage secureStorage;
    public final CacAirQualityMapper airQualityMapper;
    public final CacOffBoardAirQualityMapper offBoardAirQualityMapper;
    public final LocaleProvider localeProvider;

    public final ChargeSubject<Boolean> cacActive;

    public final ChargeSubject<Boolean> cacRequested;

    public final ChargeSubject<String> vinSubject;

    public final ChargeSubject<String> timestampSubject;

    public final ChargeSubject<CacAirQualityWithVin> airQualityState;

    /** Error message of a failed CAC start request; merged with lastErrorReason by CacErrorReasonStream. */
    public final ChargeSubject<String> cacErrorReason = new ChargeSubject<>(0);

    public final ChargeSubject<String> lastErrorReason = new ChargeSubject<>(0);

    /**
     * Two clients arrive here. The parameter cacService is a CacSocketClient, used only inside
     * this constructor for the notification subscription. cacOffBoardAirQualityService is the
     * AirQualityClient that is kept in the field.
     */
    public CacViewModel(
            AuthSession authRepository,
            RemoteFunctionApi remoteService,
            VehicleRepository vehicleRepository,
            PinRepository pinRepository,
            RemoteScreenRepository socketService,
            AnalyticsTracker analytics,
            SubscriptionsScope serviceDelegate,
            io.reactivex.n_2 computationScheduler,
            NetworkEventPublisher networkEventPublisher,
            RemoteFunctionEvents remoteFunctionAnalyticsMapper,
            VehicleHealthPresenter vhsRepository,
            VehicleStreams featureToggleRepository,
            CacSocketClient cacService,
            AirQualityClient cacOffBoardAirQualityService,
            SecureStorage secureStorage,
            CacAirQualityMapper cacAirQualityDataMapper,
            CacOffBoardAirQualityMapper cacOffBoardAirQualityMapper,
            LocaleProvider localeProvider) {
        // Java requires super to run first, so the rg.i.e calls come after it. The base class gets
        // the shared dependencies and localeProvider; the two clients, storage and mappers stay in
        // this class.
        super(
                authRepository,
                remoteService,
                vehicleRepository,
                pinRepository,
                socketService,
                analytics,
                serviceDelegate,
                computationScheduler,
                networkEventPublisher,
                remoteFunctionAnalyticsMapper,
                vhsRepository,
                featureToggleRepository,
                localeProvider);

        rg.i.e(authRepository, "authRepository");
        rg.i.e(remoteService, "remoteService");
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(pinRepository, "pinRepository");
        rg.i.e(socketService, "socketService");
        rg.i.e(analytics, "analytics");
        rg.i.e(serviceDelegate, "serviceDelegate");
        rg.i.e(computationScheduler, "computationScheduler");
        rg.i.e(networkEventPublisher, "networkEventPublisher");
        rg.i.e(remoteFunctionAnalyticsMapper, "remoteFunctionAnalyticsMapper");
        rg.i.e(vhsRepository, "vhsRepository");
        rg.i.e(featureToggleRepository, "featureToggleRepository");
        rg.i.e(cacService, "cacService");
        rg.i.e(cacOffBoardAirQualityService, "cacOffBoardAirQualityService");
        rg.i.e(secureStorage, "secureStorage");
        rg.i.e(cacAirQualityDataMapper, "cacAirQualityDataMapper");
        rg.i.e(cacOffBoardAirQualityMapper, "cacOffBoardAirQualityMapper");
        rg.i.e(localeProvider, "localeProvider");

        // Inside this constructor the bare name cacService means the CacSocketClient parameter,
        // which shadows this field. Only this.cacService refers to the AirQualityClient.
        this.cacService = cacOffBoardAirQualityService;
        this.secureStorage = secureStorage;
        this.airQualityMapper = cacAirQualityDataMapper;
        this.offBoardAirQualityMapper = cacOffBoardAirQualityMapper;
        this.localeProvider = localeProvider;

        // Properties
        Boolean defaultValue = Boolean.FALSE;
        rg.i.e(defaultValue, "defaultValue");
        this.cacActive = new ChargeSubject<>(defaultValue);
        this.cacRequested = new ChargeSubject<>(defaultValue);
        this.vinSubject = new ChargeSubject<>(0);
        this.timestampSubject = new ChargeSubject<>(0);
        this.airQualityState = new ChargeSubject<>(0);

        io.reactivex.disposables.a_2 disposable = new io.reactivex.disposables.a_2(0);

        // Restore
        RawAirQualityWithVin storedData = (RawAirQualityWithVin) secureStorage.read(RawAirQualityWithVin.class,
                ".cac_air_quality_data");

        if (storedData != null) {
            // Calls the static mapper method directly, not through the injected airQualityMapper
            // field.
            airQualityState.setValue(CacAirQualityMapper.toAirQualityWithVin(storedData));
        } else {
            airQualityState.clear();
        }

        // Handle notifications
        io.reactivex.internal.operators.observable.g notifications =
                cacService.socketService.serviceMessages().l(new StreamMapper(6));
        FilterPredicate filterPredicate = new FilterPredicate(2);
        w_2 filtered = new w_2<>(notifications, filterPredicate);
        ParkedLocationObserver onNext = new ParkedLocationObserver(7, cacService);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.operators.observable.p_2 withSideEffects =
                new io.reactivex.internal.operators.observable.p_2<>(filtered, onNext, emptyConsumer, emptyAction);
        ServiceMapper serviceMapper = new ServiceMapper(8, cacService);
        l1_2 scheduled = new q0_2<>(withSideEffects, serviceMapper).J(cacService.ioScheduler);
        disposable.c(new c1<>(scheduled).subscribe(new ActionConsumer(13, this), new ErrorConsumer(1)));
    }

    @Override
    public final void clear() {
        // The base state is cleared first, then this class's flags, vin, timestamp and air-quality
        // subjects. cacErrorReason and lastErrorReason are left unchanged.
        super.clear();

        // Reset values
        cacActive.setValue(false);
        cacRequested.setValue(false);
        vinSubject.clear();
        timestampSubject.clear();
        airQualityState.clear();

        // Removes the entry under the same key the constructor reads.
        secureStorage.remove(".cac_air_quality_data");
    }

    /**
     * Builds the chain for one position and device token. This method never subscribes; it only
     * assembles the chain and returns it.
     */
    public final io.reactivex.internal.operators.single.p_2 requestAirQuality(
            double latitude,
            double longitude,
            String deviceToken) {
        rg.i.e(deviceToken, "deviceToken");

        AirQualityClient client = this.cacService;
        // getClass() dereferences client, so a null cacService throws NullPointerException here.
        client.getClass();
        AirQualityClient.AirQualityApi api = client.api;
        // A null api ends the method: rg.i.l is called with "api", and if that call returns, throw
        // null raises NullPointerException.
        if (api == null) {
            rg.i.l("api");
            throw null;
        }

        // Execute HTTP request
        io.reactivex.o request = api.fetchAirQuality(latitude, longitude, client.environmentKey(), deviceToken);
        SwitchMapper switchMapper = new SwitchMapper(5, client);
        request.getClass();
        // Wrapping order: s_2 with SwitchMapper(5, client), then f_2 with
        // ParkedLocationObserver(6, client), then m with the client's io scheduler. p_2 with
        // LambdaDispatcher(7, this) is the outermost layer returned to the caller.
        io.reactivex.internal.operators.single.s_2 mapped =
                new io.reactivex.internal.operators.single.s_2<>(request, switchMapper);
        ParkedLocationObserver observer = new ParkedLocationObserver(6, client);
        t scheduled = new io.reactivex.internal.operators.single.f_2<>(mapped, observer).m(client.getIoScheduler());
        LambdaDispatcher dispatcher = new LambdaDispatcher(7, this);
        return new io.reactivex.internal.operators.single.p_2<>(scheduled, dispatcher);
    }

    public final io.reactivex.i<AirQualityState> observeAirQuality(String vin) {
        rg.i.e(vin, "vin");

        // New state stream
        q0_2 states = this.airQualityState.observe();
        h0_2 source = new h0_2<>(states);

        // Filters
        CallbackAdapter vinFilter = new CallbackAdapter(4, vin);
        w_2 filteredByVin = new w_2<>(source, vinFilter);
        JourneyMapper stateMapper = new JourneyMapper(3);
        // States pass w_2 with CallbackAdapter(4, vin) before q0_2 applies JourneyMapper(3).
        io.reactivex.i airQualityFilteredByVin = new q0_2<>(filteredByVin, stateMapper);

        // Start with the awaiting state unless the current value belongs to this vin
        CacAirQualityWithVin current = this.airQualityState.getValue();
        // The held value is read once, when this method runs, not when the stream is subscribed.
        // With a held vin "A", observeAirQuality("B") gets AwaitingState prepended through H,
        // while observeAirQuality("A") does not. A null held value always gets the prefix.
        if (current == null || !rg.i.a(current.vin, vin)) {
            airQualityFilteredByVin = airQualityFilteredByVin.H(AirQualityState.AwaitingState.INSTANCE);
        }
        return airQualityFilteredByVin;
    }
}
