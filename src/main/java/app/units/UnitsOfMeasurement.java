/*
 * Groups the user's units for distance, volume, temperature, efficiency, regenerated energy,
 * energy consumption and charge rate, built either from one unit string or from each unit given
 * separately. consumptionUnits pairs every raw consumption mode with the concrete unit that fits
 * the chosen distance unit. equals, hashCode and toString each cover all seven fields, so two
 * instances are equal exactly when every unit matches.
 */
package app.units;

import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.EnergyConsumption;
import com.prireto.jaguar.api.units.EnergyRegenerated;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.units.RawEfficiency;
import com.prireto.jaguar.api.units.RawEnergyConsumption;
import com.prireto.jaguar.api.units.Temperature;
import com.prireto.jaguar.api.units.Volume;

import java.util.ArrayList;
import java.util.Objects;

public final class UnitsOfMeasurement {

  public final Distance distanceUnit;
  public final Volume volumeUnit;
  public final Temperature temperatureUnit;
  public final RawEfficiency efficiencyUnit;
  public final EnergyRegenerated energyRegeneratedUnit;
  public final RawEnergyConsumption energyConsumptionUnit;
  public final RawChargeRateUnit chargeRateUnit;

  /**
   * All six units are parsed from the same string by each type's own fromString; only the charge
   * rate is passed in directly.
   */
  public UnitsOfMeasurement(String unitString, RawChargeRateUnit chargeRateUnit) {
    this.distanceUnit = Distance.fromString(unitString);
    this.volumeUnit = Volume.fromString(unitString);
    this.temperatureUnit = Temperature.fromString(unitString);
    this.efficiencyUnit = RawEfficiency.fromString(unitString);
    this.energyRegeneratedUnit = EnergyRegenerated.fromString(unitString);
    this.energyConsumptionUnit = RawEnergyConsumption.fromString(unitString);
    this.chargeRateUnit = chargeRateUnit;
  }

  public UnitsOfMeasurement(Distance distanceUnit,
                     Volume volumeUnit,
                     Temperature temperatureUnit,
                     RawEfficiency efficiencyUnit,
                     EnergyRegenerated energyRegeneratedUnit,
                     RawEnergyConsumption energyConsumptionUnit,
                     RawChargeRateUnit chargeRateUnit) {
    this.distanceUnit = distanceUnit;
    this.volumeUnit = volumeUnit;
    this.temperatureUnit = temperatureUnit;
    this.efficiencyUnit = efficiencyUnit;
    this.energyRegeneratedUnit = energyRegeneratedUnit;
    this.energyConsumptionUnit = energyConsumptionUnit;
    this.chargeRateUnit = chargeRateUnit;
  }

  /**
   * Returns one pair per raw consumption value, in declaration order, in a list sized to fit them
   * exactly.
   */
  public final ArrayList<ConsumptionPair> consumptionUnits() {
    ArrayList<ConsumptionPair> pairs = new ArrayList<>(RawEnergyConsumption.values().length);
    for (RawEnergyConsumption raw : RawEnergyConsumption.values()) {
      // This default stays whenever no case below matches, either for an unlisted raw mode or for
      // an unlisted distance unit.
      EnergyConsumption energyConsumption = EnergyConsumption.KILOMETERS_PER_KWH;
      switch (raw) {
        // Only miles changes this mode, so kilometres keep KILOMETERS_PER_KWH.
        case DISTANCE_PER_KWH:
          switch (distanceUnit) {
            case MILES:
              energyConsumption = EnergyConsumption.MILES_PER_KWH;
              break;
          }
          break;
        // Kilometres give per-100-km and miles give per-100-miles; any other distance unit keeps
        // the default.
        case KWH_PER_100_DISTANCE:
          switch (distanceUnit) {
            case KM:
              energyConsumption = EnergyConsumption.KWH_PER_100_KILOMETERS;
              break;
            case MILES:
              energyConsumption = EnergyConsumption.KWH_PER_100_MILES;
              break;
          }
          break;
        // Follows the same pattern with watt-hours: per kilometre or per mile, otherwise the
        // default.
        case WH_PER_DISTANCE:
          switch (distanceUnit) {
            case KM:
              energyConsumption = EnergyConsumption.WH_PER_KILOMETER;
              break;
            case MILES:
              energyConsumption = EnergyConsumption.WH_PER_MILE;
              break;
          }
          break;
      }
      pairs.add(new ConsumptionPair(raw, energyConsumption));
    }
    return pairs;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    UnitsOfMeasurement that = (UnitsOfMeasurement) o;
    // Compares each field by reference with ==, so two units count as equal only if they are the
    // very same values.
    return distanceUnit == that.distanceUnit &&
        volumeUnit == that.volumeUnit &&
        temperatureUnit == that.temperatureUnit &&
        efficiencyUnit == that.efficiencyUnit &&
        energyRegeneratedUnit == that.energyRegeneratedUnit &&
        energyConsumptionUnit == that.energyConsumptionUnit &&
        chargeRateUnit == that.chargeRateUnit;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal instances always have equal
    // hashes.
    return Objects.hash(distanceUnit, volumeUnit, temperatureUnit, efficiencyUnit, energyRegeneratedUnit, energyConsumptionUnit, chargeRateUnit);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("UnitsOfMeasurement{");
    sb.append("distance=").append(distanceUnit);
    sb.append(", volume=").append(volumeUnit);
    sb.append(", temperature=").append(temperatureUnit);
    sb.append(", efficiency=").append(efficiencyUnit);
    sb.append(", energyRegenerated=").append(energyRegeneratedUnit);
    sb.append(", energyConsumption=").append(energyConsumptionUnit);
    // The charge-rate field is labelled rawChargeRateUnit in the output.
    sb.append(", rawChargeRateUnit=").append(chargeRateUnit);
    sb.append('}');
    return sb.toString();
  }

  /**
   * Links one raw consumption mode to the concrete unit that consumptionUnits resolved for it.
   */
  public static final class ConsumptionPair {
    public final RawEnergyConsumption rawConsumption;
    public final EnergyConsumption consumption;

    public ConsumptionPair(RawEnergyConsumption rawConsumption, EnergyConsumption consumption) {
      this.rawConsumption = rawConsumption;
      this.consumption = consumption;
    }
  }
}
