/*
 * Resolves four providers into a BelrevanPresenter; the mapper comes from a DependencyFactory and
 * the other three come from plain providers.
 */
package belrevan;

import app.range.DependencyFactory;
import app.range.RangeResources;

import app.main2.VehicleStatusCombiner;

import app.vehicle3.VehicleRunningStatus;

import di.Provider;

import inject.ScopedProvider;

import io.reactivex.Scheduler;

/**
 * Builds a new BelrevanPresenter on every get(). Whether dependencies are shared is decided
 * by the providers.
 */
public final class BelrevanPresenterFactory implements ScopedProvider {

    public final Provider<VehicleRunningStatus> belrevanInProgressUseCaseProvider;
    public final Provider<Scheduler> uiSchedulerProvider;
    public final Provider<VehicleStatusCombiner> rangeDetailsUseCaseProvider;
    public final Provider<RangeResources> mapperProvider;

    /**
     * The first three parameters are raw Provider types stored into typed fields, so a provider
     * bound to the wrong type is not caught here. It fails with ClassCastException only when get()
     * assigns its result.
     */
    public BelrevanPresenterFactory(
            Provider belrevanInProgressUseCaseProvider,
            Provider uiSchedulerProvider,
            Provider rangeDetailsUseCaseProvider,
            DependencyFactory mapperProvider
    ) {
        this.belrevanInProgressUseCaseProvider = belrevanInProgressUseCaseProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.rangeDetailsUseCaseProvider = rangeDetailsUseCaseProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Object get() {
        // Providers are read in constructor-parameter order, and the presenter constructor's null
        // checks reject any provider that returns null.
        VehicleRunningStatus belrevanInProgressUseCase = belrevanInProgressUseCaseProvider.get();
        Scheduler uiScheduler = uiSchedulerProvider.get();
        VehicleStatusCombiner rangeDetailsUseCase = rangeDetailsUseCaseProvider.get();
        RangeResources mapper = mapperProvider.get();
        return new BelrevanPresenter(
                belrevanInProgressUseCase,
                uiScheduler,
                rangeDetailsUseCase,
                mapper
        );
    }
}
