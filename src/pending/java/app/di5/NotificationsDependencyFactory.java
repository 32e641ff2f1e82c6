package app.di5;

import accounts.AccountRepository;

import android.content.Context;

import app.mapping.AuthRepository;

import com.google.gson.Gson;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

import commands.CommandUseCase;

import config.AppConfiguration;

import inject.ScopedProvider;

import injection.Provider;

import interactors.TrackingInteractor;

import monitoring.StateStorage;

import remotecontrol.RemoteCommandRepository;
import remotecontrol.RemoteCommandService;

import tracking.Analytics;

import updates.InAppUpdateUseCase;
import updates.UpdatePreferences;

import usecases.PrivacyPolicyUseCase;
import usecases.VehicleUseCase;

/**
 * A provider for eight two-argument types, chosen by providerId. Each get() builds a fresh object.
 */
public final class NotificationsDependencyFactory implements ScopedProvider {
    // Selects which object get() builds.
    public final int providerId;
    public final Provider firstDependency;
    public final Provider secondDependency;

    /**
     * providerId must match the types of both providers. A wrong pairing is only caught as a
     * ClassCastException inside get().
     */
    public NotificationsDependencyFactory(Provider firstDependency, Provider secondDependency, int providerId) {
        this.providerId = providerId;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    /**
     * create() fixes id 4, which builds PrivacyPolicyUseCase. Pass the PrivacyPolicyRepository
     * provider first and the AccountRepository provider second.
     */
    public static NotificationsDependencyFactory create(Provider firstDependency, Provider secondDependency) {
        return new NotificationsDependencyFactory(firstDependency, secondDependency, 4);
    }

    @Override
    public final Object get() {
        // Ids 0 to 6 are handled explicitly. Any other id builds StateStorage from a Context and a
        // Gson.
        switch (this.providerId){
            case 0: {
                return new NotificationsAuthViewModel((CloudNotifications) this.firstDependency.get(), (AuthRepository) this.secondDependency.get());
            }
            case 1: {
                return new TrackingInteractor((AppConfiguration) this.firstDependency.get(), (Analytics) this.secondDependency.get());
            }
            case 2: {
                // In cases 2 and 3 the second provider must supply the scheduler.
                return new DataTransferringUseCase((AuthRepository) this.firstDependency.get(), (io.reactivex.n_2) this.secondDependency.get());
            }
            case 3: {
                return new VehicleUseCase((VehicleRepository) this.firstDependency.get(), (io.reactivex.n_2) this.secondDependency.get());
            }
            case 4: {
                return new PrivacyPolicyUseCase((PrivacyPolicyRepository) this.firstDependency.get(), (AccountRepository) this.secondDependency.get());
            }
            case 5: {
                return new CommandUseCase((RemoteCommandRepository) this.firstDependency.get(), (RemoteCommandService) this.secondDependency.get());
            }
            case 6: {
                return new InAppUpdateUseCase((InAppUpdateRepository) this.firstDependency.get(), (UpdatePreferences) this.secondDependency.get());
            }
            default: {
                return new StateStorage((Context) this.firstDependency.get(), (Gson) this.secondDependency.get());
            }
        }
    }
}
