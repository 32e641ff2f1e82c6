/*
 * Drives the view reached through Screen.MAIN_WITHOUT_VEHICLES in two phases. attachView
 * subscribes the vehicles limit check, add-vehicle clicks, the ADTS availability stream, a
 * connectivity and limit combination, and a chain over the ADTS URL subject. onViewAttached routes
 * to the screen, starts the screen-state stream, calls g with FALSE on pendingVehiclesSubject, and
 * adds inactive-vehicle loading, the limit snack bar stream and the expired-subscription handler.
 * screenViewStateSubject and vehiclesLimitSubject are each paired with the connectivity observable
 * through combineLatest. Such a pair emits only once both sides have produced a value, and again
 * on each change of either side. GreetingInfo and ScreenInfo are value types with field-wise
 * equality.
 */
package app.callback;

import analytics.AnalyticsTracker;
import analytics.ErrorLogConsumer;
import animation.SwitchConsumer;
import app.adts.ErrorConsumer;
import app.callbacks.SwitchingCallback;
import app.compat.ViewFinder;
import app.environment.EnvironmentRepository;
import app.events.SideEffectConsumer;
import jalvano.FailureConsumer;
import app.main2.UserVinUseCase;
import app.mapping.DispatchingConsumer;
import app.mapping.ViewActionConsumer;
import app.navigation.intents.ScreenNavigator;
import app.remote2.ActionConsumer;
import app.remote2.ActionConsumer2;
import app.remote2.ChainedCallback;
import app.remote2.DispatchAdapter;
import app.remote2.MultiFunctionAdapter;
import app.remote2.ParkedLocationObserver;
import app.remote2.ResponseMapper;
import app.remote2.RxFunctionAdapter;
import app.remote2.ThrowableForwarder;
import app.state.ViewUpdateConsumer;
import app.ui.ConnectivityMonitor;
import app.vehicle.FeatureToggleObserver;
import app.vehicle.InactiveVehicleProvider;
import app.vehicle.VehicleSubscriptionCheck;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.q1_2;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class NoVehiclesPresenter extends BasePresenter<NoVehiclesPresenter.NoVehiclesView> {
    public final ScreenNavigator router;
    public final UserVinUseCase firstNameUseCase;
    public final FeatureToggleObserver adtsAddVehicleAvailabilityNoVehicleUseCase;
    public final ConnectivityMonitor networkConnectionWatcher;
    public final EnvironmentRepository environmentRepository;
    public final AnalyticsTracker analytics;

    /**
     * This class only ever calls g on it with FALSE, in onViewAttached and in onStop.
     */
    public final i4.b_2<Boolean> pendingVehiclesSubject;
    public final Scheduler uiScheduler;
    /**
     * Paired with connectivity in manageScreenViewState. Until it holds a value, that combination
     * emits nothing.
     */
    public final io.reactivex.subjects.a_2<Boolean> screenViewStateSubject;
    /**
     * Read by two combinations with different combiners: DispatchAdapter(7) in attachView and
     * RxFunctionAdapter(3) in manageVehiclesLimitSnackBarVisibility.
     */
    public final io.reactivex.subjects.a_2<Boolean> vehiclesLimitSubject;
    public final Scheduler computationScheduler;

    public final VehicleSubscriptionCheck vehiclesLimitUseCase;
    public final InactiveVehicleProvider getInactiveVehiclesInfoListUseCase;

    public NoVehiclesPresenter(ScreenNavigator router, UserVinUseCase firstNameUseCase,
                               FeatureToggleObserver adtsAddVehicleAvailabilityNoVehicleUseCase,
                               VehicleSubscriptionCheck vehiclesLimitUseCase,
                               InactiveVehicleProvider getInactiveVehiclesInfoListUseCase,
                               ConnectivityMonitor networkConnectionWatcher, EnvironmentRepository environmentRepository,
                               AnalyticsTracker analytics, Scheduler uiScheduler, Scheduler computationScheduler) {

        this.router = router;
        this.firstNameUseCase = firstNameUseCase;
        this.adtsAddVehicleAvailabilityNoVehicleUseCase = adtsAddVehicleAvailabilityNoVehicleUseCase;
        this.vehiclesLimitUseCase = vehiclesLimitUseCase;
        this.getInactiveVehiclesInfoListUseCase = getInactiveVehiclesInfoListUseCase;
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.environmentRepository = environmentRepository;
        this.analytics = analytics;
        this.uiScheduler = uiScheduler;
        this.computationScheduler = computationScheduler;

        // The subjects are built per presenter, so any values they hold survive a view being
        // detached and attached again.
        this.screenViewStateSubject = new io.reactivex.subjects.a_2<>();
        this.vehiclesLimitSubject = new io.reactivex.subjects.a_2<>();
        this.pendingVehiclesSubject = new i4.b_2<>();
    }

    @Override
    public final void attachView(NoVehiclesPresenter.NoVehiclesView view) {
        // The base receives the view before any of the five subscriptions below is created.
        super.attachView(view);

        // All five disposables join the attach group. The limit check result reaches
        // ActionConsumer on the UI scheduler, and that consumer holds both the view and this
        // presenter. The two helper methods subscribe immediately, so click handling and ADTS
        // availability start at attach, not at onViewAttached. The ADTS URL chain is built with s
        // and K around ResponseMapper and ChainedCallback, both bound to this presenter and the
        // view.
        ViewFinder.addAttachDisposables(this, new Disposable[]{
            vehiclesLimitUseCase.execute().observeOn(this.uiScheduler)
                .subscribe(new ActionConsumer(9, view, this), new FailureConsumer(jl.a_2.a, 4)),
            onAddVehicleClicked(view),
            onAdtsFeatureAvailable(view),
            Observable.combineLatest(
                    networkConnectionWatcher.getConnectivityObservable(),
                    this.vehiclesLimitSubject,
                    new DispatchAdapter(7)
            ).observeOn(this.uiScheduler)
                .subscribe(new ViewUpdateConsumer(3, view), new ErrorLogConsumer(jl.a_2.a, 5)),
            environmentRepository.adtsUrlSubject.s(new ResponseMapper(5, this, view))
                .K(new ChainedCallback(2, view, this)).observeOn(this.uiScheduler)
                .subscribe(new ViewActionConsumer(12, this, view))
        });
    }

    @Override
    public final void onViewAttached(NoVehiclesPresenter.NoVehiclesView view) {
        // Routing runs on every onViewAttached, before any stream is started.
        this.router.navigateTo(Screen.MAIN_WITHOUT_VEHICLES);

        // the screen state stream is subscribed before the pending flag is reset
        Disposable screenViewState = manageScreenViewState(view);
        this.pendingVehiclesSubject.g(Boolean.FALSE);

        // Four disposables join the view-attached group. Expired-subscription events pass through
        // L with 500 ms and are observed on the UI scheduler before reaching ActionConsumer2.
        ViewFinder.addViewAttachedDisposables(this, new Disposable[]{
            screenViewState,
            loadInactiveVehicles(view),
            manageVehiclesLimitSnackBarVisibility(view),
            view.onExpiredSubscription().L(500L, TimeUnit.MILLISECONDS).observeOn(this.uiScheduler)
                .subscribe(new ActionConsumer2(9, this, view), new ThrowableForwarder(jl.a_2.a, 4))
        });
    }

    /**
     * Pairs connectivity with screenViewStateSubject through SelleRel(0), then expands each pair
     * with ScreenStateMapper, which is bound to this presenter. Because flatMap merges its inner
     * streams, an inner stream started for an earlier pair keeps emitting after a later pair
     * arrives. For example, a change from connected to disconnected can leave two inner streams
     * feeding ScheduleEnabledCoroutine at once.
     */
    private Disposable manageScreenViewState(NoVehiclesPresenter.NoVehiclesView view) {
        Observable screenState = Observable.combineLatest(
                this.networkConnectionWatcher.getConnectivityObservable(),
                this.screenViewStateSubject, new SelleRel(0))
                .flatMap(new ScreenStateMapper(0, this))
                .observeOn(this.uiScheduler);

        return screenState.subscribe(new ScheduleEnabledCoroutine(view, 0), new FailureConsumer(jl.a_2.a, 6));
    }

    /**
     * Uses the same pairing as the attachView combination but reduces it with RxFunctionAdapter(3)
     * and sends the result to SwitchConsumer(26). This stream sits in the view-attached group,
     * while that one sits in the attach group.
     */
    private Disposable manageVehiclesLimitSnackBarVisibility(NoVehiclesView view) {
        Observable limitState = Observable.combineLatest(
                networkConnectionWatcher.getConnectivityObservable(),
                this.vehiclesLimitSubject,
                new RxFunctionAdapter(3)
        ).observeOn(this.uiScheduler);

        return limitState.subscribe(new SwitchConsumer(26, view), new ErrorConsumer(jl.a_2.a, 6));
    }

    /**
     * Builds a new chain over getObservable on each call. h_2 attaches DispatchingConsumer(21,
     * this), and maybe.d_2 applies MultiFunctionAdapter(8). Results and errors then reach
     * SwitchingCallback and ParkedLocationObserver on the UI scheduler, and both of those hold
     * this presenter.
     */
    private Disposable loadInactiveVehicles(final NoVehiclesPresenter.NoVehiclesView view) {
        Single inactiveVehicles = this.getInactiveVehiclesInfoListUseCase.getObservable();
        io.reactivex.internal.operators.single.h_2 withConsumer =
                new io.reactivex.internal.operators.single.h_2<>(inactiveVehicles, new DispatchingConsumer(21, this));
        MultiFunctionAdapter predicate = new MultiFunctionAdapter(8);
        return new io.reactivex.internal.operators.maybe.d_2<>(withConsumer, predicate).observeOn(this.uiScheduler)
                .subscribe(new SwitchingCallback(7, this, view), new ParkedLocationObserver(24, this));
    }

    /**
     * Each value from the FeatureToggleObserver stream goes, on the UI scheduler, to
     * CoreDataBinding with tag 1. onAddVehicleClicked uses the same class with tag 0.
     */
    private Disposable onAdtsFeatureAvailable(final NoVehiclesPresenter.NoVehiclesView noVehiclesView) {
        return this.adtsAddVehicleAvailabilityNoVehicleUseCase.execute().observeOn(this.uiScheduler)
                .subscribe(new CoreDataBinding(noVehiclesView, 1), new FailureConsumer(jl.a_2.a, 7));
    }

    /**
     * Wraps addVehicleClicks with io.reactivex.i.of and L(1000 ms). It then passes the result to
     * observable.p_2 with SideEffectConsumer(6, this) and with a_2.d and a_2.c as the remaining
     * arguments, before observing on the UI scheduler.
     */
    private Disposable onAddVehicleClicked(final NoVehiclesPresenter.NoVehiclesView noVehiclesView) {
        q1_2 clicks = io.reactivex.i.of(noVehiclesView.addVehicleClicks()).L(1000L, TimeUnit.MILLISECONDS);
        return new io.reactivex.internal.operators.observable.p_2<>(clicks, new SideEffectConsumer(6, this),
                io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c)
                .observeOn(this.uiScheduler)
                .subscribe(new CoreDataBinding(noVehiclesView, 0), new FailureConsumer(jl.a_2.a, 6));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Calling g with FALSE here and again in onViewAttached means the flag is at FALSE at the
        // start of each attachment, whether or not onStop ran in between.
        this.pendingVehiclesSubject.g(Boolean.FALSE);
    }

    /**
     * Pairs a string resource id with a user name. Two instances with the same id and name are
     * equal.
     */
    public static final class GreetingInfo {
        public final int stringId;
        public final String userName;

        public GreetingInfo(int stringId, String userName) {
            super();
            this.stringId = stringId;
            this.userName = userName;
        }

        public boolean equals(Object obj) {
            // A call with the same reference skips every check and reaches the final true.
            // Otherwise the first field that differs returns false.
            if (this != obj) {
                if (!(obj instanceof NoVehiclesPresenter.GreetingInfo)) {
                    return false;
                }
                final NoVehiclesPresenter.GreetingInfo greetingInfo = (NoVehiclesPresenter.GreetingInfo) obj;
                if (this.stringId != greetingInfo.stringId) {
                    return false;
                }
                // Objects.equals treats two null names as equal and a null name as unequal to a
                // non-null one.
                if (!Objects.equals(this.userName, greetingInfo.userName)) {
                    return false;
                }
            }

            return true;
        }

        public int hashCode() {
            // Example: stringId 5 and userName "a" give 97 + 5 * 31 = 252, since "a".hashCode() is
            // 97 and Integer.hashCode(5) is 5.
            return this.userName.hashCode() + Integer.hashCode(this.stringId) * 31;
        }

        public String toString() {
            // Produces, for example, GreetingInfo(stringId=5, userName=a).
            var sb = new StringBuilder();
            sb.append("GreetingInfo(stringId=");
            sb.append(this.stringId);
            sb.append(", userName=");
            sb.append(this.userName);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Bundles the connectivity flag, the pending-vehicle flag and a greeting. Equality covers all
     * three.
     */
    public static final class ScreenInfo {
        public final boolean isConnected;
        public final boolean hasPendingVehicles;
        /**
         * This is the one non-final field, so it can be replaced after construction. Because
         * equals and hashCode read it, replacing it while the object sits in a hash-based
         * collection changes its hash.
         */
        public NoVehiclesPresenter.GreetingInfo greetingInfo;

        public ScreenInfo(boolean isConnected, boolean hasPendingVehicles) {
            super();

            // The constructor takes no greeting, so every new ScreenInfo starts with this
            // welcome-body resource id and an empty user name.
            var greeting = new NoVehiclesPresenter.GreetingInfo(
                    R.string.adts_no_vehicle_home_screen_add_vehicle_not_available_welcome_body, "");
            this.isConnected = isConnected;
            this.hasPendingVehicles = hasPendingVehicles;
            this.greetingInfo = greeting;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof NoVehiclesPresenter.ScreenInfo)) {
                    return false;
                }
                final NoVehiclesPresenter.ScreenInfo screenInfo = (NoVehiclesPresenter.ScreenInfo) obj;
                if (this.isConnected != screenInfo.isConnected) {
                    return false;
                }
                if (this.hasPendingVehicles != screenInfo.hasPendingVehicles) {
                    return false;
                }
                if (!Objects.equals(this.greetingInfo, screenInfo.greetingInfo)) {
                    return false;
                }
            }

            return true;
        }

        public int hashCode() {
            // Example: with isConnected true and hasPendingVehicles false, n becomes 31, then (31
            // + 0) * 31 = 961, and the result is 961 plus the greeting's hash.
            int n = (this.isConnected ? 1 : 0) * 31;
            n = (n + (this.hasPendingVehicles ? 1 : 0)) * 31;
            return n + greetingInfo.hashCode();
        }

        public String toString() {
            var sb = new StringBuilder();
            sb.append("ScreenInfo(isConnected=");
            sb.append(this.isConnected);
            sb.append(", hasPendingVehicles=");
            sb.append(this.hasPendingVehicles);
            sb.append(", greetingInfo=");
            sb.append(this.greetingInfo);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * The consumers drive the view through these show and hide pairs. The click stream and the two
     * b_2 subjects are the view inputs the presenter exposes.
     */
    public interface NoVehiclesView {
        Observable<kotlin.Unit> addVehicleClicks();

        io.reactivex.subjects.b_2 onAddVehicleSubject();

        void showAddVehicleScreen();

        void showAdtsBanner();

        void showInactiveVehicles(List<InactiveVehicleProvider.InactiveVehicleInfo> list);

        void showInactiveVehiclesError();

        void showNetworkError();

        void showNoVehiclesContent();

        io.reactivex.subjects.b_2 onExpiredSubscription();

        void showSnackBar(int i, String str);

        void showUrl(String str);

        void showVehicleLimitReached();

        void showVehiclesLimitPopup();

        void hideGreeting();

        void hideInactiveVehicles();

        void hideNetworkError();

        void hideAdtsBanner();

        void showLoading();

        void hideLoading();

        void hideVehicleLimitReached();

        void hideNoVehiclesContent();
    }
}
