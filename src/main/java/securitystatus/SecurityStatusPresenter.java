/*
 * Presenter for the security status screen. attachView opens two subscriptions for the attached
 * view. The first combines the vehicleStatusUseCase and settingsUseCase streams through
 * ToggleCallbacks and hands the result to an ActionDispatcher holding the view. The second starts
 * from the screen's boolean state, passes it through CacheAgeMapper, switches into MultiDispatcher
 * and wraps the result with SwitchMapper. It then delivers the result on the scheduler to a
 * ViewActionConsumer, with RxDispatcher receiving errors. onViewAttached subscribes the view and
 * then navigates to the security details screen.
 */
package securitystatus;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.router.Screen;

import app.callback.MultiDispatcher;

import app.ui.ConnectivityMonitor;

import app.ui.base.AlertPresenter;
import app.ui.base.RequestPresenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.q0_2;

import app.vehicle2.VehicleStatusAndAttributes;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.remote.vehicle.CacheAgeMapper;
import app.remote.vehicle.RemoteViewModel;
import app.remote.vehicle.RxDispatcher;
import app.core.ActionDispatcher;
import app.di5.SwitchMapper;
import app.toggle.ToggleCallbacks;
import app.jalvano.PelteVoFeatureUseCase;
import app.vehicle.status.SwitchVersionToggleUseCase;
import app.navigation.intents.ScreenNavigator;
import chargebutton.ViewActionConsumer;
import app.vehicle.security.SecurityStatusItem;
import com.prireto.jaguar.api.vehicle.status.security.SecurityAlertTypes;

/**
 * Presenter for the vehicle's security status items.
 */
public final class SecurityStatusPresenter extends RequestPresenter {

    public final ScreenNavigator router;
    public final VehicleRepository vehicleRepository;
    public final RemoteViewModel vehicleUseCase;
    public final SecurityAlertTypes securityStatusRepository;
    public final PelteVoFeatureUseCase vehicleStatusUseCase;
    /**
     * The same scheduler is given to the base presenter and is used below to deliver results to
     * the view.
     */
    public final Scheduler scheduler;
    public final SwitchVersionToggleUseCase settingsUseCase;

    public SecurityStatusPresenter(
            ConnectivityMonitor connectivityMonitor,
            RemoteViewModel vehicleUseCase,
            VehicleRepository vehicleRepository,
            SecurityAlertTypes securityStatusRepository,
            ScreenNavigator router,
            PelteVoFeatureUseCase vehicleStatusUseCase,
            SwitchVersionToggleUseCase settingsUseCase,
            Scheduler scheduler
    ) {
        super(connectivityMonitor, scheduler);
        this.vehicleUseCase = vehicleUseCase;
        this.vehicleRepository = vehicleRepository;
        this.securityStatusRepository = securityStatusRepository;
        this.router = router;
        this.vehicleStatusUseCase = vehicleStatusUseCase;
        this.settingsUseCase = settingsUseCase;
        this.scheduler = scheduler;
    }

    @Override
    public final void attachView(Object viewObj) {
        SecurityStatusView2 view = (SecurityStatusView2) viewObj;
        super.attachView(view);

        // Both subscriptions go through addViewDisposable rather than being kept in fields.
        addViewDisposable(
                io.reactivex.i.f(vehicleStatusUseCase.getMaybe(),
                        settingsUseCase.getMaybe(),
                        new ToggleCallbacks(10))
                        .C(scheduler)
                        .subscribe(new ActionDispatcher(14, view))
        );

        RemoteViewModel viewModel = vehicleUseCase;
        TimeUnit unit = TimeUnit.SECONDS;
        // CacheAgeMapper receives the view model and TimeUnit.SECONDS as its unit.
        Observable upstream = viewModel.screen.observeBooleanState().K(new CacheAgeMapper(viewModel, unit)).p();

        // switchMap drops the inner stream built for an earlier state whenever the screen state
        // emits again, so only the latest state feeds the view.
        Observable mapped = upstream.switchMap(new MultiDispatcher(15, this));

        Observable result = new q0_2<>(mapped,
                new SwitchMapper(26, this));

        addViewDisposable(
                result.observeOn(scheduler)
                        .subscribe(new ViewActionConsumer(21, view), new RxDispatcher(27)));
    }

    @Override
    public final void onViewAttached(Object viewObj) {
        SecurityStatusView2 view = (SecurityStatusView2) viewObj;
        subscribeTo(view);

        // Navigation happens on every call, after the view is subscribed.
        router.navigateTo(Screen.SECURITY_DETAILS);
    }

    /**
     * Holder that pairs a list of items with a selection flag.
     */
    public static final class SecurityStatusData {
        public final boolean isSelected;
        public final List<SecurityStatusItem> items;

        public SecurityStatusData(List<SecurityStatusItem> items, boolean isSelected) {
            this.isSelected = isSelected;
            this.items = items;
        }
    }

    public static final class SecurityDetailsResult {
        public final boolean hasAlert;
        public final VehicleStatusAndAttributes details;

        public SecurityDetailsResult(boolean hasAlert, VehicleStatusAndAttributes details) {
            this.hasAlert = hasAlert;
            this.details = details;
        }
    }

    /**
     * Contract the attached view must meet. attachView and onViewAttached cast their argument to
     * it, so any other view type throws ClassCastException.
     */
    public interface SecurityStatusView2 extends RequestPresenter.NetworkErrorView, AlertPresenter.AlertView2 {
        void showItems(List<SecurityStatusItem> items);

        void showError();

        void showLockStatus(Boolean status);
    }

}
