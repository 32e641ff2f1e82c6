/*
 * ScopedProvider that builds a new LaunchPresenter on every get(). Each of the nine constructor
 * arguments is pulled from its own provider at that moment, so each call invokes get() once on all
 * nine providers. Nothing is cached here, so two calls yield two independent presenters.
 */
package app.di4;

import analytics.AnalyticsTracker;
import app.di5.NotificationsAuthViewModel;
import app.inject.Provider;
import app.main2.SignOutAllUseCase;
import app.main2.SwitchingProvider;
import app.navigation.intents.ScreenNavigator;
import app.vehicle.viewmodels.StartupViewModel;
import app.vehicle.viewmodels.VehicleViewModel;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase;
import inject.ScopedProvider;

public final class LaunchPresenterFactory implements ScopedProvider {
    public final Provider<SignOutAllUseCase> signOutProvider;

    public final Provider<ErrorMapper> errorMapperProvider;
    public final Provider<ScreenNavigator> routerProvider;
    /**
     * Receives a FetchMinDataProvider, so the VehicleViewModel passed to LaunchPresenter comes
     * from AppComponent's vehicleViewModel().
     */
    public final Provider<VehicleViewModel> fetchMinDataProvider;
    public final Provider<StartupViewModel> clearMinDataProvider;
    public final Provider<io.reactivex.n_2> uiSchedulerProvider;
    public final Provider<CheckAuthTypeStatusUseCase> checkAuthTypeStatusProvider;
    public final Provider<NotificationsAuthViewModel> dynamicSecretProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;

    /**
     * The raw Provider parameters are assigned to typed fields with no check. A provider of the
     * wrong type therefore fails only when get() below casts its result, with ClassCastException.
     */
    public LaunchPresenterFactory(
            final Provider signOutProvider,
            final Provider errorMapperProvider,
            final Provider routerProvider,
            final FetchMinDataProvider fetchMinDataProvider,
            final SwitchingProvider clearMinDataProvider,
            final Provider uiSchedulerProvider,
            final CheckAuthTypeStatusUseCaseProvider checkAuthTypeStatusProvider,
            final Provider dynamicSecretProvider,
            final Provider analyticsProvider) {

        this.signOutProvider = signOutProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.routerProvider = routerProvider;
        this.fetchMinDataProvider = fetchMinDataProvider;
        this.clearMinDataProvider = clearMinDataProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.checkAuthTypeStatusProvider = checkAuthTypeStatusProvider;
        this.dynamicSecretProvider = dynamicSecretProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the providers are queried in the order
        // listed, each once per call, and any provider that throws stops the build.
        return new LaunchPresenter(
                signOutProvider.get(),
                errorMapperProvider.get(),
                routerProvider.get(),
                fetchMinDataProvider.get(),
                clearMinDataProvider.get(),
                uiSchedulerProvider.get(),
                checkAuthTypeStatusProvider.get(),
                dynamicSecretProvider.get(),
                analyticsProvider.get());
    }
}
