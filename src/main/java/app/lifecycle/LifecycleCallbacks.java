package app.lifecycle;

import io.reactivex.functions.Action;

/**
 * Grouped dispose action capturing a presenter and its view; the case number picks the caller.
 * 4: target temperature, the shown-temperature stream ends with the view events (the view is no
 * longer shown): the temperature chosen there is sent as the vehicle's target (the store sends
 * nothing when the server already holds it).
 */
public final class LifecycleCallbacks implements Action {
    public final int kind;
    public final Object presenter;
    public final Object view;

    public LifecycleCallbacks(int kind, Object presenter, Object view) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                app.climate4.TargetTemperaturePresenter targetTemperaturePresenter = (app.climate4.TargetTemperaturePresenter) presenter;
                app.climate4.TargetTemperaturePresenter.TemperatureAndUserInfo shown = targetTemperaturePresenter.temperatureAndUserInfoSubject.Z();
                if (shown != null) {
                    targetTemperaturePresenter.targetTemperatureUseCase.climateTargetTemperatureRepository
                            .setTargetTemperature(shown.targetTemperature.getServerValue(), () -> { });
                }
                return;
            }
            default:
                throw new IllegalArgumentException("LifecycleCallbacks case " + kind);
        }
    }
}
