/*
 * Describes one journey as a serializable list row: dates, start and end places, duration, speed,
 * distance and consumption figures, plus the unit objects used to render them. The format methods
 * turn raw numbers into display text by delegating conversion and layout to the Distance and
 * Efficiency objects the item carries, and they return null for missing or out-of-range input;
 * formatConsumption chooses which figure to pass to formatEfficiency. formatAddress builds place
 * text from a Position. As a JourneyListItem it reports its timestamp as item id and the
 * journey_item layout as its type.
 */
package com.prireto.jaguar.feature.main.journeys.data;

import journey.JourneyListItem;

import com.prireto.jaguar.api.journey.Position;
import com.prireto.jaguar.api.units.AverageSpeed;
import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.Efficiency;
import com.prireto.jaguar.api.units.EnergyConsumption;
import com.prireto.jaguar.api.units.EnergyRegenerated;
import com.prireto.jaguar.api.units.FormattingRule;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.PeriodFormatterBuilder;

public final class JourneyDetailsItem implements Serializable, JourneyListItem {
    /**
     * Standard period fields with seconds and millis taken out, leaving years down to minutes.
     */
    public static final PeriodType PERIOD_TYPE =
            PeriodType.standard().withSecondsRemoved().withMillisRemoved();
    public final long journeyId;
    public final Date startDate;
    public final Date endDate;
    public final String startLocation;
    public final String endLocation;
    public final Double averageConsumption;
    public final Period duration;
    public final Double batteryConsumption;
    public final Double fuelConsumption;
    public final Efficiency efficiency;
    public final AverageSpeed averageSpeed;
    public final Distance distance;
    public final EnergyConsumption energyConsumption;
    public final Double averageSpeedValue;
    public final Double maxSpeed;
    public final EnergyRegenerated energyRegenerated;
    public final Double regenValue;
    public final Double chargeValue;
    public final Double idleValue;
    public final Double electricConsumption;
    public final long timestamp;
    /**
     * The only non-final field; it is left out of equals and hashCode, so moving a row between
     * swipe states keeps it equal to its earlier copy.
     */
    public SwipeState swipeState;

    public JourneyDetailsItem(long journeyId,
                              Date startDate,
                              Date endDate,
                              String startLocation,
                              String endLocation,
                              Period period,
                              Efficiency efficiency,
                              Double fuel_consumption,
                              AverageSpeed averageSpeed,
                              Double battery_consumption,
                              Distance distance,
                              Double electric_consumption,
                              EnergyConsumption energy_consumption,
                              Double averageSpeedValue,
                              Double maxSpeed,
                              EnergyRegenerated energyRegenerated,
                              Double regenValue,
                              Double chargeValue,
                              Double idleValue,
                              Double electricConsumption,
                              long timestamp,
                              SwipeState swipeState) {
        this.journeyId = journeyId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startLocation = startLocation;
        this.endLocation = endLocation;
        // averageConsumption is filled from the electric_consumption argument, while
        // electricConsumption comes from its own later parameter; fuel, battery and electric
        // values sit at separate positions, so callers must match the parameter order exactly.
        this.averageConsumption = electric_consumption;
        this.duration = period;
        this.batteryConsumption = battery_consumption;
        this.fuelConsumption = fuel_consumption;
        this.efficiency = efficiency;
        this.averageSpeed = averageSpeed;
        this.distance = distance;
        this.energyConsumption = energy_consumption;
        this.averageSpeedValue = averageSpeedValue;
        this.maxSpeed = maxSpeed;
        this.energyRegenerated = energyRegenerated;
        this.regenValue = regenValue;
        this.chargeValue = chargeValue;
        this.idleValue = idleValue;
        this.electricConsumption = electricConsumption;
        this.timestamp = timestamp;
        this.swipeState = swipeState;
    }

    /**
     * Picks the most specific text: the full address if set; else "City (Postal)" when both exist;
     * else "City, Region" when both exist; else the postal code, else the region, else an empty
     * string. A city with neither postal code nor region therefore yields an empty string, as does
     * a null position.
     */
    public static String formatAddress(Position position) {
        if (position == null) {
            return "";
        }
        if (position.getAddress() != null) {
            return position.getAddress();
        }
        if (position.getCity() != null && position.getPostalCode() != null) {
            StringBuilder b = new StringBuilder();
            b.append(position.getCity());
            b.append(" (");
            b.append(position.getPostalCode());
            b.append(")");
            return b.toString();
        } else if (position.getCity() == null || position.getRegion() == null) {
            if (position.getPostalCode() != null) {
                return position.getPostalCode();
            }
            return position.getRegion() != null ? position.getRegion() : "";
        } else {
            StringBuilder b = new StringBuilder();
            b.append(position.getCity());
            b.append(", ");
            b.append(position.getRegion());
            return b.toString();
        }
    }

    @Override
    public final long getItemId() {
        // The timestamp, not journeyId, serves as the list item id, so two rows with the same
        // timestamp share an id.
        return this.timestamp;
    }

