/*
 * Builds a VehicleSwitcherViewModel from twenty held providers. The constructor stores them by
 * position, and each get call asks every provider for a value and passes the results to the
 * ViewModel constructor in a fixed order. Nothing is cached, so each get yields a new ViewModel.
 */
package app.di7;

import app.main2.ActivateServicesUseCase;
import app.main2.PelteVoLoader;
import app.main2.NotificationRegistrationSource;
import app.main2.ResolvePortalLinkUseCase;
import app.navigation.intents.ScreenNavigator;
import app.environment.EnvironmentRepository;
import app.resources.ResourceProvider;
import app.ui.ConnectivityMonitor;
import app.vehicle.SwitchVersionToggleSource;
import app.vehicle.SwitchVersionToggleUseCase;
import app.vehicle.VehicleAttributesUseCase;
import app.vehicle.VehicleListProvider;
import app.vehicle.personalisation.PersonalisationStatusUseCase;
import analytics.AnalyticsTracker;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;

public final class VehicleSwitcherPresenterFactory implements bg.b_2 {
    /**
     * Field names do not match their type arguments; for example, configProvider yields an
     * AnalyticsTracker and analyticsProvider a ResourceProvider, so go by the declared types.
     */
    public final cg.a_2<AnalyticsTracker> configProvider;
    public final cg.a_2<ResourceProvider> analyticsProvider;
    public final cg.a_2<ConnectivityMonitor> dataProvider;
    public final cg.a_2<EnvironmentRepository> vehicleInfoProvider;
    public final cg.a_2<PersonalisationStatusUseCase> schedulerProvider;
    public final cg.a_2<NotificationRegistrationSource> navigationProvider;
    public final cg.a_2<ActivateServicesUseCase> navigatorProvider;
    public final cg.a_2<SwitchVersionToggleUseCase> vehicleProvider;
    public final cg.a_2<PelteVoLoader> useCaseProvider;
    /**
     * These three share the type io.reactivex.n_2, so the compiler cannot tell them apart, and
     * only their order decides which ViewModel argument each fills.
     */
    public final cg.a_2<io.reactivex.n_2> mainSchedulerProvider;
    public final cg.a_2<io.reactivex.n_2> ioSchedulerProvider;
    public final cg.a_2<io.reactivex.n_2> computationSchedulerProvider;
    public final cg.a_2<ResolvePortalLinkUseCase> vehicleRecordProvider;
    public final cg.a_2<VehicleListProvider> vehicleListProvider;
    public final cg.a_2<SwitchVersionToggleSource> vehicleStateProvider;
    public final cg.a_2<VehicleAttributesUseCase> vehicleStatusProvider;
    public final cg.a_2<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase> removedVehicleUseCaseProvider;
    public final cg.a_2<ErrorMapper> errorMapperProvider;
    public final cg.a_2<ScreenNavigator> presenterDepsProvider;
    public final cg.a_2<VehicleRepository> vehicleRepositoryProvider;

    /**
     * The parameters are raw cg.a_2, so a provider passed in the wrong slot still compiles; the
     * mismatch shows only when get uses its value, where the cast to the field's type argument
     * throws ClassCastException.
     */
    public VehicleSwitcherPresenterFactory(cg.a_2 provider, cg.a_2 provider2, cg.a_2 provider3, cg.a_2 provider4, cg.a_2 provider5, cg.a_2 provider6, cg.a_2 provider7, cg.a_2 provider8, cg.a_2 provider9, cg.a_2 provider10, cg.a_2 provider11, cg.a_2 provider12, cg.a_2 provider13, cg.a_2 provider14, cg.a_2 provider15, cg.a_2 provider16, cg.a_2 provider17, cg.a_2 provider18, cg.a_2 provider19, cg.a_2 provider20) {
        this.configProvider = provider;
        // The assignment order differs from the field declaration order: provider2 goes to
        // vehicleRepositoryProvider and provider3 to dataProvider, and get reads them in this same
        // order.
        this.vehicleRepositoryProvider = provider2;
        this.dataProvider = provider3;
        this.useCaseProvider = provider4;
        this.errorMapperProvider = provider5;
        this.presenterDepsProvider = provider6;
        this.analyticsProvider = provider7;
        this.vehicleProvider = provider8;
        this.vehicleStatusProvider = provider9;
        this.vehicleListProvider = provider10;
        this.vehicleStateProvider = provider11;
        this.removedVehicleUseCaseProvider = provider12;
        this.vehicleRecordProvider = provider13;
        this.vehicleInfoProvider = provider14;
        this.schedulerProvider = provider15;
        this.navigationProvider = provider16;
        this.navigatorProvider = provider17;
        this.mainSchedulerProvider = provider18;
        this.ioSchedulerProvider = provider19;
        this.computationSchedulerProvider = provider20;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the providers are queried from configProvider
        // to computationSchedulerProvider, each exactly once per call.
        return new VehicleSwitcherViewModel(this.configProvider.get(), this.vehicleRepositoryProvider.get(), this.dataProvider.get(), this.useCaseProvider.get(), this.errorMapperProvider.get(), this.presenterDepsProvider.get(), this.analyticsProvider.get(), this.vehicleProvider.get(), this.vehicleStatusProvider.get(), this.vehicleListProvider.get(), this.vehicleStateProvider.get(), this.removedVehicleUseCaseProvider.get(), this.vehicleRecordProvider.get(), this.vehicleInfoProvider.get(), this.schedulerProvider.get(), this.navigationProvider.get(), this.navigatorProvider.get(), this.mainSchedulerProvider.get(), this.ioSchedulerProvider.get(), this.computationSchedulerProvider.get());
    }
}
