/*
 * Builds a SensorGate from three providers. Each get call fetches one value from every provider
 * and constructs a new SensorGate around them; whether those values are shared between calls
 * depends on the providers.
 */
package app.ui;

import cg.Provider;

import io.reactivex.n_2;

public final class SensorGateFactory implements bg.b_2 {
    public final Provider<SensorGate.SensorSubscription> sensorSourceProvider;
    public final Provider<n_2> schedulerProvider;
    public final Provider<n_2> observeSchedulerProvider;

    /**
     * Takes raw Provider values, and get casts what they return, so a provider of the wrong type
     * fails with ClassCastException only when get runs.
     */
    public SensorGateFactory(Provider sensorSourceProvider, Provider schedulerProvider, Provider observeSchedulerProvider) {
        this.sensorSourceProvider = sensorSourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
    }

    @Override
    public final Object get() {
        SensorGate.SensorSubscription sensorSubscription = (SensorGate.SensorSubscription) sensorSourceProvider.get();

        n_2 scheduler = (n_2) schedulerProvider.get();

        n_2 observeScheduler = (n_2) observeSchedulerProvider.get();
        SensorGate sensorGate = new SensorGate(sensorSubscription, scheduler, observeScheduler);
        return sensorGate;
    }
}
