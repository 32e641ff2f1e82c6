/*
 * Builds one of eight kinds of object from two injected providers, the kind chosen by a switchId
 * fixed at construction. get calls both providers each time, casts their values to the chosen
 * constructor's parameter types and returns a new instance, so no two calls share a result. create
 * fixes switchId at 4, giving a NotificationSyncUseCase factory; other kinds need the constructor.
 */
package app.onboarding2;

import android.content.Context;

import app.auth.LabelProvider;
import store.CvpNavigationStore;
import app.dranovo.EcoDranoVoPresenter;
import app.climate.usecase.HasActiveServicesUseCase;
import app.di.feature.SignOutPresenter;
import app.di.schedules.TariffScheduleViewModel;
import app.jalvano.PelteVoActiveUseCase;
import app.main2.GuardianAlertReceivedSource;
import app.main2.NotificationSyncUseCase;
import app.main2.PrivacyPolicyUpdater;
import app.main2.SignOutAllUseCase;
import app.remote2.RemoteServiceController;
import app.resources.ResourceProvider;
import app.stolen.StolenStatusViewModel;
import app.ui.DateFormatMonitor;
import app.ui.LifecycleTracker;
import app.vehicle2.VehicleTypeProvider;
import analytics.AnalyticsTracker;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;
import feature.subscriptions.list.FeatureToggleServicesSource;
import inject.ScopedProvider;
import injection.Provider;

public final class ModuleFactory implements ScopedProvider {
    /**
     * 0 to 6 select the matching case; any other value, negative or above 6, falls to default and
     * builds a DateFormatMonitor.
     */
    public final int switchId;
    /**
     * Supplies the first constructor argument; its value must match the type the chosen case casts
     * to, or get throws ClassCastException, and the same holds for secondProvider.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ModuleFactory(Provider firstProvider, Provider secondProvider, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Only suits providers yielding RemoteServiceController and RemoteCommandCoordinator, since 4
     * selects NotificationSyncUseCase.
     */
    public static ModuleFactory create(Provider firstProvider, Provider secondProvider) {
        return new ModuleFactory(firstProvider, secondProvider, 4);
    }

    @Override
    public final Object get() {
        // In every case firstProvider is called before secondProvider, since Java evaluates
        // constructor arguments left to right.
        switch (this.switchId) {
            case 0:
                return new HowToGuideMapper((ResourceProvider) this.firstProvider.get(), (AnalyticsTracker) this.secondProvider.get());
            case 1:
                return new SignOutPresenter((PrivacyPolicyUpdater) this.firstProvider.get(), (SignOutAllUseCase) this.secondProvider.get());
            case 2:
                return new EcoDranoVoPresenter((TariffScheduleViewModel) this.firstProvider.get(), (io.reactivex.n_2) this.secondProvider.get());
            case 3:
                return new GuardianAlertReceivedSource((StolenStatusViewModel) this.firstProvider.get(), (PelteVoActiveUseCase) this.secondProvider.get());
            case 4:
                return new NotificationSyncUseCase((RemoteServiceController) this.firstProvider.get(), (RemoteCommandCoordinator) this.secondProvider.get());
            case 5:
                return new HasActiveServicesUseCase((FeatureToggleServicesSource) this.firstProvider.get(), (VehicleTypeProvider) this.secondProvider.get());
            case 6:
                return new CvpNavigationStore((CvpAuthRepository) this.firstProvider.get(), (LabelProvider) this.secondProvider.get());
            default:
                return new DateFormatMonitor((Context) this.firstProvider.get(), (LifecycleTracker) this.secondProvider.get());
        }
    }
}
