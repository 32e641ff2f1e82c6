/*
 * Builds one of six dependency types, chosen by kind, from three providers whose get() results are
 * cast to the constructor's parameter types. Each get() call constructs a new object and queries
 * all three providers; kind 0 yields the AccountDependencies that the account functions read.
 */
package accounts;

import app.auth.AuthSession;

import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.feature.more.licences.LicencesPresenter;

import app.ixdator.CacDepartureAvailabilityViewModel;
import app.ixdator.SwitchVersionToggleSource;

import app.onboarding3.AvailableGuidesUseCase;
import app.onboarding3.MarketAvailabilityFlow;
import app.onboarding3.RequiredFeaturesGuideUseCase;

import io.reactivex.n_2;

import app.navigation.intents.ScreenNavigator;

import peltevo.onboarding.OnboardingStateRepository;
import peltevo.onboarding.ServiceFeatureMapper;

import storage.SecureStorage;

import feature.subscriptions.list.FeatureToggleServicesSource;

import app.onboarding4.TripPresenter;

import app.ui.ConnectivityMonitor;

import app.main2.VehicleAttributesUseCase;

public final class ServiceFactory implements bg.b_2 {
    // Selects which dependency get() builds
    public final int kind;
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    public final cg.a_2 thirdProvider;

    /**
     * kind comes last among the arguments; the three providers keep their argument order in the
     * fields.
     */
    public ServiceFactory(cg.a_2 provider, cg.a_2 provider2, cg.a_2 provider3, int i) {
        this.kind = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        // The locals run in reverse: provider3 holds the first provider and provider the third, so
        // each constructor receives first, second, third in that order.
        cg.a_2 provider = this.thirdProvider;
        cg.a_2 provider2 = this.secondProvider;
        cg.a_2 provider3 = this.firstProvider;
        switch (i) {
            case 0:
                // The first provider must supply an AuthSession, the second a CvpAuthRepository
                // and the third a ConnectedAccountRepository, or the cast throws
                // ClassCastException.
                return new AccountDependencies((AuthSession) provider3.get(), (CvpAuthRepository) provider2.get(), (ConnectedAccountRepository) provider.get());
            case 1:
                return new OnboardingStateRepository((SecureStorage) provider3.get(), (ToggleRepository) provider2.get(), (ServiceFeatureMapper) provider.get());
            case 2:
                return new LicencesPresenter((AuthSession) provider3.get(), (ScreenNavigator) provider2.get(), (n_2) provider.get());
            case 3:
                return new TripPresenter((ScreenNavigator) provider3.get(), (n_2) provider2.get(), (ConnectivityMonitor) provider.get());
            case 4:
                return new CacDepartureAvailabilityViewModel((SwitchVersionToggleSource) provider3.get(), (FeatureToggleServicesSource) provider2.get(), (VehicleAttributesUseCase) provider.get());
            // Any kind outside 0 to 4, negative ones included, builds an AvailableGuidesUseCase.
            default:
                return new AvailableGuidesUseCase((MarketAvailabilityFlow) provider3.get(), (OnboardingStateRepository) provider2.get(), (RequiredFeaturesGuideUseCase) provider.get());
        }
    }
}
