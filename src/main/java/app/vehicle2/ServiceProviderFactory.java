/*
 * Builds one of two objects from three stored providers, chosen by the kind given at construction.
 * Kind 0 reads a VehicleRepository, a FeatureToggleServicesSource and an ErrorReporter and returns
 * a new VehicleTypeProvider. Any other kind reads a CacStatusUseCase, a VehicleTypeProvider and a
 * CacCompletionTimeoutsUseCase and returns a new CacStatusWithVehicleTypeUseCase. The field names
 * fit kind 0 only; for other kinds the same three slots carry the other types.
 */
package app.vehicle2;

import app.cac.CacCompletionTimeoutsUseCase;
import app.cac.CacStatusUseCase;
import app.cac.CacStatusWithVehicleTypeUseCase;
import app.error.ErrorReporter;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import feature.subscriptions.list.FeatureToggleServicesSource;

public final class ServiceProviderFactory implements bg.b_2 {
    /**
     * Only 0 is special; every other value, such as 1 or -3, takes the default branch in get.
     */
    public final int kind;
    public final cg.a_2 repositoryProvider;
    public final cg.a_2 activeServicesProvider;
    public final cg.a_2 apiErrorHandlerProvider;

    public ServiceProviderFactory(cg.a_2 provider, cg.a_2 provider2, cg.a_2 provider3, int kind) {
        this.kind = kind;
        this.repositoryProvider = provider;
        this.activeServicesProvider = provider2;
        this.apiErrorHandlerProvider = provider3;
    }

    @Override
    public final Object get() {
        // Each call asks the providers again and builds a fresh object; the casts throw
        // ClassCastException if a provider's value does not match the chosen kind.
        switch (this.kind) {
            case 0:
                {
                    VehicleRepository repository = (VehicleRepository) this.repositoryProvider.get();
                    FeatureToggleServicesSource activeServices = (FeatureToggleServicesSource) this.activeServicesProvider.get();
                    ErrorReporter apiErrorHandler = (ErrorReporter) this.apiErrorHandlerProvider.get();
                    return new VehicleTypeProvider(repository, activeServices, apiErrorHandler);
                }
            default:
                {
                    CacStatusUseCase cacStatusUseCase = (CacStatusUseCase) this.repositoryProvider.get();
                    VehicleTypeProvider vehicleTypeProvider = (VehicleTypeProvider) this.activeServicesProvider.get();
                    CacCompletionTimeoutsUseCase completionTimeoutsUseCase = (CacCompletionTimeoutsUseCase) this.apiErrorHandlerProvider.get();
                    return new CacStatusWithVehicleTypeUseCase(cacStatusUseCase, vehicleTypeProvider, completionTimeoutsUseCase);
                }
        }
    }
}
