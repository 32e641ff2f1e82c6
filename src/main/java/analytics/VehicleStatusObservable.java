/*
 * Builds the vehicle analytics stream: nine sources, from the active vehicle's data to the screen
 * resolution, are merged with combineLatest and StatusCombiner into raw properties, mapped by
 * SwitchingFunction id 1 over the property mapper, and consecutive duplicates are dropped. Each
 * remaining value passes an error hook and a ParkedLocationObserver side effect before
 * AccountPresenter id 1 maps it. Nothing emits until every source has emitted once; after that,
 * any source change produces a new combination with the latest values of the rest.
 */
package analytics;

import app.cac.CacMarketAvailabilityUseCase;
import app.di.Injectable;
import app.loader.LoaderManager;
import app.main2.FalseValueUseCase;
import app.di5.NotificationsContextHolder;
import app.remote2.ErrorConsumer;
import app.remote2.ParkedLocationObserver;
import feature.subscriptions.list.FeatureToggleServicesSource;
import app.toggle.VehicleStreams;
import app.ui.DisplayResolution;
import app.vehicle.status.WauaAvailabilityStatusUseCase;
import app.vehicle2.VehicleTypeProvider;

import com.prireto.jaguar.api.journey.SwitchingFunction;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableMap;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

@Injectable
public final class VehicleStatusObservable extends LoaderManager {

    /**
     * Read by SwitchFunction id 0 to combine vehicle data for each active VIN.
     */
    public final VehicleRepository vehicleRepository;

    public final VehicleTypeProvider vehicleTypeUseCase;

    public final FalseValueUseCase sendToCarCapabilityUseCase;

    public final FeatureToggleServicesSource activeServicesUseCase;

    public final AnalyticsTracker analytics;

    public final AnalyticsTracker3 vehicleAnalyticsPropertyMapper;

    public final CacMarketAvailabilityUseCase cacAvailabilityUseCase;

    public final NotificationsContextHolder pushNotificationService;

    public final VehicleStreams featureToggleRepository;

    public final WauaAvailabilityStatusUseCase wauaAnalyticsStatusUseCase;

    /**
     * Read by SwitchCallable id 0, which supplies the ninth combineLatest value.
     */
    public final DisplayResolution displayMetricsProvider;

    public VehicleStatusObservable(VehicleRepository vehicleRepository, VehicleTypeProvider vehicleTypeUseCase,
                                   FalseValueUseCase sendToCarCapabilityUseCase,
                                   FeatureToggleServicesSource activeServicesUseCase, AnalyticsTracker analytics,
                                   AnalyticsTracker3 vehicleAnalyticsPropertyMapper,
                                   CacMarketAvailabilityUseCase cacAvailabilityUseCase,
                                   NotificationsContextHolder pushNotificationService, VehicleStreams featureToggleRepository,
                                   WauaAvailabilityStatusUseCase wauaAnalyticsStatusUseCase, DisplayResolution displayMetricsProvider) {
        // Every dependency is checked, so construction fails on the first null.
        Intrinsics.checkNotNullParameter(vehicleRepository, "vehicleRepository");
        Intrinsics.checkNotNullParameter(vehicleTypeUseCase, "vehicleTypeUseCase");
        Intrinsics.checkNotNullParameter(sendToCarCapabilityUseCase, "sendToCarCapabilityUseCase");
        Intrinsics.checkNotNullParameter(activeServicesUseCase, "activeServicesUseCase");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(vehicleAnalyticsPropertyMapper, "vehicleAnalyticsPropertyMapper");
        Intrinsics.checkNotNullParameter(cacAvailabilityUseCase, "cacAvailabilityUseCase");
        Intrinsics.checkNotNullParameter(pushNotificationService, "pushNotificationService");
        Intrinsics.checkNotNullParameter(featureToggleRepository, "featureToggleRepository");
        Intrinsics.checkNotNullParameter(wauaAnalyticsStatusUseCase, "wauaAnalyticsStatusUseCase");
        Intrinsics.checkNotNullParameter(displayMetricsProvider, "displayMetricsProvider");
        this.vehicleRepository = vehicleRepository;
        this.vehicleTypeUseCase = vehicleTypeUseCase;
        this.sendToCarCapabilityUseCase = sendToCarCapabilityUseCase;
        this.activeServicesUseCase = activeServicesUseCase;
        this.analytics = analytics;
        this.vehicleAnalyticsPropertyMapper = vehicleAnalyticsPropertyMapper;
        this.cacAvailabilityUseCase = cacAvailabilityUseCase;
        this.pushNotificationService = pushNotificationService;
        this.featureToggleRepository = featureToggleRepository;
        this.wauaAnalyticsStatusUseCase = wauaAnalyticsStatusUseCase;
        this.displayMetricsProvider = displayMetricsProvider;
    }

