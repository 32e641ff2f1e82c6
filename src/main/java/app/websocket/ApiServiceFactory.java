/*
 * Maps each kind to a single-dependency constructor, all sharing one provider whose value is cast
 * to what the kind needs: 0 OkHttpClient, 1 and 3 PrivacyPolicyRepository, 2 ResourceProvider, 4
 * and 6 VehicleRepository, 5 CacStatusUseCase, and any other kind ActiveServicesProvider. Each
 * get() builds a new object.
 */
package app.websocket;

import app.cac.CacStatusCount;
import app.cac.CacStatusUseCase;
import app.cac.CacStatusWithDefaultsUseCase;

import app.climate.TemperatureFormatter;

import app.foh.climate.AvailableFohClimatesUseCase;

import app.main2.PrivacyPolicyAcceptUseCase;

import app.privacy.PrivacyPolicyPresenter;

import app.resources.ResourceProvider;

import climate.ActiveServicesProvider;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import okhttp3.OkHttpClient;

import injection.Provider;

import inject.ScopedProvider;

public final class ApiServiceFactory implements ScopedProvider {
    public final int kind;
    public final Provider provider;

    public ApiServiceFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    /**
     * create always picks kind 3, so the provider must yield a PrivacyPolicyRepository, and get()
     * returns a PrivacyPolicyAcceptUseCase.
     */
    public static ApiServiceFactory create(Provider repositoryProvider) {
        return new ApiServiceFactory(repositoryProvider, 3);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new ClientHolder((OkHttpClient) provider.get());
            case 1:
                return new PrivacyPolicyPresenter((PrivacyPolicyRepository) provider.get());
            case 2:
                return new TemperatureFormatter((ResourceProvider) provider.get());
            case 3:
                return new PrivacyPolicyAcceptUseCase((PrivacyPolicyRepository) provider.get());
            case 4:
                return new CacStatusWithDefaultsUseCase((VehicleRepository) provider.get());
            case 5:
                // Kind 5 consumes a CacStatusUseCase, the type kind 6 produces from a
                // VehicleRepository, so a kind-6 instance can serve as this kind's provider.
                return new CacStatusCount((CacStatusUseCase) provider.get());
            case 6:
                return new CacStatusUseCase((VehicleRepository) provider.get());
            default:
                return new AvailableFohClimatesUseCase((ActiveServicesProvider) provider.get());
        }
    }
}
