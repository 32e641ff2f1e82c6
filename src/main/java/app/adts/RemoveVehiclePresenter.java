/*
 * Runs the remove-vehicle screen. When a view attaches, it asks the navigator for the
 * remove-vehicle screen and builds three reactive chains, each registered as a detach disposable.
 * The first starts from eventSubject and passes through several stages, some tied to the view and
 * some to this presenter, before a consumer holding both receives the results. The second hands
 * the view's resume events to a dispatcher holding eventSubject. The third sends page-load events
 * to a consumer built for the view. onStop reports how many seconds the flow was viewed.
 */
package app.adts;

import account.requests.ObservableHelper;

import app.callbacks.RemoteStreamFunctions;

import app.expiry.LambdaDispatcher;

import app.mapping.SwitchedConsumer;

import app.navigation.intents.ScreenNavigator;

import app.remote2.MultiCallback;
import app.remote2.ParkedLocationObserver;
import app.remote2.ResultConsumer;
import app.remote2.ThrowableForwarder;

import app.ui.ConnectivityMonitor;
import app.ui.base.RequestPresenter;

import app.vehicle.AuthObservableSource;
import app.vehicle.MarketLocaleSource;

import analytics.AnalyticsTracker;

import animation.SwitchFunction2;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.router.Screen;

import jalvano.FailureConsumer;

import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.n_2;

import java.util.concurrent.TimeUnit;

import org.joda.time.Duration;
import org.joda.time.Instant;

import toolbar.ToolbarNavigationObservable;

public final class RemoveVehiclePresenter extends RequestPresenter<RemoveVehiclePresenter.RemoveVehicleView> {
    public final AuthObservableSource removeVehicleUrlUseCase;
    public final n_2 uiScheduler;
    public final ConnectivityMonitor networkConnectionWatcher;
    public final AnalyticsTracker analytics;
    public final ScreenNavigator router;
    public final MarketLocaleSource resolveWebviewLanguageUseCase;
    /**
     * When this is still null at onStop, the reported duration is zero.
     */
    public Instant viewStartTime;
    public String pendingUrl;
    /** The vehicle to remove; the screen sets it from its launch intent before attaching. */
    public String vin;
    /**
     * Shared by the first chain, which is built from it, and the resume chain, whose dispatcher is
     * given it.
     */
    public final io.reactivex.subjects.a_2<kotlin.Unit> eventSubject;

    public RemoveVehiclePresenter(AuthObservableSource removeVehicleUrlUseCase, MarketLocaleSource resolveWebviewLanguageUseCase, ScreenNavigator router, AnalyticsTracker analytics, ConnectivityMonitor connectionWatcher, n_2 scheduler) {
        super(connectionWatcher, scheduler);
        rg.i.e(removeVehicleUrlUseCase, "removeVehicleUrlUseCase");
        rg.i.e(resolveWebviewLanguageUseCase, "resolveWebviewLanguageUseCase");
        rg.i.e(router, "router");
        rg.i.e(analytics, "analytics");
        rg.i.e(connectionWatcher, "networkConnectionWatcher");
        rg.i.e(scheduler, "uiScheduler");
        this.removeVehicleUrlUseCase = removeVehicleUrlUseCase;
        this.resolveWebviewLanguageUseCase = resolveWebviewLanguageUseCase;
        this.router = router;
        this.analytics = analytics;
        this.networkConnectionWatcher = connectionWatcher;
        this.uiScheduler = scheduler;
        this.eventSubject = io.reactivex.subjects.a_2.Y(kotlin.Unit.INSTANCE);
    }

    @Override
    public void onStop() {
        super.onStop();
        Event event = Event.REMOVE_VEHICLE_FLOW_VIEW;
        Instant instant = this.viewStartTime;
        // getStandardSeconds truncates to whole seconds, so a view of 2.9 s reports 2. setValue
        // changes the object held in the static Event field before it is tracked.
        event.setValue((instant != null ? new Duration(instant, Instant.now()) : Duration.ZERO).getStandardSeconds());
        this.analytics.track(event);
    }

    @Override
    public final void onViewAttached(RemoveVehicleView obj) {
        RemoveVehicleView view = (RemoveVehicleView) obj;
        rg.i.e(view, "view");
        subscribeTo(view);
        // Runs on every attach, so attaching a view again repeats the navigation request.
        this.router.navigateTo(Screen.REMOVE_VEHICLE);
        io.reactivex.subjects.a_2<kotlin.Unit> eventSubject = this.eventSubject;
        // eventSubject is passed twice to ObservableHelper.fromSubject; the stream this produces
        // is where every later stage of the first chain begins.
        s0_2 urlRequests = ObservableHelper.fromSubject(eventSubject, eventSubject).s(new DispatchingCallback(17, this)).C(this.uiScheduler);
        ParkedLocationObserver parkedLocationObserver = new ParkedLocationObserver(11, view);
        io.reactivex.internal.operators.observable.n_2 filtered = new io.reactivex.internal.operators.observable.n_2<>(urlRequests, parkedLocationObserver);
        RemoteStreamFunctions remoteStreamFunctions = new RemoteStreamFunctions(2);
        w_2 mapped = new w_2<>(filtered, remoteStreamFunctions);
        SwitchFunction2 switchFunction = new SwitchFunction2(11, this);
        a0_2 switched = new a0_2<>(mapped, switchFunction);
        MultiCallback multiCallback = new MultiCallback(14, this);
        io.reactivex.i result = new a0_2<>(switched, multiCallback);
        ResultConsumer resultConsumer = new ResultConsumer(2, view, this);
        jl.a_2.a_3 errorLogger = jl.a_2.a;
        // Failures in this chain go to a FailureConsumer built on the shared logger with kind 1;
        // results go to the consumer holding both view and presenter.
        addDetachDisposable(result.subscribe(resultConsumer, new FailureConsumer(errorLogger, 1)));
        io.reactivex.i<kotlin.Unit> resumeEvents = view.resumeEvents();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The 500 value is read in milliseconds; page-load events below use the same amount and
        // unit.
        io.reactivex.i throttledResumes = resumeEvents.L(500L, unit);
        io.reactivex.subjects.a_2<kotlin.Unit> eventSubject2 = this.eventSubject;
        addDetachDisposable(throttledResumes.subscribe(new LambdaDispatcher(8, eventSubject2), new ThrowableForwarder(errorLogger, 1)));
        // Page-load events pass through the same 500 ms operator and then the presenter's
        // scheduler before reaching the view consumer.
        addDetachDisposable(io.reactivex.i.of(view.pageLoadedEvents())
                .L(500L, unit)
                .C(this.uiScheduler)
                .subscribe(new SwitchedConsumer(11, view), new jalvano.ErrorConsumer(errorLogger, 2)));
    }

    /**
     * The view contract for this presenter: streams of page-loaded and resume events that the
     * presenter observes, plus commands to load a URL and to show a remove error or connection
     * state.
     */
    public interface RemoveVehicleView extends RequestPresenter.NetworkErrorView {
        ToolbarNavigationObservable pageLoadedEvents();

        io.reactivex.i<kotlin.Unit> resumeEvents();

        void loadUrl(String str);

        void showRemoveError();

        void showConnected();

        void showDisconnected();
    }
}
