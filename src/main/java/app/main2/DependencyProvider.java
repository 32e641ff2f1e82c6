/*
 * A provider whose get() builds a new object on each call, picks the type by the fixed caseIndex
 * and feeds it whatever the single wrapped factory returns: 0 gives PinStatusUseCase, 1 gives
 * ClimateTargetStatusProvider, and every other index gives InProgressServiceUseCase.
 */
package app.main2;

import app.climate.usecase.InProgressServiceUseCase;
import app.biometrics3.PinRepository;
import app.di.Provider;
import app.remote2.RemoteEngineService;
import app.remote2.TargetTemperatureStore;
import climate.ClimateTargetStatusProvider;
import inject.ScopedProvider;

public final class DependencyProvider implements ScopedProvider {
    public final int caseIndex;
    public final Provider factory;

    public DependencyProvider(Provider factory, int i) {
        this.caseIndex = i;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return new PinStatusUseCase((PinRepository) this.factory.get());
            case 1:
                return new ClimateTargetStatusProvider((TargetTemperatureStore) this.factory.get());
            // Every index other than 0 and 1, negatives included, lands here, so the factory must
            // then yield a RemoteEngineService or the cast fails.
            default:
                return new InProgressServiceUseCase((RemoteEngineService) this.factory.get());
        }
    }
}
