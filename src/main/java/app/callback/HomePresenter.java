/*
 * Wires a HomeView to its data and click streams in two phases. attachView first hands the view to
 * RequestPresenter. It then subscribes the profile-state stream to DispatchingCallback and runs
 * the dynamicSecretUseCase stream only for its side effects, storing both disposables in the
 * attach group. onViewAttached calls subscribeTo and puts the home click handler, the more click
 * handler and a vehicle list refresh into the view-attached group. Both methods take the view as
 * Object and cast it, so only HomeView instances may be passed in.
 */
package app.callback;

import account.requests.ResponseMapperFunction;
import animation.ConsumerDispatcher;
import animation.MultiActionConsumer;
import app.compat.ViewFinder;
import app.di5.NotificationsAuthViewModel;
import jalvano.ErrorRelay;
import jalvano.FailureConsumer;
import app.main2.ProfileStateObservable;
import app.mapping.DispatchingConsumer;
import app.toggle.ToggleCallbacks;
import app.ui.ConnectivityMonitor;
import app.ui.base.RequestPresenter;
import app.vehicle.VehicleListProvider;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public final class HomePresenter extends RequestPresenter {
    public final VehicleListProvider refreshVehiclesListUseCase;
    public final Scheduler uiScheduler;
    public final Scheduler ioScheduler;
    public final ProfileStateObservable authTypeChangedUseCase;
    public final NotificationsAuthViewModel dynamicSecretUseCase;

    public HomePresenter(VehicleListProvider refreshVehiclesListUseCase,
                              ConnectivityMonitor networkConnectionWatcher,
                              Scheduler uiScheduler, Scheduler ioScheduler,
                              ProfileStateObservable authTypeChangedUseCase,
                              NotificationsAuthViewModel dynamicSecretUseCase) {
        // The UI scheduler goes to the base class and is also kept here, because this class uses
        // it again for subscribeOn and observeOn.
        super(networkConnectionWatcher, uiScheduler);
        this.refreshVehiclesListUseCase = refreshVehiclesListUseCase;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.authTypeChangedUseCase = authTypeChangedUseCase;
        this.dynamicSecretUseCase = dynamicSecretUseCase;
    }

    @Override
    public void attachView(Object obj) {
        // The cast throws ClassCastException if the caller passes anything other than a HomeView.
        HomeView homeView = (HomeView) obj;
        super.attachView(homeView);

        // subscribeOn only moves where the upstream subscription happens, and no observeOn
        // follows. DispatchingCallback therefore runs on whatever thread the stream emits on, not
        // on the UI scheduler.
        Disposable disposable = this.authTypeChangedUseCase.execute().subscribeOn(this.ioScheduler)
                .subscribe(new DispatchingCallback(21, homeView), new ToggleCallbacks(17));

        // Subscribing with no consumers runs this stream only for its side effects, so its values
        // are dropped. Unlike the stream above, its subscription happens on the UI scheduler.
        Disposable disposable2 = this.dynamicSecretUseCase.execute().subscribeOn(this.uiScheduler).subscribe();

        // Both disposables go into the attach-time group, which is separate from the group that
        // onViewAttached fills.
        ViewFinder.addAttachDisposables(this, new Disposable[]{disposable, disposable2});
    }

    @Override
    public void onViewAttached(Object view) {
        HomeView homeView = (HomeView) view;
        subscribeTo(homeView);

        // Each click stream is moved onto the UI scheduler before its consumer, which holds the
        // view, is called. Errors from both streams go to consumers built around jl.a_2.a.
        ViewFinder.addViewAttachedDisposables(this, new Disposable[]{
                homeView.onHomeClicked2().observeOn(this.uiScheduler).subscribe(new ConsumerDispatcher(25, homeView), new FailureConsumer(jl.a_2.a, 7)),
                homeView.onMoreClicked2().observeOn(this.uiScheduler).subscribe(new DispatchingConsumer(22, homeView), new ErrorRelay(jl.a_2.a, 4)),
                refreshVehiclesList(homeView)
        });
    }

    private Disposable refreshVehiclesList(final HomeView homeView) {
        // A fresh chain is built over getObservable on every call. The Single is wrapped in p_2
        // with ResponseMapperFunction(18), then in maybe.d_2 with RemoteResultMapper(8).
        // Subscribing here starts the refresh as soon as onViewAttached runs. No observeOn is
        // applied, unlike the click streams, so MultiActionConsumer runs on the thread the chain
        // emits on.
        Single vehicleList = this.refreshVehiclesListUseCase.getObservable();
        io.reactivex.internal.operators.single.p_2 mapped =
                new io.reactivex.internal.operators.single.p_2<>(vehicleList, new ResponseMapperFunction(18));

        return new io.reactivex.internal.operators.maybe.d_2<>(mapped, new RemoteResultMapper(8))
                .subscribe(new MultiActionConsumer(23, homeView), new FailureConsumer(jl.a_2.a, 5));
    }

    /**
     * This is the contract the presenter drives. Beyond the base NetworkErrorView it adds loading,
     * refresh-error and limit-banner calls, plus the two click streams that onViewAttached
     * subscribes to.
     */
    public interface HomeView extends RequestPresenter.NetworkErrorView {
        void hideLoading();
        void showLoading();

        void showRefreshError();
        void showVehicleLimitBanner();

        io.reactivex.Observable<kotlin.Unit> onHomeClicked2();
        io.reactivex.Observable<kotlin.Unit> onMoreClicked2();
    }
}
