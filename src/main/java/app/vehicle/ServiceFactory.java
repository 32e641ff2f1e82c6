/*
 * Builds one of three version-toggle objects from three injected providers, choosing by an integer
 * index. get() reads a vehicle repository, a user-info repository and a feature-toggle repository
 * from providerB, providerC and providerD on every call. It passes them to the new object in
 * reverse order: toggle, user info, vehicle. The Koin constructors reuse the same three fields for
 * a Koin container, a scope and an optional qualifier, which is why the fields are typed Object,
 * and they set the index to 3.
 */
package app.vehicle;

import app.onboarding3.SwitchVersionToggleChangesUseCase;
import app.toggle.VehicleStreams;
import app.toggle2.SwitchVersionToggleViewModel;
import app.user.UserInfoRepository;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import di.Provider;

import inject.ScopedProvider;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ServiceFactory implements ScopedProvider {
    /**
     * Not final, so reassigning it changes which type the next get() builds.
     */
    public int index;
    public final Object providerB;
    public final Object providerC;
    public final Object providerD;

    public ServiceFactory(Provider providerB, Provider providerC, Provider providerD, int index) {
        this.index = index;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
    }

    @Override
    public final Object get() {
        // 0 builds SwitchVersionToggleUseCase, 1 builds SwitchVersionToggleViewModel, and any
        // other value falls to default and builds SwitchVersionToggleChangesUseCase. Each call
        // creates a new object rather than reusing one.
        switch (this.index) {
            case 0: {
                VehicleRepository vehicleRepository = (VehicleRepository) ((Provider) this.providerB).get();
                UserInfoRepository userInfoRepository = (UserInfoRepository) ((Provider) this.providerC).get();
                VehicleStreams featureToggleRepository = (VehicleStreams) ((Provider) this.providerD).get();
                return new SwitchVersionToggleUseCase(featureToggleRepository, userInfoRepository, vehicleRepository);
            }
            case 1: {
                VehicleRepository vehicleRepository = (VehicleRepository) ((Provider) this.providerB).get();
                UserInfoRepository userInfoRepository = (UserInfoRepository) ((Provider) this.providerC).get();
                VehicleStreams featureToggleRepository = (VehicleStreams) ((Provider) this.providerD).get();
                return new SwitchVersionToggleViewModel(featureToggleRepository, userInfoRepository, vehicleRepository);
            }
            default: {
                VehicleRepository vehicleRepository = (VehicleRepository) ((Provider) this.providerB).get();
                UserInfoRepository userInfoRepository = (UserInfoRepository) ((Provider) this.providerC).get();
                VehicleStreams featureToggleRepository = (VehicleStreams) ((Provider) this.providerD).get();
                return new SwitchVersionToggleChangesUseCase(featureToggleRepository, userInfoRepository,
                        vehicleRepository);
            }
        }
    }

    public ServiceFactory(Koin koin, Scope scope) {
        // Delegates with a null qualifier; koin and scope are still null-checked in the
        // three-argument form.
        this(koin, scope, null);
    }

    public ServiceFactory(Koin koin, Scope scope, Qualifier qualifier) {
        this.index = 3;
        Intrinsics.checkNotNullParameter(koin, "koin");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.providerB = koin;
        this.providerC = scope;
        this.providerD = qualifier;
    }
}
