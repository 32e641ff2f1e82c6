/*
 * Keeps the WAUA service status for the current session and reports how lock and heartbeat actions
 * end. Secure storage under ".waua_status" is the source of truth: saveStatus writes there, and a
 * storage observer set up in the constructor re-reads the key and pushes the value into
 * statusSubject. The constructor also wires a command stream whose items are saved as statuses by
 * WauaConsumer kind 0, plus the VIN and pair subjects, each filtered and then handed to per-item
 * steps bound to this repository. clear resets storage and subjects, and the two subscription
 * callbacks save a status and publish a result on resultSubject.
 */
package app.solvonix;

import analytics.AnalyticsTracker;
import analytics.MappingFunction;
import animation.LambdaDispatcher;
import animation.SwitchingCallback;
import app.auth.AuthSession;
import app.auth.SessionClearable;
import callbacks.StatusCallback;
import jalvano.DispatchConsumer;
import app.ui.LocaleProvider;
import app.mapping.BooleanPredicate;
import app.mapping.DispatchingFunction;
import app.mapping.DispatchingMapper;
import app.mapping.SwitchedConsumer;
import app.remote2.RxCallbacks;
import app.remote.vehicle.RemoteScreenRepository;
import remote.RxDispatcher;
import account.requests.AccountSessionAction;
import storage.SecureStorage;
import app.di5.SwitchMapper;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.waua.WauaStatus;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

import org.joda.time.Duration;
import org.joda.time.Instant;

import rg.i;

@cg.b_2
public final class WauaRepository implements SessionClearable {
    public final AnalyticsTracker analytics;
    public final AuthSession authRepository;
    public final WauaStatusRepository wauaService;
    public final RemoteScreenRepository socketService;
    public final WauaStatusMapper mapper;
    public final SecureStorage secureStorage;
    /**
     * Seeded with UNKNOWN, then given the stored value straight away in the constructor, so new
     * subscribers get the latest known status.
     */
    public final i4.b_2<WauaStatus> statusSubject;
    public final i4.c_2<String> vinSubject;
    public final i4.c_2<kotlin.Pair<String, String>> pairSubject;
    /**
     * Carries SUCCESS or FAILED results from the subscription callbacks.
     */
    public final i4.c_2<RemoteFunction> resultSubject;
    public final i4.c_2<RemoteFunction> requestSubject;
    public final LocaleProvider localeProvider;
    /**
     * When null, trackEvent reports zero seconds.
     */
    public Instant startTime;

    public WauaRepository(AnalyticsTracker analyticsTracker, AuthSession authSession, WauaStatusRepository wauaStatusRepository, RemoteScreenRepository remoteScreenRepository, WauaStatusMapper wauaStatusMapper, SecureStorage secureStorage, Scheduler ioScheduler, LocaleProvider localeProvider) {
        i.e(analyticsTracker, "analytics");
        i.e(authSession, "authRepository");
        i.e(wauaStatusRepository, "wauaService");
        i.e(remoteScreenRepository, "socketService");
        i.e(wauaStatusMapper, "mapper");
        i.e(secureStorage, "secureStorage");
        i.e(ioScheduler, "ioScheduler");
        i.e(localeProvider, "localeProvider");
        this.analytics = analyticsTracker;
        this.authRepository = authSession;
        this.wauaService = wauaStatusRepository;
        this.socketService = remoteScreenRepository;
        this.mapper = wauaStatusMapper;
        this.secureStorage = secureStorage;
        this.localeProvider = localeProvider;
        this.statusSubject = i4.b_2.b0(WauaStatus.UNKNOWN);
        this.vinSubject = new i4.c_2<>();
        this.pairSubject = new i4.c_2<>();
        this.resultSubject = new i4.c_2<>();
        this.requestSubject = new i4.c_2<>();

        io.reactivex.disposables.a_2 aVar = new io.reactivex.disposables.a_2(0);
        // A missing stored value falls back to UNKNOWN, matching the seed value of the subject.
        WauaStatus wauaStatus = (WauaStatus) secureStorage.read(WauaStatus.class, ".waua_status");
        if (wauaStatus == null) {
            wauaStatus = WauaStatus.UNKNOWN;
        }
        this.statusSubject.g(wauaStatus);
        Observable dataChangedNodeEvent = secureStorage.observe(".waua_status");
        // Re-reads the stored status whenever the storage key changes.
        io.reactivex.functions.Consumer<String> cVar = new io.reactivex.functions.Consumer<String>() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(String str) {
                WauaRepository wauaRepository = WauaRepository.this;
                // The emitted string is ignored and storage is read again, so statusSubject always
                // mirrors what storage holds, with UNKNOWN once the key has no value.
                WauaStatus wauaStatus2 = (WauaStatus) wauaRepository.secureStorage.read(WauaStatus.class, ".waua_status");
                if (wauaStatus2 == null) {
                    wauaStatus2 = WauaStatus.UNKNOWN;
                }
                wauaRepository.statusSubject.g(wauaStatus2);
            }
        };
        io.reactivex.internal.functions.a_2.m_2 mVar = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 lVar = io.reactivex.internal.functions.a_2.c;
        aVar.c(new io.reactivex.internal.operators.observable.p_2<>(dataChangedNodeEvent, cVar, mVar, lVar).J(ioScheduler).subscribe());


