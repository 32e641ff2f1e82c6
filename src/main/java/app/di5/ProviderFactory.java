/*
 * Builds one of five objects on each get() call, chosen by caseIndex, from three providers read in
 * constructor order. Each call asks the providers for new values and constructs a new object, so
 * what each provider position must supply depends on caseIndex. The static create fixes caseIndex
 * at 2, which produces the privacy-policy presenter.
 */
package app.di5;

import app.adts.PresenterProvider;
import app.auth.AuthSession;
import app.di.feature.PrivacyPolicyPresenter;
import app.main2.PrivacyPolicyUpdater;
import app.main2.TransportModeUseCase;
import app.navigation.intents.ScreenNavigator;
import app.remote2.RemoteFunctionPresenter;
import app.toggle.VehicleStreams;
import app.ui.LifecycleTracker;
import app.user.UserInfoRepository;
import app.vehicle.SwitchVersionToggleSource;
import analytics.AnalyticsTracker;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashPresenter;
import inappupdate.AppAvailabilityUseCase;
import inappupdate.RouterUpdateUseCase;
import io.reactivex.n_2;

// caseIndex selects which object get() builds from the three providers.
public final class ProviderFactory implements bg.b_2 {
    public final int caseIndex;
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    public final cg.a_2 thirdProvider;

    /**
     * The middle argument is typed PresenterProvider. With caseIndex 2 it must supply a
     * PrivacyPolicyUpdater, which a PresenterProvider of kind 3 builds.
     */
    public static ProviderFactory create(cg.a_2 presenterProvider, PresenterProvider dataTransferringUseCase, cg.a_2 inAppUpdateRepositoryProvider) {
        return new ProviderFactory(presenterProvider, dataTransferringUseCase, inAppUpdateRepositoryProvider, 2);
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 1:
                return new BeepFlashPresenter((RemoteFunctionPresenter) this.firstProvider.get(), (AnalyticsTracker) this.secondProvider.get(), (n_2) this.thirdProvider.get());
            case 2:
                return new PrivacyPolicyPresenter((ScreenNavigator) this.firstProvider.get(), (PrivacyPolicyUpdater) this.secondProvider.get(), (n_2) this.thirdProvider.get());
            case 3:
                return new TransportModeUseCase((VehicleStreams) this.firstProvider.get(), (VehicleRepository) this.secondProvider.get(), (n_2) this.thirdProvider.get());
            case 4:
                // Case 4 reads the providers in one order but passes them reversed: the third
                // provider's value becomes the first constructor argument, and the first
                // provider's value becomes the last.
                VehicleRepository repository = (VehicleRepository) this.firstProvider.get();
                UserInfoRepository userInfoRepository = (UserInfoRepository) this.secondProvider.get();
                return new SwitchVersionToggleSource((VehicleStreams) this.thirdProvider.get(), userInfoRepository, repository);
            // Any caseIndex outside 1 to 4, 0 and negative ones included, lands here. Case 0 built a
            // ForcedAppUpdatePresenter, a class the tree lacks and that nothing selected; it is dropped.
            default:
                return new RouterUpdateUseCase((ScreenNavigator) this.firstProvider.get(), (LifecycleTracker) this.secondProvider.get(), (AppAvailabilityUseCase) this.thirdProvider.get());
        }
    }

    /**
     * Stores the index and the three providers without any check. A provider of the wrong type
     * only shows up as a ClassCastException once get() runs.
     */
    public ProviderFactory(cg.a_2 provider, cg.a_2 provider2, cg.a_2 provider3, int i) {
        this.caseIndex = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }
}
