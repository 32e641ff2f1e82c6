package statusview;

import app.climate2.ClimatePresenter;
import app.climate3.EccClimatePresenter;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.functions.Consumer;

/**
 * Grouped consumer; kind selects the handler. Kind 12: while ECC climate runs, the view shows the
 * target-temperature message, in its air-purify variant when the purge flag is set.
 */
public final class StatusViewConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public StatusViewConsumer(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value) {
        ClimatePresenter.ClimateView view = (ClimatePresenter.ClimateView) target;
        EccClimatePresenter presenter = (EccClimatePresenter) argument;
        EccClimatePresenter.TemperatureValueState state = (EccClimatePresenter.TemperatureValueState) value;
        view.showErrorMessage(presenter.resourceProvider.getFormattedString(state.isAvailable
                ? R.string.remote_climate_running_target_temperature_airpurify_info
                : R.string.remote_climate_running_target_temperature_info, state.temperatureValue));
    }
}
