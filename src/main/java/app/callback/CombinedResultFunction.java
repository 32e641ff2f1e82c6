/*
 * Combines two stream values into one result, with the constructor's type choosing how. It builds
 * screen info, pairs a touch with a view state, tags a climate combiner, passes a flag through,
 * wraps units, ANDs two flags, or returns a string. Values 0 to 5 pick a case and any other type
 * falls to the last one. Each case casts both inputs, so a type paired with the wrong streams
 * fails with ClassCastException.
 */
package app.callback;

import animation.Holder;
import animation.TouchEventData;
import app.climate2.ClimatePresenter;
import app.units.UnitsOfMeasurement;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.feature.more.preference.PreferencePresenter;
import io.reactivex.functions.BiFunction;

public final class CombinedResultFunction implements BiFunction {
    public final int type;

    public CombinedResultFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.type) {
            // The checks label first as isConnected and second as hasPendingVehicles, which
            // SettingsViewConsumer later branches on.
            case 0:
                Boolean state = (Boolean) first;
                Boolean count = (Boolean) second;
                rg.i.e(state, "isConnected");
                rg.i.e(count, "hasPendingVehicles");
                return new NoVehiclesPresenter.ScreenInfo(state, count);
            case 1:
                TouchEventData touchEvent = (TouchEventData) first;
                ClimateButtonPresenter.ViewState viewState = (ClimateButtonPresenter.ViewState) second;
                return new Holder<>(touchEvent, viewState);
            // Mutates and returns the same combiner object rather than a copy, so every holder of
            // it sees the new temperatureChanged value.
            case 2:
                ClimatePresenter.ClimateTypeCombiner climateType = (ClimatePresenter.ClimateTypeCombiner) first;
                Boolean bool = (Boolean) second;
                climateType.temperatureChanged = bool;
                return climateType;
            case 3:
                Boolean flag = (Boolean) second;
                rg.i.e(first, "<anonymous parameter 0>");
                rg.i.e(flag, "isAvailable");
                return flag;
            case 4:
                UnitsOfMeasurement measurement = (UnitsOfMeasurement) first;
                RawChargeRateUnit chargeRateUnit = (RawChargeRateUnit) second;
                return new PreferencePresenter.ItemHolder(measurement);
            case 5:
                // Unboxing makes a null in either flag throw NullPointerException; true with false
                // gives false.
                Boolean enabled = (Boolean) first;
                Boolean optionalEnabled = (Boolean) second;
                return (boolean) (enabled && optionalEnabled);
            default:
                Long spinnerCount = (Long) first;
                String value = (String) second;
                return value;
        }
    }
}