        // Three long-lived chains: commands mapped through the status mapper and saved through
        // WauaConsumer kind 0, then VIN values and then string pairs, each filtered before
        // reaching callbacks on this repository.
        aVar.d(new io.reactivex.disposables.Disposable[]{
                new c1<>(new io.reactivex.internal.operators.observable.p_2<>(
                        new io.reactivex.internal.operators.observable.p_2<>(
                                new q0_2<>(
                                        remoteScreenRepository.commandSubject().s(new LambdaDispatcher(10)),
                                        new SwitchMapper(7, wauaStatusMapper)
                                ),
                                new WauaConsumer(this, 0),
                                mVar,
                                lVar
                        ),
                        mVar,
                        new RxDispatcher(8),
                        lVar
                )).subscribe(),
                new c1<>(new a0_2<>(
                        new io.reactivex.internal.operators.observable.p_2<>(
                                new w_2<>(vinSubject, new RxCallbacks(2)),
                                new DispatchConsumer(10, this),
                                mVar,
                                lVar),
                        new DispatchingMapper(7, this)
                )).subscribe(),
                new c1<>(new a0_2<>(
                        new io.reactivex.internal.operators.observable.p_2<>(
                                new w_2<>(pairSubject, new BooleanPredicate(4)),
                                new SwitchingCallback(12, this),
                                mVar,
                                lVar),
                        new DispatchingFunction(7, this)
                )).subscribe()
        });
    }

    /**
     * Writes only to storage; statusSubject changes later through the storage observer, not here.
     */
    public final void saveStatus(WauaStatus wauaStatus) {
        this.secureStorage.save(wauaStatus, ".waua_status");
    }

    /**
     * The VIN must be non-null. The chain is an authorized call built from this repository and the
     * VIN, mapped with this repository's mapper, followed by a step bound to this repository and a
     * final status callback.
     */
    public final io.reactivex.internal.operators.single.f_2 fetchStatus(String str) {
        i.e(str, "vin");
        io.reactivex.o call = this.authRepository.callAuthorized(new AccountSessionAction(3, this, str));
        MappingFunction mappingFunction = new MappingFunction(11, this.mapper);
        io.reactivex.internal.operators.single.p_2 pVar = new io.reactivex.internal.operators.single.p_2<>(call, mappingFunction);
        io.reactivex.internal.operators.single.h_2 hVar = new io.reactivex.internal.operators.single.h_2<>(pVar, new SwitchedConsumer(10, this));
        return new io.reactivex.internal.operators.single.f_2<>(hVar, new StatusCallback(10));
    }

    @Override // app.auth.SessionClearable
    public final void clear() {
        // The key is removed first, then UNKNOWN is pushed directly, so the subject is reset even
        // before the storage observer runs; empty strings reset the VIN and pair subjects.
        this.secureStorage.remove(".waua_status");
        this.statusSubject.g(WauaStatus.UNKNOWN);
        this.vinSubject.g("");
        this.pairSubject.g(new kotlin.Pair<>("", ""));
    }

    public final void onSubscriptionFailed(ServiceAction serviceAction, Throwable th) {
        // Failure keeps the state the action tried to leave: a failed lock gives INACTIVE and a
        // failed heartbeat gives ACTIVE, the reverse of success; any other action gives UNKNOWN.
        // Only the failure result carries the throwable and the locale provider.
        WauaStatus wauaStatus = serviceAction instanceof ServiceAction.ServiceActionLock ? WauaStatus.INACTIVE : serviceAction instanceof ServiceAction.ServiceActionHeartbeat ? WauaStatus.ACTIVE : WauaStatus.UNKNOWN;
        saveStatus(wauaStatus);
        this.resultSubject.g(new RemoteFunction(ServiceName.WAUA, serviceAction, ServiceState.FAILED, th, this.localeProvider));
    }

    public final void onSubscriptionSucceeded(ServiceAction serviceAction) {
        // Lock success gives ACTIVE and heartbeat success gives INACTIVE; any other action gives
        // UNKNOWN.
        WauaStatus wauaStatus = serviceAction instanceof ServiceAction.ServiceActionLock ? WauaStatus.ACTIVE : serviceAction instanceof ServiceAction.ServiceActionHeartbeat ? WauaStatus.INACTIVE : WauaStatus.UNKNOWN;
        saveStatus(wauaStatus);
        this.resultSubject.g(new RemoteFunction(ServiceName.WAUA, serviceAction, ServiceState.SUCCESS, null, null));
    }

    public final void trackEvent(Event event) {
        long seconds = 0L;
        Instant start = this.startTime;
        if (start != null) {
            Duration duration = new Duration(start, Instant.now());
            // Whole seconds, truncated: a start 90.7 seconds ago gives 90.
            seconds = duration.getStandardSeconds();
        }
        event.setValue(seconds);
        this.analytics.track(event);
    }
}
