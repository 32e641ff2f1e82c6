/*
 * Builds a new ChangePasswordPresenter from eleven dependency providers. The constructor only
 * stores the providers, and nothing is resolved until get(). get() asks each provider once, in the
 * order of the presenter's constructor parameters, and passes the results straight through.
 */
package app.changepassword.di;

import analytics.AnalyticsTracker;
import account.requests.PasswordResetRepository;
import app.navigation.intents.ScreenNavigator;
import app.repository.ChangePasswordUseCase;
import app.resources.ResourceProvider;
import app.ui.ConnectivityMonitor;
import app.user.UserInfoRepository;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import inject.ScopedProvider;
import injection.DependencyProvider;

public final class ChangePasswordPresenterFactory implements ScopedProvider {
    public final DependencyProvider<AnalyticsTracker> analyticsTracker;
    public final DependencyProvider<ScreenNavigator> screenNavigator;
    public final DependencyProvider<ConnectivityMonitor> connectivityMonitor;
    public final DependencyProvider<PasswordResetRepository> passwordResetRepository;
    public final DependencyProvider<FeatureToggleUseCase> featureToggleUseCaseProvider;
    public final DependencyProvider<FeatureToggleValueUseCase> featureToggleValueUseCaseProvider;
    public final DependencyProvider<ChangePasswordUseCase> changePasswordUseCase;
    /**
     * Filled from provider8. It has the same type as backgroundScheduler, so only its position
     * tells the two apart.
     */
    public final DependencyProvider<io.reactivex.n_2> ioScheduler;
    public final DependencyProvider<io.reactivex.n_2> backgroundScheduler;
    public final DependencyProvider<ResourceProvider> resourceProvider;
    public final DependencyProvider<UserInfoRepository> userInfoRepository;

    /**
     * Parameters must keep this order. provider8 and provider9 both fill scheduler slots of the
     * same type, so swapping them still compiles but gives the presenter the wrong scheduler.
     * Parameters 2, 8 and 10 are typed only as DependencyProvider, so the compiler accepts any
     * provider there.
     */
    public ChangePasswordPresenterFactory(AnalyticsTrackerProvider provider, DependencyProvider provider2, ConnectivityMonitorProvider provider3, PasswordResetRepositoryProvider provider4, FeatureToggleUseCaseProvider provider5, FeatureToggleValueUseCaseProvider provider6, ChangePasswordUseCaseProvider provider7, DependencyProvider provider8, BackgroundSchedulerProvider provider9, DependencyProvider provider10, UserInfoRepositoryProvider provider11) {
        this.analyticsTracker = provider;
        this.screenNavigator = provider2;
        this.connectivityMonitor = provider3;
        this.passwordResetRepository = provider4;
        this.featureToggleUseCaseProvider = provider5;
        this.featureToggleValueUseCaseProvider = provider6;
        this.changePasswordUseCase = provider7;
        this.ioScheduler = provider8;
        this.backgroundScheduler = provider9;
        this.resourceProvider = provider10;
        this.userInfoRepository = provider11;
    }

    /**
     * Each call resolves every provider afresh and returns a new presenter. Whether the
     * dependencies themselves are shared between presenters depends on the providers.
     */
    @Override
    public final Object get() {
        AnalyticsTracker obj = this.analyticsTracker.get();
        ScreenNavigator obj2 = this.screenNavigator.get();
        ConnectivityMonitor obj3 = this.connectivityMonitor.get();
        PasswordResetRepository obj4 = this.passwordResetRepository.get();
        FeatureToggleUseCase obj5 = this.featureToggleUseCaseProvider.get();
        FeatureToggleValueUseCase obj6 = this.featureToggleValueUseCaseProvider.get();
        ChangePasswordUseCase obj7 = this.changePasswordUseCase.get();
        io.reactivex.n_2 obj8 = this.ioScheduler.get();
        io.reactivex.n_2 obj9 = this.backgroundScheduler.get();
        ResourceProvider obj10 = this.resourceProvider.get();
        UserInfoRepository obj11 = this.userInfoRepository.get();
        // Arguments follow the field order exactly, so the presenter receives ioScheduler before
        // backgroundScheduler.
        return new ChangePasswordPresenter(obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9, obj10, obj11);
    }
}
