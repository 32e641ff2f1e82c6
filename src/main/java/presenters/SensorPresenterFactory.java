package presenters;

import app.shake.ShakePresenter;

import inject.ScopedProvider;

/**
 * Builds the shake presenter from the shake sensor gate, the feature toggles and the UI scheduler;
 * each get builds a new one.
 */
public final class SensorPresenterFactory implements ScopedProvider<ShakePresenter> {
    public final cg.a_2 sensorGateProvider;
    public final cg.a_2 featureToggleProvider;
    public final cg.a_2 uiSchedulerProvider;

    public SensorPresenterFactory(cg.a_2 sensorGateProvider, cg.a_2 featureToggleProvider, cg.a_2 uiSchedulerProvider) {
        this.sensorGateProvider = sensorGateProvider;
        this.featureToggleProvider = featureToggleProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    public static SensorPresenterFactory create(cg.a_2 sensorGateProvider, cg.a_2 featureToggleProvider,
                                                cg.a_2 uiSchedulerProvider) {
        return new SensorPresenterFactory(sensorGateProvider, featureToggleProvider, uiSchedulerProvider);
    }

    @Override
    public final ShakePresenter get() {
        return new ShakePresenter((app.ui.SensorGate) sensorGateProvider.get(),
                (app.toggle.VehicleStreams) featureToggleProvider.get(),
                (io.reactivex.Scheduler) uiSchedulerProvider.get());
    }
}
