package com.prireto.jaguar.api.privacypolicy;

import app.cac.CacSwitchVersionUseCase;
import cac.CdpsSwitchOffVersionUseCase;

import app.ixdator.VehicleCapabilityUseCase;

import app.climate.usecase.ClimateStatusUseCase;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.di2.AppModule;

import app.environment.EnvironmentRepository;

import app.foh.climate.ActiveFohStatusUseCase;

import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;

import storage.SecureStorage;

import app.injection2.ExpiryStatusCalculator;

/**
 * thirdProvider is Object because the four-argument constructor stores a provider there, while the
 * AppModule constructor stores the module itself.
 */
public final class PrivacyPolicyProviderFactory implements bg.b_2 {
    public final int providerId;
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    public final Object thirdProvider;

    public PrivacyPolicyProviderFactory(cg.a_2 provider1, cg.a_2 provider2, cg.a_2 provider3, int providerId) {
        this.providerId = providerId;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * providerId is always 4, which get() sends to the default branch. That branch reads only the
     * first two providers and never touches the module.
     */
    public PrivacyPolicyProviderFactory(AppModule module, cg.a_2 provider1, cg.a_2 provider2) {
        this.providerId = 4;
        this.thirdProvider = module;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0:
                {
                    OkHttpClient client = (OkHttpClient) firstProvider.get();
                    EnvironmentRepository environmentRepository = (EnvironmentRepository) this.secondProvider.get();
                    // The argument order differs from the slot order: the client is read first but
                    // passed last.
                    Scheduler scheduler = (Scheduler) ((cg.a_2) this.thirdProvider).get();
                    return new PrivacyPolicyService(environmentRepository, scheduler, client);
                }
            case 1:
                {
                    VehicleRepository repository = (VehicleRepository) firstProvider.get();
                    VehicleCapabilityUseCase capabilityUseCase = (VehicleCapabilityUseCase) this.secondProvider.get();
                    CacSwitchVersionUseCase switchVersionUseCase = (CacSwitchVersionUseCase) ((cg.a_2) this.thirdProvider).get();
                    // Ids 1 to 3 read the same three slots and pass them in reverse order. They
                    // differ only in the type they build.
                    return new ClimateStatusUseCase(switchVersionUseCase, capabilityUseCase, repository);
                }
            case 2:
                {
                    VehicleRepository repository = (VehicleRepository) firstProvider.get();
                    VehicleCapabilityUseCase capabilityUseCase = (VehicleCapabilityUseCase) this.secondProvider.get();
                    CacSwitchVersionUseCase switchVersionUseCase = (CacSwitchVersionUseCase) ((cg.a_2) this.thirdProvider).get();
                    return new ExpiryStatusCalculator(switchVersionUseCase, capabilityUseCase, repository);
                }
            case 3:
                {
                    VehicleRepository repository = (VehicleRepository) firstProvider.get();
                    VehicleCapabilityUseCase capabilityUseCase = (VehicleCapabilityUseCase) this.secondProvider.get();
                    CacSwitchVersionUseCase switchVersionUseCase = (CacSwitchVersionUseCase) ((cg.a_2) this.thirdProvider).get();
                    return new ActiveFohStatusUseCase(switchVersionUseCase, capabilityUseCase, repository);
                }
            default:
                {
                    SecureStorage secureStorage = (SecureStorage) firstProvider.get();
                    Scheduler ioScheduler = (Scheduler) this.secondProvider.get();
                    // Shared instance, created on first request
                    if (CdpsSwitchOffVersionUseCase.instance == null) {
                        CdpsSwitchOffVersionUseCase.instance = new CdpsSwitchOffVersionUseCase(secureStorage, ioScheduler);
                    }
                    // Later calls return the first instance, and the storage and scheduler they
                    // just read go unused.
                    CdpsSwitchOffVersionUseCase useCase = CdpsSwitchOffVersionUseCase.instance;
                    return useCase;
                }
        }
    }
}
