/*
 * Wires the presenter's twelve dependencies through injection providers. The constructor only
 * stores the providers and resolves nothing, so all provider lookups happen in get.
 */
package app.dranovo;

import app.cac.CacStatusCount;
import app.ixdator.CombinedAvailabilityUseCase;
import app.ixdator.IxdaTorDurationUseCase;
import app.ixdator.IxdaTorUseCase;
import app.ixdator.UpdateDepartureTimersUseCase;
import app.ixdator.VehicleCapabilityUseCase;
import app.di.ViewModelComponent;
import app.main2.VehicleAvailabilitySource;
import app.ui.DateFormatMonitor;
import app.vehicle.personalisation.ProviderFactory;

import analytics.AnalyticsTracker;

import com.prireto.jaguar.feature.schedules.ui.IxdaTorConflictMessageMapper;

import departure.ActionSource;

import inject.ScopedProvider;

import io.reactivex.Scheduler;

/**
 * Builds a IxdaTorPresenter from twelve providers. Each call to get creates a new presenter
 * and calls every provider exactly once.
 */
public final class IxdaTorPresenterFactory implements ScopedProvider {
    public final cg.a_2<AnalyticsTracker> analyticsProvider;
    public final cg.a_2<ActionSource> departureTimeProvider;
    public final cg.a_2<UpdateDepartureTimersUseCase> ixdaTorActionProvider;
    public final cg.a_2<VehicleAvailabilitySource> airPurificationProvider;
    public final cg.a_2<IxdaTorUseCase> canCreateOrUpdateProvider;
    public final cg.a_2<CombinedAvailabilityUseCase> getDepartureTypeProvider;
    public final cg.a_2<VehicleCapabilityUseCase> getAvailableDepartureTypesProvider;
    public final cg.a_2<IxdaTorDurationUseCase> getTotalScheduleTimeProvider;
    public final cg.a_2<CacStatusCount> cacCycleDurationProvider;
    public final cg.a_2<IxdaTorConflictMessageMapper> conflictMessageMapperProvider;
    public final cg.a_2<DateFormatMonitor> dateFormatProvider;
    public final cg.a_2<Scheduler> uiSchedulerProvider;

    /**
     * The last three parameters are stored as the providers for the conflict-message mapper, date
     * format and UI scheduler, so their declared types must be assignable to those fields.
     */
    public IxdaTorPresenterFactory(cg.a_2 analyticsProvider, cg.a_2 departureTimeProvider, cg.a_2 ixdaTorActionProvider, cg.a_2 airPurificationProvider, cg.a_2 canCreateOrUpdateProvider, cg.a_2 getDepartureTypeProvider, cg.a_2 getAvailableDepartureTypesProvider, cg.a_2 getTotalScheduleTimeProvider, cg.a_2 cacCycleDurationProvider, ProviderFactory providerFactory, ViewModelComponent.ContextProvider contextProvider, ViewModelComponent.MainThreadSchedulerProvider mainThreadSchedulerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.departureTimeProvider = departureTimeProvider;
        this.ixdaTorActionProvider = ixdaTorActionProvider;
        this.airPurificationProvider = airPurificationProvider;
        this.canCreateOrUpdateProvider = canCreateOrUpdateProvider;
        this.getDepartureTypeProvider = getDepartureTypeProvider;
        this.getAvailableDepartureTypesProvider = getAvailableDepartureTypesProvider;
        this.getTotalScheduleTimeProvider = getTotalScheduleTimeProvider;
        this.cacCycleDurationProvider = cacCycleDurationProvider;
        this.conflictMessageMapperProvider = providerFactory;
        this.dateFormatProvider = contextProvider;
        this.uiSchedulerProvider = mainThreadSchedulerProvider;
    }

    @Override
    public final Object get() {
        // Providers are resolved in the constructor's argument order, with the scheduler last
        // inside the constructor call. A provider that throws stops get before any presenter is
        // created.
        AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
        ActionSource actionSource = this.departureTimeProvider.get();
        UpdateDepartureTimersUseCase updateDepartureTimersUseCase = this.ixdaTorActionProvider.get();
        VehicleAvailabilitySource vehicleAvailabilitySource = this.airPurificationProvider.get();
        IxdaTorUseCase ixdaTorUseCase = this.canCreateOrUpdateProvider.get();
        CombinedAvailabilityUseCase combinedAvailabilityUseCase = this.getDepartureTypeProvider.get();
        VehicleCapabilityUseCase vehicleCapabilityUseCase = this.getAvailableDepartureTypesProvider.get();
        IxdaTorDurationUseCase ixdaTorDurationUseCase = this.getTotalScheduleTimeProvider.get();
        CacStatusCount cacStatusCount = this.cacCycleDurationProvider.get();
        IxdaTorConflictMessageMapper ixdaTorConflictMessageMapper = this.conflictMessageMapperProvider.get();
        DateFormatMonitor dateFormatMonitor = this.dateFormatProvider.get();
        // Arguments follow IxdaTorPresenter's parameter order; swapping two of the same provider
        // type would still compile but wire the wrong dependency.
        return new IxdaTorPresenter(analyticsTracker, actionSource, updateDepartureTimersUseCase, vehicleAvailabilitySource, ixdaTorUseCase, combinedAvailabilityUseCase, vehicleCapabilityUseCase, ixdaTorDurationUseCase, cacStatusCount, ixdaTorConflictMessageMapper, dateFormatMonitor, this.uiSchedulerProvider.get());
    }
}
