/*
 * Holds air-quality readings as value objects with final fields. Each one carries a label, an
 * integer value, a level and a color string. Seven pollutant subclasses add an optional Integer
 * max, and AqiReading adds a list of AqiRange bands instead. Every subclass is its own final type
 * and checks instanceof of itself in equals, so readings of different kinds never compare equal
 * even when all their fields agree. Each subclass pairs a field-by-field equals with a hashCode
 * that folds the same fields in declaration order, plus a toString tagged with its own prefix. No
 * constructor validates its input.
 */
package com.prireto.jaguar.api.airquality;

import androidx.activity.e_2;
import androidx.fragment.app.t0_2;

import app.datechooser.HashUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members of its own, so code holding this base type must cast to a concrete subclass
 * before it can read any field.
 */
public abstract class AirQualityReading {

    /**
     * Value object whose equals and hashCode both cover all five fields. label, color and max may
     * be null. level must be non-null by the time hashCode runs, because its hashCode() is called
     * without a null check.
     */
    public static final class CoReading extends AirQualityReading {
        public final String label;
        public final int value;
        public final AqiMeasurementsLevel level;
        public final String color;
        /**
         * Optional upper value. null counts as 0 in hashCode, while equals keeps null distinct
         * from 0, so those two readings hash alike but are not equal.
         */
        public final Integer max;

        /**
         * Stores each argument exactly as given, with no null or range checks, so a negative value
         * or a null label is accepted.
         */
        public CoReading(String str, int i, AqiMeasurementsLevel aqiMeasurementsLevel, String str2, Integer num) {
            this.label = str;
            this.value = i;
            this.level = aqiMeasurementsLevel;
            this.color = str2;
            this.max = num;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false before any field is
            // read.
            if (!(obj instanceof CoReading)) {
                return false;
            }
            CoReading coReading = (CoReading) obj;
            // level is compared with != rather than equals(), so it matches only when both
            // readings hold the very same level instance. The nullable fields go through
            // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals().
            if (!Intrinsics.areEqual(this.label, coReading.label) || this.value != coReading.value || this.level != coReading.level || !Intrinsics.areEqual(this.color, coReading.color) || !Intrinsics.areEqual(this.max, coReading.max)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.label;
            int i = 0;
            // Folds the fields in declaration order. The label hash (0 when null) is multiplied by
            // 31 and merged with value through HashUtils.combine. level's hash is added and the
            // sum multiplied by 31, then color and max follow with the same add-then-multiply
            // step. Any field added to equals must also be added here, or equal readings could
            // hash differently.
            int hashCode = (HashUtils.combine(this.value, (str == null ? 0 : str.hashCode()) * 31, 31) + this.level.hashCode()) * 31;
            String str2 = this.color;
            int i2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            Integer num = this.max;
            if (num != null) {
                i = num.hashCode();
            }
            return i2 + i;
        }

        public String toString() {
            // The CO prefix identifies the subclass in logs. The fields are then printed in the
            // same order that equals and hashCode use.
            StringBuilder b = e_2.b("CO(label=");
            b.append(this.label);
            b.append(", value=");
            b.append(this.value);
            b.append(", level=");
            b.append(this.level);
            b.append(", color=");
            b.append(this.color);
            b.append(", max=");
            return HashUtils.appendWithClose(b, this.max, ')');
        }
    }

    /**
     * Same five fields and the same equality, hash and null rules as CoReading. Because equals
     * checks instanceof O3Reading, it never equals a CoReading that holds identical values.
     */
    public static final class O3Reading extends AirQualityReading {
        public final String label;
        public final int value;
        public final AqiMeasurementsLevel level;
        public final String color;
        public final Integer max;

        public O3Reading(String str, int i, AqiMeasurementsLevel aqiMeasurementsLevel, String str2, Integer num) {
            this.label = str;
            this.value = i;
            this.level = aqiMeasurementsLevel;
            this.color = str2;
            this.max = num;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof O3Reading)) {
                return false;
            }
            O3Reading o3Reading = (O3Reading) obj;
            // Field list must stay in step with hashCode and toString below. Adding a field here
            // alone would let equal objects hash differently.
            if (!Intrinsics.areEqual(this.label, o3Reading.label) || this.value != o3Reading.value || this.level != o3Reading.level || !Intrinsics.areEqual(this.color, o3Reading.color) || !Intrinsics.areEqual(this.max, o3Reading.max)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.label;
            int i = 0;
            int hashCode = (HashUtils.combine(this.value, (str == null ? 0 : str.hashCode()) * 31, 31) + this.level.hashCode()) * 31;
            String str2 = this.color;
            int i2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            Integer num = this.max;
            if (num != null) {
                i = num.hashCode();
            }
            return i2 + i;
        }

