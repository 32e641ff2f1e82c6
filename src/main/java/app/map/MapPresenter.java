/*
 * Connects a map view to location, connectivity and vehicle streams once bindView is called. One
 * chain starts from the view's map-initialized subject and ends in callbacks that hold the view;
 * another subscribes the tracker's Maybe. A third joins map readiness with connectivity, runs
 * RemoteFunctionAction and pushes each JlrLocation into locationUpdates, which a fourth chain
 * combines with locationEvents and delivers to the view. Every subscription is registered with the
 * presenter's detach disposables.
 */
package app.map;

import animation.ConsumerDispatcher;
import animation.MultiActionConsumer;
import animation.SwitchFunction2;
import animation.SwitchingCallback;
import app.callbacks.RemoteStreamFunctions;
import app.di.features.JlrLocation;
import app.di.features.LocationBatch;
import app.di.features.LocationStream;
import app.journey.map.ActionConsumer;
import app.remote.RxDispatcher;
import app.mapping.BooleanPredicate;
import app.remote2.ConnectivityErrorHandler;
import app.remote2.RemoteFunctionAction;
import app.toggle.ToggleCombiner;
import app.vehicle5.VehiclePositionSource;
import app.vehicle5.VehiclePositionStream;
import com.prireto.jaguar.base.BasePresenter;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.n_2;
import permission.PermissionManager;

import rg.i;

public abstract class MapPresenter<AbstractView extends MapPresenter.MapView> extends BasePresenter<AbstractView> {
    public final LocationStream dataSource;
    /**
     * Shared by every bindView call on this presenter; bindView only reads it, as one input of the
     * ToggleCombiner chain.
     */
    public final io.reactivex.subjects.a_2<JlrLocation> locationEvents = new io.reactivex.subjects.a_2<>();
    /**
     * Written only by the LocationForwarder in bindView and read by the ToggleCombiner chain, so
     * locations reach the view through this subject.
     */
    public final io.reactivex.subjects.a_2<JlrLocation> locationUpdates = new io.reactivex.subjects.a_2<>();
    /**
     * observeScheduler is given to C in the marker and final chains, while subscribeScheduler goes
     * to J in both location chains.
     */
    public final n_2 observeScheduler;
    public final VehiclePositionSource reporter;
    public final PermissionManager settings;
    public final n_2 subscribeScheduler;
    public final VehiclePositionStream tracker;

    public interface MapView {
        void clearSelection();

        io.reactivex.i<Boolean> connectivityStatus();

        void hideLoading();

        io.reactivex.subjects.a_2 mapInitializedSubject();

        void showLoading();

        void showLocation(JlrLocation jlrLocation);

        void showMarker(LocationBatch locationBatch);

        void showRefresh();
    }

    // A map view that also shows that the map could not be loaded.
    public interface MapView2 extends MapView {
        void showLoadError();
    }

    /**
     * Only stores the dependencies; nothing is subscribed until bindView runs.
     */
    public MapPresenter(LocationStream dataSource, PermissionManager settings, VehiclePositionSource reporter, VehiclePositionStream tracker, n_2 observeScheduler, n_2 subscribeScheduler) {
        this.dataSource = dataSource;
        this.settings = settings;
        this.observeScheduler = observeScheduler;
        this.subscribeScheduler = subscribeScheduler;
        this.reporter = reporter;
        this.tracker = tracker;
    }

    public final void bindView(AbstractView view) {
        i.e(view, "view");
        // Marker chain: map readiness passes through RemoteStreamFunctions(8), then
        // SwitchFunction2, which receives this presenter, before observeScheduler is applied.
        io.reactivex.subjects.a_2 mapInitialized = view.mapInitializedSubject();
        RemoteStreamFunctions remoteStreamFunctions = new RemoteStreamFunctions(8);
        s0_2 markerSource = new w_2<>(mapInitialized, remoteStreamFunctions).s(new SwitchFunction2(20, this)).C(this.observeScheduler);
        ActionConsumer onSubscribe = new ActionConsumer(8, view);
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // ActionConsumer, SwitchingCallback and MultiActionConsumer each hold the view, so
        // everything this chain emits or fails with acts on it.
        io.reactivex.disposables.Disposable markerSubscriber = new q<>(markerSource, onSubscribe, emptyAction).subscribe(new SwitchingCallback(24, view), new MultiActionConsumer(26, view));
        i.d(markerSubscriber, "view.onMapInitialized()\n\u2026mber.e(it)\n            })");
        detachDisposables.c(markerSubscriber);
        // The tracker's Maybe is subscribed with no callbacks; only its disposable is kept,
        // alongside the others.
        addDetachDisposable(this.tracker.getMaybe().subscribe());
        // Map readiness and connectivity status are joined, passed through BooleanPredicate(0),
        // and then handed to RemoteFunctionAction, built from this presenter and the view, which
        // yields the location stream.
        io.reactivex.i mapOrConnectivity = io.reactivex.i.y(view.mapInitializedSubject(), view.connectivityStatus());
        BooleanPredicate actionHandler = new BooleanPredicate(0);
        w_2 mapped = new w_2<>(mapOrConnectivity, actionHandler);
        RemoteFunctionAction remoteFunctionAction = new RemoteFunctionAction(4, this, view);
        a0_2 combined = new a0_2<>(mapped, remoteFunctionAction);
        LocationForwarder locationForwarder = new LocationForwarder(this.locationUpdates, 0);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        p_2 forwarded = new p_2<>(combined, locationForwarder, emptyConsumer, emptyAction);
        RxDispatcher errorHandler = new RxDispatcher(19);
        // Results leave this chain only through the forwarding into locationUpdates; its error (a
        // PermissionException when location is not allowed) is logged by the subscriber.
        addDetachDisposable(forwarded.J(this.subscribeScheduler).subscribe(emptyConsumer, errorHandler));
        // Subscribed after the chain that feeds locationUpdates; combined values go to the view
        // through ConsumerDispatcher and errors go to ConnectivityErrorHandler.
        addDetachDisposable(io.reactivex.i.f(this.locationEvents, this.locationUpdates, new ToggleCombiner(7)).J(this.subscribeScheduler).C(this.observeScheduler).subscribe(new ConsumerDispatcher(27, view), new ConnectivityErrorHandler(18)));
    }
}
