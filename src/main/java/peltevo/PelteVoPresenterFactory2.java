/*
 * Dagger factory that holds one Provider per presenter dependency and, on each get call, asks
 * every provider for a value and builds a new PelteVoPresenter2. The fields are typed but the
 * constructor takes raw Providers, so a provider of the wrong type surfaces only as a
 * ClassCastException inside get.
 */
package peltevo;

import analytics.AnalyticsTracker;

import dagger.internal.Factory;

import app.di2.AppComponent;

import app.di.modules.GuardianModuleLoader;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import app.main2.PelteVoState;

import peltevo.onboarding.PelteVoInformationStore;

import app.jalvano.PelteVoFeatureUseCase;

import app.vehicle.status.SwitchVersionToggleUseCase;

public final class PelteVoPresenterFactory2 implements Factory {
    public final Provider<AnalyticsTracker> analyticsProvider;
    /**
     * Both scheduler providers have the type Provider<Scheduler>, so only their constructor
     * position tells UI from computation, and swapping them still compiles.
     */
    public final Provider<Scheduler> computationSchedulerProvider;
    public final Provider<PelteVoState> notificationsEnabledProvider;
    public final Provider<GuardianModuleLoader> pelteVoProvider;
    public final Provider<PelteVoInformationStore> onboardingRepositoryProvider;
    public final Provider<Scheduler> uiSchedulerProvider;
    public final Provider<SwitchVersionToggleUseCase> wauaAvailabilityProvider;
    public final Provider<PelteVoFeatureUseCase> toggleVisibilityProvider;

    /**
     * No null checks happen here; a null provider fails only when get reads it.
     */
    public PelteVoPresenterFactory2(Provider analyticsProvider, Provider wauaAvailabilityProvider, Provider toggleVisibilityProvider, Provider notificationsEnabledProvider, Provider onboardingRepositoryProvider, Provider pelteVoProvider, Provider uiSchedulerProvider, Provider computationSchedulerProvider) {

        this.analyticsProvider = analyticsProvider;
        this.wauaAvailabilityProvider = wauaAvailabilityProvider;
        this.toggleVisibilityProvider = toggleVisibilityProvider;
        this.notificationsEnabledProvider = notificationsEnabledProvider;
        this.onboardingRepositoryProvider = onboardingRepositoryProvider;
        this.pelteVoProvider = pelteVoProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in a fixed order on every call. Whether dependencies are shared
        // depends on the providers, while this method always creates a new presenter.
        AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
        SwitchVersionToggleUseCase wauaAvailabilityUseCase = this.wauaAvailabilityProvider.get();
        PelteVoFeatureUseCase toggleVisibilityUseCase = this.toggleVisibilityProvider.get();
        PelteVoState notificationsEnabledUseCase = this.notificationsEnabledProvider.get();
        PelteVoInformationStore onboardingRepository = this.onboardingRepositoryProvider.get();
        GuardianModuleLoader guardianModuleLoader = this.pelteVoProvider.get();
        Scheduler uiScheduler = this.uiSchedulerProvider.get();
        Scheduler computationScheduler = this.computationSchedulerProvider.get();

        // Arguments must follow PelteVoPresenter2's constructor order, with the two Scheduler
        // parameters last and the UI scheduler first.
        return (Object) new PelteVoPresenter2(analyticsTracker, wauaAvailabilityUseCase, toggleVisibilityUseCase, notificationsEnabledUseCase, onboardingRepository, guardianModuleLoader, uiScheduler, computationScheduler);
    }
}
