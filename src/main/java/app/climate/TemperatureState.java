/*
 * Tells a known temperature from none: CachedTemperature wraps one by value, while
 * EmptyTemperatureState is the shared marker for having none.
 */
package app.climate;

import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;

import kotlin.jvm.internal.Intrinsics;

public abstract class TemperatureState {

  public static final class CachedTemperature extends TemperatureState {
    public final Temperature temperature;

    public CachedTemperature(Temperature temperature) {
      super();
      this.temperature = temperature;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof CachedTemperature)) {
        return false;
      }
      CachedTemperature that = (CachedTemperature) other;
      return Intrinsics.areEqual(temperature, that.temperature);
    }

    @Override
    public int hashCode() {
      // hashCode dereferences temperature, so it needs a non-null value even though equals handles
      // null.
      return temperature.hashCode();
    }

    @Override
    public String toString() {
      return "Cached(temperature=" + temperature + ')';
    }
  }

  public static final class EmptyTemperatureState extends TemperatureState {
    /**
     * Has no equals override, so compare against INSTANCE by identity.
     */
    public static final EmptyTemperatureState INSTANCE = new EmptyTemperatureState();
  }
}
