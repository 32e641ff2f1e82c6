package app.ui;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Conversion functions for switching between Metric and Imperial measurements.
 * This is intended to be a collection of static functions.
 */
public final class UnitConversions {
    public static final BigDecimal METERS_PER_MILE            = new BigDecimal("1609.3440058");
    public static final BigDecimal KILOMETRES_PER_MILE        = new BigDecimal("1.6093440058");
    /**
     * Divide by miles per US gallon to get litres per 100 km: 100 × 3.78541 / 1.609344 ≈ 235.215,
     * so 30 mpg gives about 7.84.
     */
    public static final BigDecimal MPG_TO_L_PER_100KM         = new BigDecimal("235.215");
    /**
     * Same for imperial gallons: 100 × 4.54609 / 1.609344 ≈ 282.481, so 30 mpg gives about 9.42.
     */
    public static final BigDecimal LITRE_PER_100KM_FACTOR     = new BigDecimal("282.481");
    public static final BigDecimal LITRES_PER_IMPERIAL_GALLON = new BigDecimal("4.54609");
    public static final BigDecimal LITRES_PER_US_GALLON       = new BigDecimal("3.78541");
    public static final BigDecimal TEN  = new BigDecimal(10);
    public static final BigDecimal THOUSAND = new BigDecimal(1000);

    /**
     * This method converts value in tenths to double
     * Example: value = 15, 15/10 => 1.5
     * The result is rounded to three decimal places
     *
     * @param tenThDouble ten th double value
     * @return double value
     */
    public static double tenthsToDouble(int tenThDouble) {
        // An int divided by 10 has at most one decimal place, so scale 3 is exact: -15 gives -1.5.
        return new BigDecimal(tenThDouble).divide(TEN, 3, RoundingMode.HALF_EVEN).doubleValue();
    }

    /**
     * This method converts value in thousandths to double
     * Example: value = 375, 375/1000 => 0.375
     * thousanThDouble = 3750
     * actual value = 3.75
     * If the converted value has more than three decimal places then round-off value to three decimal places
     * Example: value = 37, 37/1000 = 0.037
     *
     * @param thousanThDouble thousand th double value
     * @return double value
     */
    public static double thousandthsToDouble(int thousanThDouble) {
        // An int divided by 1000 has at most three decimal places, so scale 3 never rounds: 1
        // gives 0.001.
        return new BigDecimal(thousanThDouble).divide(THOUSAND, 3, RoundingMode.HALF_EVEN).doubleValue();
    }
}
