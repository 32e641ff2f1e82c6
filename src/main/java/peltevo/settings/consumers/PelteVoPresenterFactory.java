/*
 * Wires five concrete providers from this package, all backed by AppComponent, plus one scheduler
 * provider into the presenter's constructor; nothing is cached, so the AppComponent is queried
 * again for every presenter built.
 */
package peltevo.settings.consumers;

import analytics.AnalyticsTracker;

import app.alarm.ui.AlertStateSource;

import app.jalvano.PelteVoFeatureUseCase;

import cg.a_2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import jalvano.PelteVoRepository;

import inject.ScopedProvider;

import io.reactivex.Scheduler;

/**
 * Creates a new PelteVoPresenter on every get(), reading each dependency from its provider at
 * that moment.
 */
public final class PelteVoPresenterFactory implements ScopedProvider {
    /**
     * Stored as a_2 of the value type, while the constructor asks for the concrete provider
     * classes; only the scheduler slot accepts any a_2.
     */
    public final a_2<PelteVoRepository> pelteVoRepository;
    public final a_2<VehicleRepository> vehicleRepository;
    public final a_2<AlertStateSource> alertStateSource;
    public final a_2<PelteVoFeatureUseCase> guardianToggleUseCase;
    public final a_2<AnalyticsTracker> analytics;
    public final a_2<Scheduler> uiScheduler;

    /**
     * The scheduler provider can be a UiSchedulerProvider, whose get() returns
     * component.scheduler().
     */
    public PelteVoPresenterFactory(
            PelteVoRepositoryProvider pelteVoRepository,
            VehicleRepositoryProvider vehicleRepository,
            PelteVoUseCaseProvider alertStateSource,
            GuardianToggleUseCaseProvider guardianToggleUseCase,
            AnalyticsProvider analytics,
            a_2 uiScheduler
    ) {
        super();
        this.pelteVoRepository = pelteVoRepository;
        this.vehicleRepository = vehicleRepository;
        // alertStateSource becomes the presenter's pelteVoUseCase field.
        this.alertStateSource = alertStateSource;
        this.guardianToggleUseCase = guardianToggleUseCase;
        this.analytics = analytics;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public final Object get() {
        // Arguments follow PelteVoPresenter's constructor order. The providers' own types
        // cover every argument except the scheduler.
        return new PelteVoPresenter(
                pelteVoRepository.get(),
                vehicleRepository.get(),
                alertStateSource.get(),
                guardianToggleUseCase.get(),
                analytics.get(),
                uiScheduler.get()
        );
    }
}