    @Override
    public final Observable<Boolean> getMaybe() {
        // Each active VIN change goes through SwitchFunction id 0 to that VIN's combined vehicle
        // data, which fills the first slot.
        Observable v = this.vehicleRepository.observeActiveVinChanged().K(new SwitchFunction(0, this));
        Intrinsics.checkNotNullExpressionValue(v, "vehicleRepository.onActi\u2026      )\n                }");
        Observable<VehicleType> vehicleTypeObservable = this.vehicleTypeUseCase.getMaybe();
        Observable<Set<ServiceName>> activeServicesObservable = this.activeServicesUseCase.getMaybe();
        Observable<Boolean> sendToCarObservable = this.sendToCarCapabilityUseCase.getMaybe();
        Observable<Boolean> cacObservable = this.cacAvailabilityUseCase.getMaybe();
        // The second use of the active VIN stream goes through LambdaDispatcher id 0; its values
        // fill slot six, which StatusCombiner casts to WauaAnalyticsStatus.
        Observable r = this.vehicleRepository.observeActiveVinChanged().p().K((io.reactivex.functions.Function) new LambdaDispatcher(0, this));
        Intrinsics.checkNotNullExpressionValue(r, "vehicleRepository.onActi\u2026ute(it)\n                }");
        // This SwitchCallable comes from another package, not the analytics one; its value fills
        // slot seven and is unboxed as the notifications flag.
        app.auth.tokens.SwitchCallable notificationsCallable = new app.auth.tokens.SwitchCallable(1, this);
        ObservableFromCallable notificationsObservable = new ObservableFromCallable<>(notificationsCallable);
        // Fills slot eight, unboxed as the new-auth flag.
        Observable newAuthToggleObservable = this.featureToggleRepository.observeToggles();
        Intrinsics.checkNotNullExpressionValue(newAuthToggleObservable, "featureToggleRepository.\u2026uthFeatureToggleChanged()");
        SwitchCallable resolutionCallable = new SwitchCallable(0, this);
        // The callable runs once per subscription, so the resolution is read at subscribe time and
        // not refreshed later.
        ObservableFromCallable resolutionObservable = new ObservableFromCallable<>(resolutionCallable);
        StatusCombiner statusCombiner = new StatusCombiner<>();
        // After the buffer size the sources must stay in the order v, type, services, send-to-car,
        // cac, r, notifications, toggles, resolution, because StatusCombiner casts by position.
        Observable c = Observable.combineLatest(Functions.toFunction(statusCombiner), Flowable.bufferSize(), v,
                vehicleTypeObservable, activeServicesObservable, sendToCarObservable, cacObservable, r,
                notificationsObservable, newAuthToggleObservable, resolutionObservable);
        Intrinsics.checkExpressionValueIsNotNull(c, "Observable.combineLatest\u20264, t5, t6, t7, t8, t9) })");
        AnalyticsTracker3 mapper = this.vehicleAnalyticsPropertyMapper;
        SwitchingFunction switchingFunction = new SwitchingFunction(1, mapper);
        // A value equal to the one before it is dropped, so combinations that map to the same
        // result do not reach the hooks below.
        Observable distinct = new ObservableMap<>(c, switchingFunction).distinctUntilChanged();
        ErrorConsumer errorConsumer = new ErrorConsumer(1);
        Consumer emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        // ErrorConsumer id 1 runs as the error callback; doOnEach only observes, so the error
        // still reaches subscribers.
        ObservableDoOnEach withErrorHandling = new ObservableDoOnEach<>(distinct, emptyConsumer, errorConsumer,
                emptyAction, emptyAction);
        ParkedLocationObserver parkedLocationObserver = new ParkedLocationObserver(0, this);
        // ParkedLocationObserver id 0 runs for each remaining value, before the final map.
        ObservableDoOnEach obs = new ObservableDoOnEach<>(withErrorHandling, parkedLocationObserver, emptyConsumer,
                emptyAction, emptyAction);
        AccountPresenter accountPresenter = new AccountPresenter(1);
        // Subscribers receive the AccountPresenter id 1 mapping of each value.
        return new ObservableMap<>(obs, accountPresenter);
    }
}
