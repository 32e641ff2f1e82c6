/*
 * Pairs a non-null number with a non-null unit, and compares and hashes them by numeric value
 * rather than by Number subclass.
 */
package locale.calendar;

import locale.calendar.a0_2;

public class Measure {
    public final Number number;
    public final a0_2 unit;

    public Measure(Number number, a0_2 unit) {
        if (number == null || unit == null) {
            throw new NullPointerException("Number and MeasureUnit must not be null");
        }
        this.number = number;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Measure)) {
            return false;
        }
        Measure measure = (Measure) o;
        if (this.unit.equals(measure.unit)) {
            Number number2 = this.number;
            Number number3 = measure.number;
            // Values are compared by equals or by double value, so Integer 2 and Double 2.0 in the
            // same unit are equal.
            return number2.equals(number3) || number2.doubleValue() == number3.doubleValue();
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the double value so that equal measures of different Number types get the same
        // hash.
        return this.unit.hashCode() + (Double.valueOf(this.number.doubleValue()).hashCode() * 31);
    }

    public final String toString() {
        return this.number.toString() + " " + this.unit.toString();
    }
}
