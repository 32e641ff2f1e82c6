/*
 * Immutable value holding a latitude and longitude pair; equality, hashing and text form are all
 * built from both coordinates.
 */
package app.di.features;

import androidx.activity.e_2;

import rg.i;

public final class JlrLocation {
  public final double latitude;
  public final double longitude;

  public JlrLocation(final double latitude, final double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public final boolean equals(final Object o) {
    if(this == o) return true;
    if(!(o instanceof JlrLocation)) return false;
    final JlrLocation other = (JlrLocation) o;
    if(!i.a(this.latitude, other.latitude)) return false;
    if(!i.a(this.longitude, other.longitude)) return false;
    return true;
  }

  /**
   * The hash is 31 times the latitude hash plus the longitude hash, so equal pairs hash alike
   * while swapping the two values usually gives a different hash.
   */
  public final int hashCode() {
    int result = Double.hashCode(this.latitude) * 31;
    result += Double.hashCode(this.longitude);
    return result;
  }

  /**
   * Text form looks like JlrLocation(latitude=51.5, longitude=-0.1).
   */
  public final String toString() {
    final StringBuilder sb2 = e_2.b("JlrLocation(latitude=");
    sb2.append(this.latitude);
    sb2.append(", longitude=");
    sb2.append(this.longitude);
    sb2.append(')');
    return sb2.toString();
  }
}
