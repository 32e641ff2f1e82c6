/*
 * Builds one of five unrelated objects on demand, chosen by an index fixed at construction: a CAC
 * status tracker, a profile presenter, a subscription-packages repository, an account security
 * manager or a vehicle info interactor. The five providers are untyped. get pulls each one once
 * and casts it to the type its case expects, so the provider order given to the constructor must
 * match that case. Every call to get constructs a fresh instance.
 */
package account.requests;

import analytics.AnalyticsTracker;

import app.cac.CacCycleStartTimeUseCase;
import app.cac.CacStatusTrackerUseCase;
import app.cac.CacStatusUseCase;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.account.profile.ProfilePresenter;

import app.environment.EnvironmentRepository;

import app.features.FeatureRepository;

import app.navigation.intents.ScreenNavigator;

import app.account.ui.AccountContactFormatter;

import app.resources.ResourceProvider;

import okhttp3.OkHttpClient;

import app.logging.NetworkEventPublisher;

import settings.SettingsRepository;

import storage.LocalStorage;

import app.subscriptions2.SubscriptionPackagesRepository;

import app.user.UserInfoRepository;

import app.vehicle.source.VehicleDataSource;

import vehicleinfo.VehicleInfoInteractor;

public final class DependencyFactory implements bg.b_2 {
    /**
     * Values 0 to 3 select a named case; any other value, including a negative one, builds a
     * VehicleInfoInteractor.
     */
    public final int caseIndex;
    /**
     * Each provider's meaning depends on caseIndex. For example, the first is an OkHttpClient in
     * case 1 but an EnvironmentRepository in case 0. A provider of the wrong type fails with
     * ClassCastException inside get.
     */
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    public final cg.a_2 thirdProvider;
    public final cg.a_2 fourthProvider;
    public final cg.a_2 fifthProvider;

    public DependencyFactory(cg.a_2 first, cg.a_2 second, cg.a_2 third, cg.a_2 fourth, cg.a_2 fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 3: {
                CacStatusUseCase statusUseCase = (CacStatusUseCase) this.firstProvider.get();
                CacCycleStartTimeUseCase cycleStartTimeUseCase = (CacCycleStartTimeUseCase) this.secondProvider.get();
                CacViewModel viewModel = (CacViewModel) this.thirdProvider.get();
                VehicleRepository repository = (VehicleRepository) this.fourthProvider.get();
                AnalyticsTracker tracker = (AnalyticsTracker) this.fifthProvider.get();
                return new CacStatusTrackerUseCase(statusUseCase, cycleStartTimeUseCase, viewModel, repository, tracker);
            }
            // The scheduler is the fifth provider here and in case 0 but the fourth in case 1, so
            // providers cannot be lined up by position across cases.
            case 2: {
                UserInfoRepository userInfoRepository = (UserInfoRepository) this.firstProvider.get();
                ScreenNavigator navigator = (ScreenNavigator) this.secondProvider.get();
                AccountContactFormatter formatter = (AccountContactFormatter) this.thirdProvider.get();
                ResourceProvider resourceProvider = (ResourceProvider) this.fourthProvider.get();
                io.reactivex.n_2 scheduler = (io.reactivex.n_2) this.fifthProvider.get();
                return new ProfilePresenter(userInfoRepository, navigator, formatter, resourceProvider, scheduler);
            }
            // Fetch order differs from argument order here. The HTTP client is read first but
            // passed last, and the mapper is read third but passed first.
            case 1: {
                OkHttpClient httpClient = (OkHttpClient) this.firstProvider.get();
                EnvironmentRepository environmentRepository = (EnvironmentRepository) this.secondProvider.get();
                ApiErrorResponseMapper mapper = (ApiErrorResponseMapper) this.thirdProvider.get();
                io.reactivex.n_2 scheduler = (io.reactivex.n_2) this.fourthProvider.get();
                NetworkEventPublisher sessionStore = (NetworkEventPublisher) this.fifthProvider.get();
                return new SubscriptionPackagesRepository(mapper, sessionStore, environmentRepository, scheduler, httpClient);
            }
            // AccountSecurityManager subscribes to the environment subject in its constructor, so
            // each get in this case adds one more subscription.
            case 0: {
                EnvironmentRepository environmentRepository = (EnvironmentRepository) this.firstProvider.get();
                ApiErrorResponseMapper mapper = (ApiErrorResponseMapper) this.secondProvider.get();
                NetworkEventPublisher sessionStore = (NetworkEventPublisher) this.thirdProvider.get();
                OkHttpClient httpClient = (OkHttpClient) this.fourthProvider.get();
                io.reactivex.n_2 scheduler = (io.reactivex.n_2) this.fifthProvider.get();
                return new AccountSecurityManager(mapper, sessionStore, environmentRepository, scheduler, httpClient);
            }
            default: {
                VehicleDataSource dataSource = (VehicleDataSource) this.firstProvider.get();
                VehicleRepository repository = (VehicleRepository) this.secondProvider.get();
                SettingsRepository settingsRepository = (SettingsRepository) this.thirdProvider.get();
                LocalStorage localStorage = (LocalStorage) this.fourthProvider.get();
                FeatureRepository featureRepository = (FeatureRepository) this.fifthProvider.get();
                return new VehicleInfoInteractor(dataSource, repository, settingsRepository, localStorage, featureRepository);
            }
        }
    }
}
