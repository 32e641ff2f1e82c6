/*
 * Creates a new AccountPresenter on each get() call. It asks every one of its thirteen providers
 * for a value and passes them in the presenter constructor's order. Providers are only stored at
 * construction, so dependencies are resolved when get() runs and are requested again on each call.
 * Whether two presenters share an instance depends on how each provider scopes it.
 */
package app.account.ui;

import app.factories.RealNameUseCaseFactory;
import app.main2.ResolvePortalLinkUseCase;
import app.main2.SignOutAllUseCase;
import app.main2.SwitchVersionToggleUseCase;
import app.navigation.intents.ScreenNavigator;
import app.realname.RealNameActions;
import app.toggle2.SwitchVersionToggleViewModel;
import app.user.UserInfoRepository;
import app.vehicle.SwitchVersionToggleSource;
import analytics.AnalyticsTracker;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import di.Provider;

import inject.ScopedProvider;

import io.reactivex.Scheduler;

import account.AccountComponent.AnalyticsTrackerProvider;

/**
 * Factory for {@link AccountPresenter}.
 */
public final class AccountPresenterFactory implements ScopedProvider {

    /**
     * There is one provider per presenter constructor parameter, in the same order.
     */
    public final Provider<SignOutAllUseCase> signOutUseCaseProvider;
    public final Provider<UserInfoRepository> userInfoRepositoryProvider;
    public final Provider<ScreenNavigator> routerProvider;
    public final Provider<Scheduler> uiSchedulerProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<AccountContactFormatter> accountContactFormatterProvider;
    public final Provider<SwitchVersionToggleUseCase> connectedAccountsProvider;
    public final Provider<SwitchVersionToggleViewModel> deleteAccountProvider;
    public final Provider<VehicleRepository> vehicleRepositoryProvider;
    public final Provider<SwitchVersionToggleSource> removeVehicleProvider;
    public final Provider<ResolvePortalLinkUseCase> resolvePortalLinkProvider;
    public final Provider<RealNameActions> realNameRegistrationProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;

    /**
     * RealNameUseCaseFactory and AnalyticsTrackerProvider are assigned to typed Provider fields.
     * For this to compile, they must be providers of RealNameActions and AnalyticsTracker.
     */
    public AccountPresenterFactory(
            Provider<SignOutAllUseCase> signOutUseCaseProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<ScreenNavigator> routerProvider,
            Provider<Scheduler> uiSchedulerProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<AccountContactFormatter> accountContactFormatterProvider,
            Provider<SwitchVersionToggleUseCase> connectedAccountsProvider,
            Provider<SwitchVersionToggleViewModel> deleteAccountProvider,
            Provider<VehicleRepository> vehicleRepositoryProvider,
            Provider<SwitchVersionToggleSource> removeVehicleProvider,
            Provider<ResolvePortalLinkUseCase> resolvePortalLinkProvider,
            RealNameUseCaseFactory realNameRegistrationProvider,
            AnalyticsTrackerProvider analyticsProvider) {
        // Nothing is checked here, so a null provider shows up only when get() dereferences it, as
        // a NullPointerException.
        this.signOutUseCaseProvider = signOutUseCaseProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        this.routerProvider = routerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.accountContactFormatterProvider = accountContactFormatterProvider;
        this.connectedAccountsProvider = connectedAccountsProvider;
        this.deleteAccountProvider = deleteAccountProvider;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.removeVehicleProvider = removeVehicleProvider;
        this.resolvePortalLinkProvider = resolvePortalLinkProvider;
        this.realNameRegistrationProvider = realNameRegistrationProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Argument order must match AccountPresenter's constructor. The two Scheduler providers
        // share a type, so swapping them would still compile but would give the presenter the io
        // scheduler where it expects the ui one. The raw ScopedProvider returns Object, so callers
        // cast the result.
        return new AccountPresenter(
                signOutUseCaseProvider.get(),
                userInfoRepositoryProvider.get(),
                routerProvider.get(),
                uiSchedulerProvider.get(),
                ioSchedulerProvider.get(),
                accountContactFormatterProvider.get(),
                connectedAccountsProvider.get(),
                deleteAccountProvider.get(),
                vehicleRepositoryProvider.get(),
                removeVehicleProvider.get(),
                resolvePortalLinkProvider.get(),
                realNameRegistrationProvider.get(),
                analyticsProvider.get()
        );
    }
}
