/*
 * Holds four collaborators for package-expiry work and defines ExpiringPackages, which pairs a
 * full package list with its expiring subset. ExpiringPackagesLoader receives an instance as the
 * repository it passes to PipelineMapper and RequestMapper. The field named clock holds an
 * EnvironmentRepository.
 */
package app.expiry;

import app.injection2.ExpiryStatusCalculator;
import app.injection2.SubscriptionPackageModel;

import app.environment.EnvironmentRepository;

import app.subscriptions.NotifiedSubscriptionsStore;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import java.util.List;

public final class ExpiringPackagesRepository {
    public final ExpiryStatusCalculator packagesRepository;
    public final NotifiedSubscriptionsStore userRepository;
    public final VehicleRepository vehicleRepository;
    public final EnvironmentRepository clock;

    /**
     * Declared as an inner, non-static class, so each instance is tied to an enclosing repository
     * and must be created through one.
     */
    public final class ExpiringPackages {
        public final List<SubscriptionPackageModel> packages;
        public final List<SubscriptionPackageModel> expiringPackages;

        public ExpiringPackages(List packages, List expiringPackages) {
            // Only expiringPackages is checked; packages is stored as given.
            rg.i.e(expiringPackages, "expiringPackages");
            this.packages = packages;
            this.expiringPackages = expiringPackages;
        }
    }

    public ExpiringPackagesRepository(ExpiryStatusCalculator packagesRepository, NotifiedSubscriptionsStore userRepository, VehicleRepository vehicleRepository, EnvironmentRepository clock) {
        this.packagesRepository = packagesRepository;
        this.userRepository = userRepository;
        this.vehicleRepository = vehicleRepository;
        this.clock = clock;
    }
}