    /**
     * Accepts values from 0 up to Distance.MAX_VALUE_KM inclusive and formats them with this
     * item's Distance unit object, which the parameter shadows; null, negative or larger values,
     * and any exception from formatting, all give null.
     */
    public final String formatDistance(Double distance) {
        try {
            if (distance != null && distance >= 0.0 &&
                    distance <= Distance.MAX_VALUE_KM().doubleValue()) {
                return this.distance.getDistanceValue(distance,
                        FormattingRule.JOURNEY_DETAILS);
            }
        } catch (Exception unused) {
        }
        return null;
    }

    /**
     * Non-PHEV vehicles use the fuel figure. A 2018 PHEV uses electric consumption only when it is
     * above zero, else fuel, so electric 0.0 with fuel 6.5 formats 6.5. Any other PHEV year uses
     * the electric figure even when it is null, which then yields null from formatEfficiency.
     */
    public final String formatConsumption(VehicleType vehicleType, int year) {
        Double consumption = this.fuelConsumption;
        if (vehicleType == VehicleType.PHEV) {
            if (year == 2018) {
                Double electric = this.electricConsumption;
                consumption = electric != null && electric > 0.0 ? this.electricConsumption : this.fuelConsumption;
            } else {
                consumption = this.electricConsumption;
            }
        }

        return formatEfficiency(consumption);
    }

    public final int getEfficiencyUnitId() {
        return this.efficiency.getEfficiencyUnitId();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj || JourneyDetailsItem.class != obj.getClass())
            return false;
        JourneyDetailsItem journey = (JourneyDetailsItem) obj;
        // The unit objects efficiency, averageSpeed, distance, energyConsumption and
        // energyRegenerated are compared by reference, the other fields by value with
        // Objects.equals.
        return this.journeyId == journey.journeyId && this.timestamp == journey.timestamp && Objects.equals(this.startDate,
                journey.startDate) && Objects.equals(this.endDate,
                journey.endDate) && Objects.equals(this.startLocation,
                journey.startLocation) && Objects.equals(this.endLocation,
                journey.endLocation) && Objects.equals(this.duration,
                journey.duration) && Objects.equals(this.averageConsumption,
                journey.averageConsumption) && Objects.equals(this.batteryConsumption,
                journey.batteryConsumption) && Objects.equals(this.fuelConsumption,
                journey.fuelConsumption) && this.efficiency == journey.efficiency && this.averageSpeed == journey.averageSpeed && this.distance == journey.distance && this.energyConsumption == journey.energyConsumption && Objects.equals(this.averageSpeedValue,
                journey.averageSpeedValue) && Objects.equals(this.maxSpeed,
                journey.maxSpeed) && this.energyRegenerated == journey.energyRegenerated && Objects.equals(this.regenValue,
                journey.regenValue) && Objects.equals(this.chargeValue,
                journey.chargeValue) && Objects.equals(this.idleValue,
                journey.idleValue) && Objects.equals(this.electricConsumption,
                journey.electricConsumption);
    }

    public final String getDurationText() {
        if (this.duration == null) {
            return null;
        }
        // Prints only the period's minutes field as bare digits with no unit label;
        // printZeroAlways makes a zero-minute period print 0 rather than an empty string.
        return new PeriodFormatterBuilder().printZeroAlways().
                minimumPrintedDigits(1).
                appendMinutes().toFormatter().
                print(this.duration);
    }

    /**
     * Null input gives null. Zero gives the maximum marker for kpl and l/100km units and a
     * formatted 0 for other units. Any value up to 1.13 also gives the maximum marker: 0.9 does,
     * 5.0 does not. Larger values are converted by the Efficiency object; a converted value it
     * flags as maximal again yields the marker, and otherwise the converted number is formatted.
     */
    public final String formatEfficiency(Double efficiencyValue) {
        if (efficiencyValue != null) {
            if (efficiencyValue == 0.0) {

                if (this.efficiency.getEfficiencyUnitId() != R.string.units_kpl &&
                        this.efficiency.getEfficiencyUnitId() != R.string.units_lp100km) {
                    return this.efficiency.asString(0.0);
                }

                return this.efficiency.MAX_VALUE_STRING();
            }

            if (efficiencyValue <= 1.13) {

                return this.efficiency.MAX_VALUE_STRING();
            }

            double convert = this.efficiency.convert(efficiencyValue);
            if (this.efficiency.MAX_VALUE(convert)) {
                return this.efficiency.MAX_VALUE_STRING();
            }
            return this.efficiency.asString(convert);
        }
        return null;
    }

    @Override
    public final int getType() {
        return R.layout.journey_item;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, with swipeState excluded, so equal items
        // keep equal hashes.
        return Objects.hash(Long.valueOf(this.journeyId), this.startDate,
                this.endDate, this.startLocation,
                this.endLocation, this.duration,
                this.averageConsumption,
                this.batteryConsumption, this.fuelConsumption,
                this.efficiency,
                this.averageSpeed,
                this.distance,
                this.energyConsumption, this.averageSpeedValue,
                this.maxSpeed,
                this.energyRegenerated,
                this.regenValue, this.chargeValue,
                this.idleValue, this.electricConsumption,
                Long.valueOf(this.timestamp));
    }
    public enum SwipeState {
        NONE,
        LATCHED,
        DELETING
    }

}
