/*
 * Builds one of ten injected types from two providers, with first and second feeding the two
 * constructor arguments in order. get() constructs a new object on every call, and this class
 * keeps no instance. create() always uses index 7. Each cast expects the providers to supply the
 * matching types; otherwise get() throws ClassCastException.
 */
package com.prireto.jaguar.api.cvp;

import inject.Factory;

import cg.Provider;

import com.google.gson.Gson;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter;
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter;

import analytics.AnalyticsTracker;

import app.auth.AuthSession;
import app.auth.DensityConverter;
import app.cac.CacAvailability;
import app.cac.CacServiceStateUseCase;
import app.cac.CacStatusUseCase;
import app.climate.ClimatePresenter;
import app.di4.SecurityEnhancementPresenter;
import app.main2.NotificationRegistrationSource;
import app.main2.SignOutAllUseCase;
import app.navigation.intents.ScreenNavigator;
import app.remote2.SelectedClimateManager;
import app.repository.ChangePasswordRepository;
import app.user.UserInfoRepository;
import app.utils.StompClientFactory;
import app.websocket.ClientHolder;

import account.requests.PasswordResetRepository;

import inappupdate.AppAvailabilityUseCase;
import inappupdate.AppUpdateAvailabilityUseCase;

import io.reactivex.n_2;

import storage.SecureStorage;

/* Factory for several injected types; the index chosen at construction selects which one is built. */
public final class ServiceFactory implements Factory {
    public final Provider first;
    public final Provider second;
    public final int switching_field;

    public ServiceFactory(Provider provider, Provider provider2, int i) {
        this.switching_field = i;
        this.first = provider;
        this.second = provider2;
    }

    public static ServiceFactory create(Provider provider, Provider provider2) {
        // Index 7 makes get() build a NotificationRegistrationSource from an AuthSession (first)
        // and a BaiduPushRepository (second).
        return new ServiceFactory(provider, provider2, 7);
    }

    /**
     * Every case calls both providers once per get(), first before second, since Java evaluates
     * constructor arguments left to right.
     */
    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                // Builds a new CvpAuthRepository on every call, and each one loads storage and
                // subscribes again.
                return new CvpAuthRepository((CvpAuthService) this.first.get(), (SecureStorage) this.second.get());
            case 1:
                return new ChangePasswordRepository((PasswordResetRepository) this.first.get(), (UserInfoRepository) this.second.get());
            case 2:
                return new StompClientFactory((ClientHolder) this.first.get(), (Gson) this.second.get());
            case 3:
                return new BeepFlashButtonPresenter((DensityConverter) this.first.get(), (ScreenNavigator) this.second.get());
            case 4:
                return new ClimatePresenter((SelectedClimateManager) this.first.get(), (n_2) this.second.get());
            case 5:
                return new SchedulesPresenter((AnalyticsTracker) this.first.get(), (n_2) this.second.get());
            case 6:
                return new SecurityEnhancementPresenter((SignOutAllUseCase) this.first.get(), (AnalyticsTracker) this.second.get());
            case 7:
                return new NotificationRegistrationSource((AuthSession) this.first.get(), (BaiduPushRepository) this.second.get());
            case 8:
                return new CacAvailability((CacStatusUseCase) this.first.get(), (CacServiceStateUseCase) this.second.get());
            // Every index other than 0 to 8, negatives included, lands here and builds
            // AppUpdateAvailabilityUseCase; for example index 9 or -1.
            default:
                return new AppUpdateAvailabilityUseCase((InAppUpdateRepository) this.first.get(), (AppAvailabilityUseCase) this.second.get());
        }
    }
}
