/*
 * Drives a journey-details screen. Attaching a view hooks a per-item callback onto the view's
 * journey stream. The later onViewAttached call records navigation to the journey-details screen.
 * It also subscribes to active-vehicle changes combined with the vehicle-type source, and delivers
 * the results to the view on the injected scheduler. Neither subscription is kept in a field here;
 * both go to the base presenter's disposable lists.
 */
package app.sheet;

import analytics.ActionConsumer;

import app.navigation.intents.ScreenNavigator;
import app.remote2.DispatchAdapter;
import app.remote2.IndexedConsumer;
import app.remote2.ResultConsumer;
import app.ui.base.AlertPresenter;
import app.vehicle2.VehicleStatusHandler;
import app.vehicle2.VehicleTypeProvider;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import io.reactivex.i;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.n_2;

public final class JourneyDetailsPresenter extends BasePresenter {

    public final ScreenNavigator navigator;
    public final VehicleRepository vehicleRepository;
    public final VehicleTypeProvider dataSource;
    public final n_2 scheduler;

    /**
     * The parameter names differ from the fields they fill: vehicleSRepository goes to
     * vehicleRepository and intentGenerator goes to navigator. Each assignment is a plain store,
     * so their order has no effect.
     */
    public JourneyDetailsPresenter(
        final VehicleRepository vehicleSRepository,
        final ScreenNavigator intentGenerator,
        final VehicleTypeProvider dataSource,
        final n_2 scheduler
    ) {
        this.vehicleRepository = vehicleSRepository;
        this.navigator = intentGenerator;
        this.scheduler = scheduler;
        this.dataSource = dataSource;
    }

    @Override
    public final void attachView(final Object o) {
        // An argument that is not a JourneyDetailsView throws ClassCastException before the base
        // presenter sees it.
        final JourneyDetailsView view = (JourneyDetailsView) o;
        super.attachView(view);
        // Runs a per-item callback on the journey stream while the view is attached
        addViewDisposable(
                new p_2<>(
                        view.getJourneyStream(),
                        new ResultConsumer(7, this, view),
                        io.reactivex.internal.functions.a_2.d,
                        io.reactivex.internal.functions.a_2.c)
                        .subscribe());
    }

    @Override
    public final void onViewAttached(final Object o) {
        final JourneyDetailsView view = (JourneyDetailsView) o;
        navigator.navigateTo(Screen.JOURNEYS_DETAILS);
        // Each emission of the active-VIN change stream passes through VehicleStatusHandler and is
        // combined with dataSource's Maybe by DispatchAdapter(5). Results go to ActionConsumer(29,
        // view), and IndexedConsumer(15) is the error consumer of RxJava's two-argument subscribe.
        addDetachDisposable(
                i.f(
                        vehicleRepository.observeActiveVinChanged()
                                .K(new VehicleStatusHandler(vehicleRepository, 0)),
                        dataSource.getMaybe(),
                        new DispatchAdapter(5))
                        .C(scheduler)
                        .subscribe(new ActionConsumer(29, view), new IndexedConsumer(15)));
    }

    /**
     * An immutable pair of a vehicle's attributes and type. The constructor takes attributes
     * first, the reverse of the field order, so callers must pass arguments in that order.
     */
    public static final class VehicleInfo {
        public final VehicleType vehicleType;
        public final VehicleAttributes vehicleAttributes;

        public VehicleInfo(final VehicleAttributes vehicleAttributes, final VehicleType vehicleType) {
            this.vehicleType = vehicleType;
            this.vehicleAttributes = vehicleAttributes;
        }
    }

    /**
     * Both lifecycle methods cast their argument to this view, and getJourneyStream is the source
     * for attachView's subscription.
     */
    public interface JourneyDetailsView extends AlertPresenter.AlertView2 {
        void showVehicleType(VehicleType vehicleType, int drawableVehicleType);

        void hideProgress();

        q0_2 getJourneyStream();

        void showContent();
    }
}
