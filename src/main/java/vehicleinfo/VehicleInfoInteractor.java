package vehicleinfo;

import app.features.FeatureRepository;
import app.vehicle.source.VehicleDataSource;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import settings.SettingsRepository;
import storage.LocalStorage;

/**
 * Vehicle information interactor built by account.requests.DependencyFactory from its five
 * sources. No caller runs it, so it only keeps what it is given.
 */
public final class VehicleInfoInteractor {
    public final VehicleDataSource dataSource;
    public final VehicleRepository repository;
    public final SettingsRepository settingsRepository;
    public final LocalStorage localStorage;
    public final FeatureRepository featureRepository;

    public VehicleInfoInteractor(VehicleDataSource dataSource, VehicleRepository repository,
                                 SettingsRepository settingsRepository, LocalStorage localStorage,
                                 FeatureRepository featureRepository) {
        this.dataSource = dataSource;
        this.repository = repository;
        this.settingsRepository = settingsRepository;
        this.localStorage = localStorage;
        this.featureRepository = featureRepository;
    }
}
