package app.di5;

import accounts.AccountRepository;

import accountsettings.AccountSettingsUseCase;

import android.content.Context;

import app.auth.AuthSession;

import cacfeature.CacUseCase;

import com.google.gson.Gson;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;

import config.AppConfiguration;

import configuration.ConfigurationUseCase;

import inject.ScopedProvider;

import injection.Provider;

import location.LocationInteractor;
import location.LocationSource;

import onboarding.OnboardingUseCase;

import platform.ContextResources;

import settings.SettingsInteractor;
import app.ui.ConnectivityMonitor;

import usecases.VehicleSelectionUseCase;

import vehicledetails.VehicleDetailsUseCase;

/**
 * A single-dependency provider. providerId picks one of twelve types, built fresh on every get().
 */
public final class NotificationsModuleFactory implements ScopedProvider {
    // Selects which object get() builds.
    public final int providerId;
    public final Provider dependency;

    /**
     * The dependency must suit the id: Gson for 0 and 1, Context for 2, AppConfiguration for 3 and
     * 6. A mismatch throws ClassCastException in get().
     */
    public NotificationsModuleFactory(Provider dependency, int providerId) {
        this.providerId = providerId;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        // Ids 0 to 10 are explicit. Every other id, negative ones included, builds
        // AccountSettingsUseCase.
        switch (this.providerId){
            case 0: {
                // This is the only branch here that builds NotificationsGson.
                return new NotificationsGson((Gson) this.dependency.get());
            }
            case 1: {
                return new ApiErrorResponseMapper((Gson) this.dependency.get());
            }
            case 2: {
                return new ContextResources((Context) this.dependency.get());
            }
            case 3: {
                return new ConfigurationUseCase((AppConfiguration) this.dependency.get());
            }
            case 4: {
                return new LocationInteractor((LocationSource) this.dependency.get());
            }
            case 5: {
                return new LockUnlockButtonPresenter((AuthSession) this.dependency.get());
            }
            case 6: {
                return new OnboardingUseCase((AppConfiguration) this.dependency.get());
            }
            case 7: {
                return new SettingsInteractor((ConnectivityMonitor) this.dependency.get());
            }
            case 8: {
                return new VehicleSelectionUseCase((VehicleRepository) this.dependency.get());
            }
            case 9: {
                return new VehicleDetailsUseCase((VehicleRepository) this.dependency.get());
            }
            case 10: {
                return new CacUseCase((CacRepository) this.dependency.get());
            }
            default: {
                return new AccountSettingsUseCase((AccountRepository) this.dependency.get());
            }
        }
    }
}
