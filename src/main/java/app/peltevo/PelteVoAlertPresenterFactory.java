/*
 * Builds a PelteVoAlertPresenter on demand from twelve stored holders, one per presenter
 * constructor argument. The constructor only keeps the holders. get() asks each holder for its
 * value in the presenter's parameter order and passes all twelve values to a new presenter. Every
 * get() call therefore yields a distinct presenter, while the holders decide whether its
 * collaborators are fresh or shared.
 */
package app.peltevo;

import app.alarm.ui.AlertStateSource;
import app.biometrics3.PinRepository;
import di.DateTimeFormatterFactory;
import app.environment.EnvironmentRepository;
import app.jalvano.PelteVoFeatureUseCase;
import app.navigation.intents.ScreenNavigator;
import app.ui.DateFormatMonitor;
import app.ui.DateTimeFormatter2;

import analytics.AnalyticsTracker;

import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import jalvano.PelteVoRepository;

/**
 * Guardian Mode feature:
 *
 * Generates instance of Presenter for Guardian Mode active Alert screen.
 */
public final class PelteVoAlertPresenterFactory implements bg.b_2 {
    /**
     * Each field carries the type of one collaborator, but the constructor takes raw cg.a_2
     * values, so these type arguments are not checked when the factory is built.
     */
    public final cg.a_2<AnalyticsTracker> analyticsProvider;
    public final cg.a_2<AssistanceRepository> assistanceRepositoryProvider;
    public final cg.a_2<EnvironmentRepository> environmentRepositoryProvider;
    public final cg.a_2<VehicleRepository> vehicleRepositoryProvider;
    public final cg.a_2<PinRepository> pinRepositoryProvider;
    public final cg.a_2<PelteVoRepository> pelteVoRepositoryProvider;
    public final cg.a_2<AlertStateSource> pelteVoUseCaseProvider;
    public final cg.a_2<PelteVoFeatureUseCase> guardianToggleUseCaseProvider;
    public final cg.a_2<DateFormatMonitor> dateFormatProviderProvider;
    public final cg.a_2<DateTimeFormatter2> dateTimeFormatterProvider;
    public final cg.a_2<ScreenNavigator> routerRepositoryProvider;
    public final cg.a_2<io.reactivex.Scheduler> uiSchedulerProvider;

    /**
     * All twelve parameters share the raw type cg.a_2, so swapping two arguments still compiles.
     * The mistake only shows in get(), where the value from the misplaced holder fails the cast to
     * its local variable's type with a ClassCastException.
     */
    public PelteVoAlertPresenterFactory(
            cg.a_2 analyticsProvider,
            cg.a_2 assistanceRepositoryProvider,
            cg.a_2 environmentRepositoryProvider,
            cg.a_2 vehicleRepositoryProvider,
            cg.a_2 pinRepositoryProvider,
            cg.a_2 pelteVoRepositoryProvider,
            cg.a_2 pelteVoUseCaseProvider,
            cg.a_2 guardianToggleUseCaseProvider,
            cg.a_2 dateFormatProviderProvider,
            cg.a_2 dateTimeFormatterProvider,
            cg.a_2 routerRepositoryProvider,
            cg.a_2 uiSchedulerProvider) {
        super();

        this.analyticsProvider = analyticsProvider;
        this.assistanceRepositoryProvider = assistanceRepositoryProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.pinRepositoryProvider = pinRepositoryProvider;
        this.pelteVoRepositoryProvider = pelteVoRepositoryProvider;
        this.pelteVoUseCaseProvider = pelteVoUseCaseProvider;
        this.guardianToggleUseCaseProvider = guardianToggleUseCaseProvider;
        this.dateFormatProviderProvider = dateFormatProviderProvider;
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
        this.routerRepositoryProvider = routerRepositoryProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    /**
     * Holders are read in field order before construction, so a failure in any holder's get()
     * means no presenter is built. The twelve local types are all distinct, so a reordering in the
     * constructor call below fails to compile instead of silently swapping collaborators.
     */
    @Override
    public final Object get() {
        AnalyticsTracker analytics = analyticsProvider.get();
        AssistanceRepository assistanceRepository = assistanceRepositoryProvider.get();
        EnvironmentRepository environmentRepository = environmentRepositoryProvider.get();
        VehicleRepository vehicleRepository = vehicleRepositoryProvider.get();
        PinRepository pinRepository = pinRepositoryProvider.get();
        PelteVoRepository pelteVoRepository = pelteVoRepositoryProvider.get();
        AlertStateSource pelteVoUseCase = pelteVoUseCaseProvider.get();
        PelteVoFeatureUseCase guardianToggleUseCase = guardianToggleUseCaseProvider.get();
        DateFormatMonitor dateFormatProvider = dateFormatProviderProvider.get();
        DateTimeFormatter2 dateTimeFormatter = dateTimeFormatterProvider.get();
        ScreenNavigator routerRepository = routerRepositoryProvider.get();
        io.reactivex.Scheduler uiScheduler = uiSchedulerProvider.get();

        return new PelteVoAlertPresenter(analytics,
                assistanceRepository,
                environmentRepository,
                vehicleRepository,
                pinRepository,
                pelteVoRepository,
                pelteVoUseCase,
                guardianToggleUseCase,
                dateFormatProvider,
                dateTimeFormatter,
                routerRepository, uiScheduler);
    }
}
