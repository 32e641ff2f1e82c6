package app.climate4;

import app.climate.TemperatureState;

import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Grouped function capturing the target temperature presenter; the case number picks the caller.
 * 0: whether the selected climate is ECC, to the temperature to show: the EV target temperature
 * state (a default Temperature while none is cached) for ECC, else the stored target temperature.
 */
public final class TemperatureFunctions implements Function<Object, Observable<Temperature>> {
    public final int kind;
    public final TargetTemperaturePresenter presenter;

    public TemperatureFunctions(int kind, TargetTemperaturePresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Observable<Temperature> apply(Object value) {
        switch (kind) {
            case 0:
                if ((Boolean) value) {
                    Observable<TemperatureState> states = presenter.evTargetTemperatureUseCase.execute();
                    return states.map(state -> state instanceof TemperatureState.CachedTemperature
                            ? ((TemperatureState.CachedTemperature) state).temperature : new Temperature());
                }
                return presenter.targetTemperatureUseCase.execute();
            default:
                throw new IllegalArgumentException("TemperatureFunctions case " + kind);
        }
    }
}
