package com.prireto.jaguar.feature.signin;

import analytics.AnalyticsTracker;

import app.auth.AuthSession;
import app.di5.NotificationsAuthViewModel;
import app.di5.NotificationsStateViewModel;
import app.main2.SignOutAllUseCase;
import app.navigation.intents.ScreenNavigator;
import app.resources.ResourceProvider;
import app.toggle.VehicleStreams;
import app.ui.PredicateCheck;

import com.prireto.jaguar.api.ErrorMapper;

import io.reactivex.Scheduler;

import store.NavigationStore;

/**
 * Builds the sign-in screen's presenter. The twelve providers come in SignInPresenter's
 * constructor order, and every get() builds a new presenter.
 */
public final class SignInPresenterFactory implements bg.b_2<SignInPresenter> {
    public final javax.inject.Provider componentProvider;
    public final javax.inject.Provider navigationStoreProvider;
    public final javax.inject.Provider credentialStoreProvider;
    public final javax.inject.Provider errorMapperProvider;
    public final javax.inject.Provider analyticsProvider;
    public final javax.inject.Provider navigatorProvider;
    public final javax.inject.Provider pushTokenSubjectProvider;
    public final javax.inject.Provider schedulerProvider;
    public final javax.inject.Provider tokenStoreProvider;
    public final javax.inject.Provider pushNotifierProvider;
    public final javax.inject.Provider pushServiceProvider;
    public final javax.inject.Provider authServiceProvider;

    public SignInPresenterFactory(javax.inject.Provider componentProvider, javax.inject.Provider navigationStoreProvider, javax.inject.Provider credentialStoreProvider, javax.inject.Provider errorMapperProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider navigatorProvider, javax.inject.Provider pushTokenSubjectProvider, javax.inject.Provider schedulerProvider, javax.inject.Provider tokenStoreProvider, javax.inject.Provider pushNotifierProvider, javax.inject.Provider pushServiceProvider, javax.inject.Provider authServiceProvider) {
        this.componentProvider = componentProvider;
        this.navigationStoreProvider = navigationStoreProvider;
        this.credentialStoreProvider = credentialStoreProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
        this.pushTokenSubjectProvider = pushTokenSubjectProvider;
        this.schedulerProvider = schedulerProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.pushNotifierProvider = pushNotifierProvider;
        this.pushServiceProvider = pushServiceProvider;
        this.authServiceProvider = authServiceProvider;
    }

    @Override
    public final SignInPresenter get() {
        return new SignInPresenter((AuthSession) this.componentProvider.get(), (NavigationStore) this.navigationStoreProvider.get(), (SignOutAllUseCase) this.credentialStoreProvider.get(), (ErrorMapper) this.errorMapperProvider.get(), (AnalyticsTracker) this.analyticsProvider.get(), (ScreenNavigator) this.navigatorProvider.get(), (PredicateCheck<String>) this.pushTokenSubjectProvider.get(), (Scheduler) this.schedulerProvider.get(), (VehicleStreams) this.tokenStoreProvider.get(), (ResourceProvider) this.pushNotifierProvider.get(), (NotificationsStateViewModel) this.pushServiceProvider.get(), (NotificationsAuthViewModel) this.authServiceProvider.get());
    }
}
