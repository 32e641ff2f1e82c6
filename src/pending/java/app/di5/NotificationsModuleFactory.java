package app.di5;




import alarm4.DismissFlag;
import alarm4.DismissFlagEvents;

import app.auth.AuthSession;


import com.google.gson.Gson;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;

import config.AppConfiguration;

import configuration.ConfigurationUseCase;

import inject.ScopedProvider;

import injection.Provider;




import settings.SettingsInteractor;
import app.ui.ConnectivityMonitor;



/**
 * A single-dependency provider. providerId picks the type, built fresh on every get().
 */
public final class NotificationsModuleFactory implements ScopedProvider {
    // Selects which object get() builds.
    public final int providerId;
    public final Provider dependency;

    /**
     * The dependency must suit the id: Gson for 0 and 1, AppConfiguration for 3, DismissFlag for 4.
     * A mismatch throws ClassCastException in get().
     */
    public NotificationsModuleFactory(Provider dependency, int providerId) {
        this.providerId = providerId;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        // Only the ids the components ask for have a case; any other id is refused.
        switch (this.providerId){
            case 0: {
                // This is the only branch here that builds NotificationsGson.
                return new NotificationsGson((Gson) this.dependency.get());
            }
            case 1: {
                return new ApiErrorResponseMapper((Gson) this.dependency.get());
            }
            case 3: {
                return new ConfigurationUseCase((AppConfiguration) this.dependency.get());
            }
            case 4: {
                return new DismissFlagEvents((DismissFlag) this.dependency.get());
            }
            case 5: {
                return new LockUnlockButtonPresenter((AuthSession) this.dependency.get());
            }
            case 7: {
                return new SettingsInteractor((ConnectivityMonitor) this.dependency.get());
            }
            default: {
                throw new IllegalArgumentException("No provider for id " + this.providerId);
            }
        }
    }
}
