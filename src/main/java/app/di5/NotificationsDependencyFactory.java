package app.di5;

import app.mapping.AuthRepository;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

import inject.ScopedProvider;

import injection.Provider;

import app.main2.SignOutUseCase;

import storage.RnrStatusStore;

/**
 * A provider for three two-argument types, chosen by providerId. Each get() builds a fresh object.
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
     * create() fixes id 4, which builds the sign-out use case. Pass the PrivacyPolicyRepository
     * provider first and the RnrStatusStore provider second.
     */
    public static NotificationsDependencyFactory create(Provider firstDependency, Provider secondDependency) {
        return new NotificationsDependencyFactory(firstDependency, secondDependency, 4);
    }

    @Override
    public final Object get() {
        // Ids 0 and 2 build the notifications view model and the data-transferring use case; every
        // other id builds the sign-out use case of create().
        switch (this.providerId){
            case 0: {
                return new NotificationsAuthViewModel((CloudNotifications) this.firstDependency.get(), (AuthRepository) this.secondDependency.get());
            }
            case 2: {
                // In case 2 the second provider must supply the scheduler.
                return new DataTransferringUseCase((app.auth.AuthSession) this.firstDependency.get(), (io.reactivex.n_2) this.secondDependency.get());
            }
            default: {
                return new SignOutUseCase((PrivacyPolicyRepository) this.firstDependency.get(), (RnrStatusStore) this.secondDependency.get());
            }
        }
    }
}
