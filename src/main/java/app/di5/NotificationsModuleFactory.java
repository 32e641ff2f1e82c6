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




import app.auth.DensityConverter;
import app.biometrics3.PinPresenter;
import app.biometrics3.PinRepository;
import app.realname.RealNameViewModel;

import storage.RnrStatusStore;



/**
 * A single-dependency provider. providerId picks the type, built fresh on every get().
 */
public final class NotificationsModuleFactory implements ScopedProvider {
    // Selects which object get() builds.
    public final int providerId;
    public final Provider dependency;

    /**
     * The dependency must suit the id: Gson for 0 and 1, AppConfiguration for 3, DismissFlag for 4,
     * DensityConverter for 5, PinRepository for 7 and RnrStatusStore for 11.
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
                return new LockUnlockButtonPresenter((DensityConverter) this.dependency.get());
            }
            case 7: {
                return new PinPresenter((PinRepository) this.dependency.get());
            }
            case 11: {
                return new RealNameViewModel((RnrStatusStore) this.dependency.get());
            }
            default: {
                throw new IllegalArgumentException("No provider for id " + this.providerId);
            }
        }
    }
}