        public String toString() {
            // The O3 prefix is the only text that tells this string apart from the other pollutant
            // readings with the same fields.
            StringBuilder b = e_2.b("O3(label=");
            b.append(this.label);
            b.append(", value=");
            b.append(this.value);
            b.append(", level=");
            b.append(this.level);
            b.append(", color=");
            b.append(this.color);
            b.append(", max=");
            return HashUtils.appendWithClose(b, this.max, ')');
        }
    }

    /**
     * Another pollutant reading with the CoReading layout. A null max and a max of 0 give the same
     * hash but unequal objects, as in the other subclasses.
     */
    public static final class No2Reading extends AirQualityReading {
        public final String label;
        public final int value;
        public final AqiMeasurementsLevel level;
        public final String color;
        public final Integer max;

        public No2Reading(String str, int i, AqiMeasurementsLevel aqiMeasurementsLevel, String str2, Integer num) {
            this.label = str;
            this.value = i;
            this.level = aqiMeasurementsLevel;
            this.color = str2;
            this.max = num;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof No2Reading)) {
                return false;
            }
            No2Reading no2Reading = (No2Reading) obj;
            // level is again compared by reference while the other fields use null-safe
            // Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.label, no2Reading.label) || this.value != no2Reading.value || this.level != no2Reading.level || !Intrinsics.areEqual(this.color, no2Reading.color) || !Intrinsics.areEqual(this.max, no2Reading.max)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.label;
            int i = 0;
            // level.hashCode() is called directly, so a reading built with a null level can be
            // compared with equals but throws NullPointerException here.
            int hashCode = (HashUtils.combine(this.value, (str == null ? 0 : str.hashCode()) * 31, 31) + this.level.hashCode()) * 31;
            String str2 = this.color;
            int i2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            Integer num = this.max;
            if (num != null) {
                i = num.hashCode();
            }
            return i2 + i;
        }

        public String toString() {
            StringBuilder b = e_2.b("NO2(label=");
            b.append(this.label);
            b.append(", value=");
            b.append(this.value);
            b.append(", level=");
            b.append(this.level);
            b.append(", color=");
            b.append(this.color);
            b.append(", max=");
            return HashUtils.appendWithClose(b, this.max, ')');
        }
    }

    /**
     * Same layout and contracts as CoReading, kept as a separate final type so a set or map never
     * mixes it with other pollutant readings of equal fields.
     */
    public static final class So2Reading extends AirQualityReading {
        public final String label;
        public final int value;
        public final AqiMeasurementsLevel level;
        public final String color;
        public final Integer max;

        public So2Reading(String str, int i, AqiMeasurementsLevel aqiMeasurementsLevel, String str2, Integer num) {
            this.label = str;
            this.value = i;
            this.level = aqiMeasurementsLevel;
            this.color = str2;
            this.max = num;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof So2Reading)) {
                return false;
            }
            So2Reading so2Reading = (So2Reading) obj;
            // Equality requires the exact class, the same level instance and null-safe matches on
            // label, color and max.
            if (!Intrinsics.areEqual(this.label, so2Reading.label) || this.value != so2Reading.value || this.level != so2Reading.level || !Intrinsics.areEqual(this.color, so2Reading.color) || !Intrinsics.areEqual(this.max, so2Reading.max)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.label;
            int i = 0;
            int hashCode = (HashUtils.combine(this.value, (str == null ? 0 : str.hashCode()) * 31, 31) + this.level.hashCode()) * 31;
            String str2 = this.color;
            int i2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            Integer num = this.max;
            if (num != null) {
                i = num.hashCode();
            }
            return i2 + i;
        }

        public String toString() {
            StringBuilder b = e_2.b("SO2(label=");
            b.append(this.label);
            b.append(", value=");
            b.append(this.value);
            b.append(", level=");
            b.append(this.level);
            b.append(", color=");
            b.append(this.color);
            b.append(", max=");
            return HashUtils.appendWithClose(b, this.max, ')');
        }
    }

    /**
     * Pollutant reading with the shared five-field layout. Its equals, hashCode and toString
     * follow the CoReading rules line for line.
     */
    public static final class Pm10Reading extends AirQualityReading {
        public final String label;
        public final int value;
        public final AqiMeasurementsLevel level;
        public final String color;
        public final Integer max;

        public Pm10Reading(String str, int i, AqiMeasurementsLevel aqiMeasurementsLevel, String str2, Integer num) {
            this.label = str;
            this.value = i;
            this.level = aqiMeasurementsLevel;
            this.color = str2;
            this.max = num;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Pm10Reading)) {
                return false;
            }
            Pm10Reading pm10Reading = (Pm10Reading) obj;
            // Two Pm10Reading objects with the same value but different color strings are unequal,
            // because color takes part in the comparison.
            if (!Intrinsics.areEqual(this.label, pm10Reading.label) || this.value != pm10Reading.value || this.level != pm10Reading.level || !Intrinsics.areEqual(this.color, pm10Reading.color) || !Intrinsics.areEqual(this.max, pm10Reading.max)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.label;
            int i = 0;
            int hashCode = (HashUtils.combine(this.value, (str == null ? 0 : str.hashCode()) * 31, 31) + this.level.hashCode()) * 31;
            String str2 = this.color;
            int i2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            Integer num = this.max;
            if (num != null) {
                i = num.hashCode();
            }
            return i2 + i;
        }

        public String toString() {
            StringBuilder b = e_2.b("PM10(label=");
            b.append(this.label);
            b.append(", value=");
            b.append(this.value);
            b.append(", level=");
            b.append(this.level);
            b.append(", color=");
            b.append(this.color);
            b.append(", max=");
            return HashUtils.appendWithClose(b, this.max, ')');
        }
    }

    /**
     * Same shape as Pm10Reading, but a distinct type, so a Pm25Reading and a Pm10Reading with
     * identical fields are not equal.
     */
    public static final class Pm25Reading extends AirQualityReading {
        public final String label;
        public final int value;
        public final AqiMeasurementsLevel level;
        public final String color;
        public final Integer max;

        public Pm25Reading(String str, int i, AqiMeasurementsLevel aqiMeasurementsLevel, String str2, Integer num) {
            this.label = str;
            this.value = i;
            this.level = aqiMeasurementsLevel;
            this.color = str2;
            this.max = num;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Pm25Reading)) {
                return false;
            }
            Pm25Reading pm25Reading = (Pm25Reading) obj;
            if (!Intrinsics.areEqual(this.label, pm25Reading.label) || this.value != pm25Reading.value || this.level != pm25Reading.level || !Intrinsics.areEqual(this.color, pm25Reading.color) || !Intrinsics.areEqual(this.max, pm25Reading.max)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.label;
            int i = 0;
            int hashCode = (HashUtils.combine(this.value, (str == null ? 0 : str.hashCode()) * 31, 31) + this.level.hashCode()) * 31;
            String str2 = this.color;
            int i2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            Integer num = this.max;
            if (num != null) {
                i = num.hashCode();
            }
            return i2 + i;
        }

        public String toString() {
            // The printed prefix is PM25, with no separator, and differs from the PM10 prefix of
            // the class above.
            StringBuilder b = e_2.b("PM25(label=");
            b.append(this.label);
            b.append(", value=");
            b.append(this.value);
            b.append(", level=");
            b.append(this.level);
            b.append(", color=");
            b.append(this.color);
            b.append(", max=");
            return HashUtils.appendWithClose(b, this.max, ')');
        }
    }

    /**
     * Final reading type with the shared five-field layout, so equals never matches any other
     * subclass.
     */
    public static final class ArReading extends AirQualityReading {
        public final String label;
        public final int value;
        public final AqiMeasurementsLevel level;
        public final String color;
        public final Integer max;

        public ArReading(String str, int i, AqiMeasurementsLevel aqiMeasurementsLevel, String str2, Integer num) {
            this.label = str;
            this.value = i;
            this.level = aqiMeasurementsLevel;
            this.color = str2;
            this.max = num;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ArReading)) {
                return false;
            }
            ArReading arReading = (ArReading) obj;
            // Same five-field comparison as the other readings, with level compared by reference.
            if (!Intrinsics.areEqual(this.label, arReading.label) || this.value != arReading.value || this.level != arReading.level || !Intrinsics.areEqual(this.color, arReading.color) || !Intrinsics.areEqual(this.max, arReading.max)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.label;
            int i = 0;
            int hashCode = (HashUtils.combine(this.value, (str == null ? 0 : str.hashCode()) * 31, 31) + this.level.hashCode()) * 31;
            String str2 = this.color;
            int i2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            Integer num = this.max;
            if (num != null) {
                i = num.hashCode();
            }
            return i2 + i;
        }

        public String toString() {
            StringBuilder b = e_2.b("AR(label=");
            b.append(this.label);
            b.append(", value=");
            b.append(this.value);
            b.append(", level=");
            b.append(this.level);
            b.append(", color=");
            b.append(this.color);
            b.append(", max=");
            return HashUtils.appendWithClose(b, this.max, ')');
        }
    }

    /**
     * Overall index reading. It keeps the label, value, level and color of the pollutant readings
     * but replaces max with a list of AqiRange bands.
     */
    public static final class AqiReading extends AirQualityReading {
        public final String label;
        public final int value;
        public final AqiMeasurementsLevel level;
        public final String color;
        /**
         * Holds the caller's list itself, not a copy, so later edits to that list change this
         * reading's equals and hashCode results.
         */
        public final List<AqiRange> ranges;

        /**
         * One band of the scale. Every field is nullable, and equality and hashing cover all four
         * fields.
         */
        public static final class AqiRange {
            public final String label;
            public final String color;
            public final Integer min;
            public final Integer max;

            public AqiRange() {
                // Passes four nulls to the full constructor. Tracing hashCode through all-null
                // fields gives 0 at every step, so the result is 0.
                this(null, null, null, null);
            }

            public AqiRange(String str, String str2, Integer num, Integer num2) {
                this.label = str;
                this.color = str2;
                this.min = num;
                this.max = num2;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AqiRange)) {
                    return false;
                }
                AqiRange aqiRange = (AqiRange) obj;
                // All four fields are compared null-safely. A band with min 0 and one with min
                // null are unequal even though hashCode treats them alike.
                if (!Intrinsics.areEqual(this.label, aqiRange.label) || !Intrinsics.areEqual(this.color, aqiRange.color) || !Intrinsics.areEqual(this.min, aqiRange.min) || !Intrinsics.areEqual(this.max, aqiRange.max)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String str = this.label;
                int i = 0;
                int i2 = 31;
                // Example: with label and color null, min 5 and max 10, the steps give 0, then (0
                // + 0) * 31 = 0, then (0 + 5) * 31 = 155, then 155 + 10 = 165.
                int i3 = (str == null ? 0 : str.hashCode()) * 31;
                String str2 = this.color;
                int i4 = (i3 + (str2 == null ? 0 : str2.hashCode())) * i2;
                Integer num = this.min;
                // A null min becomes 0 before intValue() so unboxing cannot throw. This is also
                // why null and 0 produce the same hash.
                if (num == null) {
                    num = 0;
                }
                int intValue = (i4 + num.intValue()) * i2;
                Integer num2 = this.max;
                if (num2 != null) {
                    i = num2.intValue();
                }
                return intValue + i;
            }

            public String toString() {
                StringBuilder b = e_2.b("AqiRange(label=");
                b.append(this.label);
                b.append(", color=");
                b.append(this.color);
                b.append(", min=");
                b.append(this.min);
                b.append(", max=");
                return HashUtils.appendWithClose(b, this.max, ')');
            }
        }

        /**
         * Takes an ArrayList but stores it as a List. null is accepted, since equals and hashCode
         * both cope with a null list.
         */
        public AqiReading(String str, int i, AqiMeasurementsLevel aqiMeasurementsLevel, String str2, ArrayList<AqiRange> list) {
            this.label = str;
            this.value = i;
            this.level = aqiMeasurementsLevel;
            this.color = str2;
            this.ranges = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AqiReading)) {
                return false;
            }
            AqiReading aqiReading = (AqiReading) obj;
            // ranges are compared with List equality, which is order-sensitive and calls
            // AqiRange.equals on each pair. The same bands in a different order make the readings
            // unequal.
            if (!Intrinsics.areEqual(this.label, aqiReading.label) || this.value != aqiReading.value || this.level != aqiReading.level || !Intrinsics.areEqual(this.color, aqiReading.color) || !Intrinsics.areEqual(this.ranges, aqiReading.ranges)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.label;
            int i = 0;
            int i2 = 31;
            // Same opening fold as the pollutant readings: label, then value through
            // HashUtils.combine, then level, which must be non-null.
            int i3 = (HashUtils.combine(this.value, (str == null ? 0 : str.hashCode()) * 31, 31) + this.level.hashCode()) * i2;
            String str2 = this.color;
            if (str2 != null) {
                i = str2.hashCode();
            }
            int i4 = (i3 + i) * i2;
            List<AqiRange> list = this.ranges;
            // A null list adds 0. Otherwise List.hashCode folds each AqiRange hash in list order,
            // so reordering bands changes the result.
            return i4 + (list != null ? list.hashCode() : 0);
        }

        public String toString() {
            // ranges is printed last, after the four fields this reading shares with the pollutant
            // readings.
            StringBuilder b = e_2.b("AQI(label=");
            b.append(this.label);
            b.append(", value=");
            b.append(this.value);
            b.append(", level=");
            b.append(this.level);
            b.append(", color=");
            b.append(this.color);
            b.append(", ranges=");
            return t0_2.b(b, this.ranges, ')');
        }
    }
}
