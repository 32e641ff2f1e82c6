/*
 * Rounds a double to a fixed scale with a chosen mode and formats it with a matching pattern in
 * the device locale.
 */
package app.units;

import app.ui.UnitConversions;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class RoundedFormat {

  public static final RoundedFormat WHOLE_NUMBER = new RoundedFormat(0, RoundingMode.DOWN, "%.0f");
  public static final RoundedFormat ONE_DECIMAL_HALF_EVEN = new RoundedFormat(1, RoundingMode.HALF_EVEN, "%.1f");
  public static final RoundedFormat ONE_DECIMAL = new RoundedFormat(1, RoundingMode.HALF_EVEN, "%.1f");
  /**
   * This override ignores the stored mode and uses Math.round, so 2.25 becomes 22.5, then 23, then
   * 2.3.
   */
  public static final OneDecimalFormat ONE_DECIMAL_ROUNDED = new OneDecimalFormat(RoundingMode.HALF_EVEN) {
    @Override
    public double round(double value) {
      return value == 0.0 ? 0.0 : (Math.round(value * 10.0) / 10.0);
    }
  };


  public static double divideByFactor(double value) {
    // Divides by kilometres per mile at 5 decimal places, rounding ties down.
    return new BigDecimal(value).divide(UnitConversions.KILOMETRES_PER_MILE, 5, RoundingMode.HALF_DOWN).doubleValue();
  }

  public final int scale;
  public final RoundingMode roundingMode;
  public final String formatPattern;

  public RoundedFormat(int scale, RoundingMode roundingMode, String formatPattern) {
    this.scale = scale;
    this.roundingMode = roundingMode;
    this.formatPattern = formatPattern;
  }

  public final String format(double value) {
    // The default locale sets the decimal separator, so the result may contain a comma.
    return String.format(Locale.getDefault(), formatPattern, round(value));
  }

  public double round(double value) {
    // The zero check also matches -0.0, so "-0" is never printed; BigDecimal keeps the exact
    // binary value, so WHOLE_NUMBER turns 7.9 into 7 and -7.9 into -7, and HALF_EVEN at one
    // decimal turns 0.25 into 0.2.
    return value == 0.0 ? 0.0 : new BigDecimal(value).setScale(scale, roundingMode).doubleValue();
  }

  public abstract static class OneDecimalFormat extends RoundedFormat {

    public OneDecimalFormat(RoundingMode roundingMode) {
      super(1, roundingMode, "%.1f");
    }
  }
}
