/*
 * Immutable pair of a VIN and a flag for showing personalisation, compared and hashed by both
 * fields. Its toString prints the label VinAndPersonalisationHolder rather than the class name, so
 * log searches must use that label.
 */
package app.di7;

import rg.i;

public final class VinPersonalisationHolder {
  public final String vin;
  public final boolean displayPersonalisation;

  public VinPersonalisationHolder(String vin, boolean displayPersonalisation) {
    // vin goes to i.e with its field name before being stored.
    i.e(vin, "vin");
    this.vin = vin;
    this.displayPersonalisation = displayPersonalisation;
  }

  @Override
  public String toString() {
    return "VinAndPersonalisationHolder(vin=" + this.vin + ", displayPersonalisation=" + this.displayPersonalisation + ')';
  }

  @Override
  public int hashCode() {
    int result = this.vin.hashCode();
    // Example: with vin hash h, true gives 31h + 1 and false gives 31h, with int overflow
    // wrapping.
    result = result * 31;
    int bit = this.displayPersonalisation ? 1 : 0;
    if (bit != 0) {
      bit = 1;
    }
    return result + bit;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof VinPersonalisationHolder)) {
      return false;
    }

    VinPersonalisationHolder vinPersonalisationHolder = (VinPersonalisationHolder) other;
    // The VINs are compared through i.a before the flag is checked.
    if (!i.a(this.vin, vinPersonalisationHolder.vin)) {
      return false;
    }
    if (this.displayPersonalisation != vinPersonalisationHolder.displayPersonalisation) {
      return false;
    }
    return true;
  }
}
