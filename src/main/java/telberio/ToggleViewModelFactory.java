/*
 * Builds a TransportModeTogglePresenter from nine injected providers. Each get reads every
 * provider once and passes the values straight to the presenter's constructor. The factory keeps
 * only the providers, so whether repeated calls share dependencies depends on what each provider
 * returns.
 */
package telberio;

import analytics.AnalyticsTracker;
import app.biometrics3.PinRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.more.solletor.toggle.TransportModeTogglePresenter;
import app.navigation.intents.ScreenNavigator;
import app.remote2.ProvisioningRemoteService;
import servicemode.KeyLearnDialogUseCase;
import app.ui.DateTimeFormatter2;

public final class ToggleViewModelFactory implements bg.b_2 {
    public final cg.a_2<AnalyticsTracker> analyticsProvider;
    /**
     * This provider and subscribeSchedulerProvider have the same type, so only their names keep
     * them apart.
     */
    public final cg.a_2<io.reactivex.n_2> observeSchedulerProvider;
    public final cg.a_2<PinRepository> pinRepositoryProvider;
    public final cg.a_2<KeyLearnDialogUseCase> keyLearnDialogUseCaseProvider;
    public final cg.a_2<ScreenNavigator> screenNavigatorProvider;
    public final cg.a_2<DateTimeFormatter2> formatterProvider;
    public final cg.a_2<ProvisioningRemoteService> settingsUseCaseProvider;
    public final cg.a_2<io.reactivex.n_2> subscribeSchedulerProvider;
    public final cg.a_2<VehicleRepository> vehicleRepositoryProvider;

    /**
     * Parameter order differs from the field declaration order; each argument is tied to its field
     * by name alone, and the order must match that of the presenter's constructor.
     */
    public ToggleViewModelFactory(cg.a_2<VehicleRepository> vehicleRepositoryProvider, cg.a_2<ProvisioningRemoteService> settingsUseCaseProvider, cg.a_2<PinRepository> pinRepositoryProvider, cg.a_2<AnalyticsTracker> analyticsProvider, cg.a_2<ScreenNavigator> screenNavigatorProvider, cg.a_2<DateTimeFormatter2> formatterProvider, cg.a_2<KeyLearnDialogUseCase> keyLearnDialogUseCaseProvider, cg.a_2<io.reactivex.n_2> subscribeSchedulerProvider, cg.a_2<io.reactivex.n_2> observeSchedulerProvider) {
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.settingsUseCaseProvider = settingsUseCaseProvider;
        this.pinRepositoryProvider = pinRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.formatterProvider = formatterProvider;
        this.keyLearnDialogUseCaseProvider = keyLearnDialogUseCaseProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
    }

    /**
     * Providers are read in the order of the presenter's constructor parameters, which puts
     * subscribeScheduler before observeScheduler. Swapping those two arguments would still
     * compile.
     */
    @Override
    public final Object get() {
        VehicleRepository vehicleRepository = this.vehicleRepositoryProvider.get();
        ProvisioningRemoteService settingsUseCase = this.settingsUseCaseProvider.get();
        PinRepository pinRepository = this.pinRepositoryProvider.get();
        AnalyticsTracker analytics = this.analyticsProvider.get();
        ScreenNavigator screenNavigator = this.screenNavigatorProvider.get();
        DateTimeFormatter2 formatter = this.formatterProvider.get();
        KeyLearnDialogUseCase keyLearnDialogUseCase = this.keyLearnDialogUseCaseProvider.get();
        io.reactivex.n_2 subscribeScheduler = this.subscribeSchedulerProvider.get();
        io.reactivex.n_2 observeScheduler = this.observeSchedulerProvider.get();
        return new TransportModeTogglePresenter(vehicleRepository, settingsUseCase, pinRepository, analytics, screenNavigator, formatter, keyLearnDialogUseCase, subscribeScheduler, observeScheduler);
    }
}
