/*
 * Builds one of five app objects on demand from up to six injected providers, with the int index
 * choosing which one. The seven-argument constructor takes the index and six providers directly.
 * The four-argument one fixes index 4, stores an AppModule in the sixth slot and fills the second
 * and third slots with shared factory instances. Every get() call fetches fresh values from the
 * providers in slot order, casts them to the target constructor's parameter types and builds a new
 * object, so nothing is cached here.
 */
package app.di.features;

import app.di2.AppModule;
import app.environment.EnvironmentRepository;
import app.core.VehicleStatusPresenter;
import app.syteno.SyteNoSettingsSync;
import app.ev.notification.SyteNoViewModel;
import app.jalvano.PelteVoAvailabilityUseCase;
import app.jalvano.PelteVoStatusUseCase;
import app.injection2.ResponseParserFactory;
import app.injection2.SubscriptionPackageMapper;
import app.injection2.SubscriptionPackageMapperFactory;
import app.injection2.SubscriptionPackageResponseParser;
import app.logging.NetworkEventPublisher;
import app.main2.RefreshStatusUseCase;
import app.main2.VehicleIdCache;
import app.navigation.intents.ScreenNavigator;
import z8.NotificationSettingsPresenter;
import storage.SecureStorage;
import app.subscriptions2.SubscriptionPackagesRepository;
import app.ui.ConnectivityMonitor;
import analytics.AnalyticsTracker;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.location.data.LocationDataHolder;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.stolenalert.StolenAlertPresenter;
import feature.subscriptions.list.SubscriptionsRepository;
import io.reactivex.Scheduler;
import rg.i;

public final class ServiceProvider2 implements bg.b_2 {
    public final int index;
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    public final cg.a_2 thirdProvider;
    public final cg.a_2 fourthProvider;
    public final cg.a_2 fifthProvider;
    /**
     * Typed Object because it holds a cg.a_2 for indexes 0 to 3 but the AppModule itself for the
     * default branch; get() casts it to match the branch.
     */
    public final Object sixthProvider;

    /**
     * Slot order must match the parameter order of the object that i selects, since get() casts
     * each slot by position. A mismatch only shows up as a ClassCastException when get() runs.
     */
    public ServiceProvider2(cg.a_2 provider, cg.a_2 provider2, cg.a_2 provider3, cg.a_2 provider4, cg.a_2 provider5, cg.a_2 provider6, int i) {
        this.index = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
    }

    @Override // bg.b_2
    public final Object get() {
        // Indexes 0 to 3 each build one fixed type. Every other index falls to the default branch,
        // which needs the slot layout set up by the four-argument constructor.
        switch (this.index) {
            case 0:
                Object obj = this.firstProvider.get();
                Object obj2 = this.secondProvider.get();
                Object obj3 = this.thirdProvider.get();
                Object obj4 = this.fourthProvider.get();
                Object obj5 = this.fifthProvider.get();
                Object obj6 = ((cg.a_2) this.sixthProvider).get();
                return new VehicleLocationService((okhttp3.OkHttpClient) obj, (EnvironmentRepository) obj2, (io.reactivex.n_2) obj3, (LocationDataHolder) obj4, (ApiErrorResponseMapper) obj5, (NetworkEventPublisher) obj6);
            case 1:
                Object obj7 = this.firstProvider.get();
                Object obj8 = this.secondProvider.get();
                Object obj9 = this.thirdProvider.get();
                Object obj10 = this.fourthProvider.get();
                Object obj11 = this.fifthProvider.get();
                Object obj12 = ((cg.a_2) this.sixthProvider).get();
                // The fifth and sixth slots both cast to Scheduler. Swapping them at the call site
                // still compiles and runs, but the presenter then gets its two schedulers in the
                // other order.
                return new NotificationSettingsPresenter((ConnectivityMonitor) obj7, (SyteNoSettingsSync) obj8, (SyteNoViewModel) obj9, (AnalyticsTracker) obj10, (Scheduler) obj11, (Scheduler) obj12);
            case 2:
                Object obj13 = this.firstProvider.get();
                Object obj14 = this.secondProvider.get();
                Object obj15 = this.thirdProvider.get();
                Object obj16 = this.fourthProvider.get();
                Object obj17 = this.fifthProvider.get();
                Object obj18 = ((cg.a_2) this.sixthProvider).get();
                return new VehicleStatusPresenter((VehicleIdCache) obj13, (RefreshStatusUseCase) obj14, (PelteVoStatusUseCase) obj15, (PelteVoAvailabilityUseCase) obj16, (VehicleRepository) obj17, (Scheduler) obj18);
            case 3:
                Object obj19 = this.firstProvider.get();
                Object obj20 = this.secondProvider.get();
                Object obj21 = this.thirdProvider.get();
                Object obj22 = this.fourthProvider.get();
                Object obj23 = this.fifthProvider.get();
                Object obj24 = ((cg.a_2) this.sixthProvider).get();
                return new StolenAlertPresenter((AssistanceRepository) obj19, (EnvironmentRepository) obj20, (VehicleRepository) obj21, (ScreenNavigator) obj22, (AnalyticsTracker) obj23, (io.reactivex.n_2) obj24);
            default:
                // Here the sixth slot is read as an AppModule rather than called, so only the
                // first five slots supply constructor arguments.
                AppModule appModule = (AppModule) this.sixthProvider;
                Object obj25 = this.firstProvider.get();
                Object obj26 = this.secondProvider.get();
                Object obj27 = this.thirdProvider.get();
                Object obj28 = this.fourthProvider.get();
                Object obj29 = this.fifthProvider.get();
                appModule.getClass();
                // Each of the five values is passed to i.e together with its parameter name before
                // the repository is built.
                i.e((SubscriptionPackagesRepository) obj25, "subscriptionsService");
                i.e((SubscriptionPackageResponseParser) obj26, "subscriptionsModelMapper");
                i.e((SubscriptionPackageMapper) obj27, "subscriptionPackageMapper");
                i.e((SecureStorage) obj28, "secureStorage");
                i.e((Scheduler) obj29, "ioScheduler");
                // The fifth value is cast to Scheduler for the i.e step and to io.reactivex.n_2
                // here, so the provided object must satisfy both casts.
                return new SubscriptionsRepository((SubscriptionPackagesRepository) obj25, (SubscriptionPackageResponseParser) obj26, (SubscriptionPackageMapper) obj27, (SecureStorage) obj28, (io.reactivex.n_2) obj29);
        }
    }

    /**
     * Fixes index 4 so get() takes the default branch. Callers supply only the repository, storage
     * and scheduler providers, which go into the first, fourth and fifth slots.
     */
    public ServiceProvider2(AppModule appModule, cg.a_2 provider, cg.a_2 provider2, cg.a_2 provider3) {
        // Both singleton holders are stored in cg.a_2 fields. Their get() results become the
        // response parser and package mapper arguments.
        ResponseParserFactory responseParserFactory = ResponseParserFactory.InstanceHolder.INSTANCE;
        SubscriptionPackageMapperFactory subscriptionPackageMapperFactory = SubscriptionPackageMapperFactory.InstanceHolder.INSTANCE;
        this.index = 4;
        this.sixthProvider = appModule;
        this.firstProvider = provider;
        this.secondProvider = responseParserFactory;
        this.thirdProvider = subscriptionPackageMapperFactory;
        this.fourthProvider = provider2;
        this.fifthProvider = provider3;
    }
}
