/*
 * Builds one of eight object kinds from a delegate provider's value, chosen by an integer id fixed
 * at construction. Each get call reads the delegate once, casts the result to the type that case
 * needs and wraps it in a new object. If the delegate supplies any other type, the cast throws
 * ClassCastException.
 */
package app.range;

import android.content.Context;

import app.auth.DensityConverter;
import app.biometrics2.BiometricsRepository;
import app.jalvano.PelteVoAvailabilityUseCase;
import app.onboarding3.OnboardingStateUpdatesUseCase;
import app.remote2.ProvisioningRemoteService;
import app.resources.ResourceProvider;
import storage.SecureStorage;
import app.subscriptions.NotifiedSubscriptionsStore;
import app.vehicle.streams.ProvisioningNotInProgressStream;

import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;

import feature.subscriptions.list.FeatureToggleServicesSource;

import peltevo.onboarding.OnboardingStateRepository;

public final class DependencyFactory implements bg.b_2 {
    public final int providerId;
    public final cg.a_2 delegate;

    public DependencyFactory(cg.a_2 delegate, int providerId) {
        this.providerId = providerId;
        this.delegate = delegate;
    }

    /**
     * create always uses id 3, so the delegate must supply a SecureStorage, and each get call
     * builds a new NotifiedSubscriptionsStore.
     */
    public static DependencyFactory create(cg.a_2 provider) {
        return new DependencyFactory(provider, 3);
    }

    @Override
    public Object get() {
        // providerId selects which dependency is built from the delegate's value
        switch (providerId) {
            case 0: {
                ResourceProvider rp = (ResourceProvider) delegate.get();
                return new RangeResources(rp);
            }
            case 1: {
                ProvisioningRemoteService prs = (ProvisioningRemoteService) delegate.get();
                return new ProvisioningNotInProgressStream(prs);
            }
            case 2:
                DensityConverter dc = (DensityConverter) delegate.get();
                return new ChargeButtonPresenter(dc);

            case 3:
                // Ids 3 and 4 both expect a SecureStorage but build different objects.
                SecureStorage ss = (SecureStorage) delegate.get();
                return new NotifiedSubscriptionsStore(ss);
            case 4: {
                return new BiometricsRepository((SecureStorage) delegate.get());
            }
            case 5: {

                Context ctx = (Context) delegate.get();
                return new DensityConverter(ctx);

            }
            case 6: {

                FeatureToggleServicesSource fss = (FeatureToggleServicesSource) delegate.get();
                return new PelteVoAvailabilityUseCase(fss);

            }
            // Any id outside 0 to 6, including a negative one, lands here and expects an
            // OnboardingStateRepository.
            default: {

                OnboardingStateRepository ros = (OnboardingStateRepository) delegate.get();
                return new OnboardingStateUpdatesUseCase(ros);


            }

        }
    }
}
