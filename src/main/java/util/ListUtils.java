package util;

import app.units.UnitsOfMeasurement;

import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.EnergyRegenerated;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.units.RawEfficiency;
import com.prireto.jaguar.api.units.RawEnergyConsumption;
import com.prireto.jaguar.api.units.Temperature;
import com.prireto.jaguar.api.units.Volume;

import io.reactivex.functions.Function7;

/**
 * The toString helpers end a description with its last number and a closing character. As a
 * function, an instance builds the units of measurement from the seven unit pickers, in the
 * order of the UnitsOfMeasurement constructor.
 */
public final class ListUtils implements Function7<Object, Object, Object, Object, Object, Object, Object, UnitsOfMeasurement> {

    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder builder, int value, char end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendIntAndClose(StringBuilder builder, int value, char end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendIntWithChar(StringBuilder builder, int value, char end) {
        return appendAndBuild(builder, value, end);
    }

    @Override
    public final UnitsOfMeasurement apply(Object distance, Object volume, Object temperature, Object efficiency,
                                          Object energyRegenerated, Object energyConsumption, Object chargeRate) {
        return new UnitsOfMeasurement((Distance) distance, (Volume) volume, (Temperature) temperature,
                (RawEfficiency) efficiency, (EnergyRegenerated) energyRegenerated,
                (RawEnergyConsumption) energyConsumption, (RawChargeRateUnit) chargeRate);
    }
}
