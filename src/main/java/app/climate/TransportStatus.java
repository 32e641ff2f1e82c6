/*
 * Bundles a vehicle status, a transport-mode schedule state and a CAC-running flag, with or
 * without a vehicle type, as one value. EvStatus carries a non-null vehicle type.
 * NoVehicleTypeStatus passes null to the base and inherits getVehicleType, so it reports null.
 * Both subclasses keep their own copies of the fields alongside the base ones and override the
 * getters to read them.
 */
package app.climate;

import app.main2.ScheduleState;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;

import kotlin.jvm.internal.Intrinsics;

public abstract class TransportStatus {
  public final VehicleStatus vehicleStatus;
  public final ScheduleState transportMode;
  public final VehicleType vehicleType;
  public final boolean isCacRunning;

  /**
   * No null checks here. The subclasses check after calling super, which Java requires to come
   * first, so a null argument still ends construction with an exception.
   */
  public TransportStatus(VehicleStatus vehicleStatus, ScheduleState transportMode, VehicleType vehicleType, boolean isCacRunning) {
    this.vehicleStatus = vehicleStatus;
    this.transportMode = transportMode;
    this.vehicleType = vehicleType;
    this.isCacRunning = isCacRunning;
  }

  public ScheduleState getTransportMode() {
    return transportMode;
  }

  public VehicleStatus getVehicleStatus() {
    return vehicleStatus;
  }

  public VehicleType getVehicleType() {
    return vehicleType;
  }

  public boolean isCacRunning() {
    return isCacRunning;
  }

  public static final class EvStatus extends TransportStatus {
    /**
     * These shadow the base fields with the same values. A field read through a TransportStatus
     * reference gets the base copy, and a read through an EvStatus reference gets this copy, so
     * both must be written together.
     */
    public final VehicleStatus vehicleStatus;
    public final ScheduleState transportMode;
    public final VehicleType vehicleType;
    public final boolean isCacRunning;

    public EvStatus(VehicleStatus vehicleStatus, ScheduleState transportMode, VehicleType vehicleType, boolean isCacRunning) {
      super(vehicleStatus, transportMode, vehicleType, isCacRunning);
      // Throws for a null vehicle status, transport mode or vehicle type, so getVehicleType on an
      // EvStatus is never null.
      Intrinsics.checkNotNullParameter(vehicleStatus, "vehicleStatus");
      Intrinsics.checkNotNullParameter(transportMode, "transportMode");
      Intrinsics.checkNotNullParameter(vehicleType, "vehicleType");
      this.vehicleStatus = vehicleStatus;
      this.transportMode = transportMode;
      this.vehicleType = vehicleType;
      this.isCacRunning = isCacRunning;
    }

    @Override
    public VehicleStatus getVehicleStatus() {
      return vehicleStatus;
    }

    @Override
    public ScheduleState getTransportMode() {
      return transportMode;
    }

    @Override
    public VehicleType getVehicleType() {
      return vehicleType;
    }

    @Override
    public boolean isCacRunning() {
      return isCacRunning;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof EvStatus)) {
        return false;
      }
      // Because each class is final and checks instanceof its own type, an EvStatus never equals a
      // NoVehicleTypeStatus with the same status, mode and flag.
      EvStatus that = (EvStatus) other;
      if (!Intrinsics.areEqual(vehicleStatus, that.vehicleStatus)) {
        return false;
      }
      if (!Intrinsics.areEqual(transportMode, that.transportMode)) {
        return false;
      }
      if (vehicleType != that.vehicleType) {
        return false;
      }
      return isCacRunning == that.isCacRunning;
    }

    @Override
    public int hashCode() {
      // Example: after vehicle status, transport mode and vehicle type are folded in with factor
      // 31, the CAC flag adds 1 when true and 0 when false as the last step.
      int result = vehicleStatus.hashCode();
      result = 31 * result + transportMode.hashCode();
      result = 31 * result + vehicleType.hashCode();
      result = 31 * result + (isCacRunning ? 1 : 0);
      return result;
    }

    @Override
    public String toString() {
      return "Ev(vehicleStatus=" + vehicleStatus + ", transportMode=" + transportMode + ", vehicleType=" + vehicleType + ", isCacRunning=" + isCacRunning + ')';
    }
  }

  public static final class NoVehicleTypeStatus extends TransportStatus {
    public final VehicleStatus vehicleStatus;
    public final ScheduleState transportMode;
    public final boolean isCacRunning;

    public NoVehicleTypeStatus(VehicleStatus vehicleStatus, ScheduleState transportMode, boolean isCacRunning) {
      // The base gets null for the vehicle type, and since getVehicleType is not overridden here,
      // callers reading it through this class get that null.
      super(vehicleStatus, transportMode, null, isCacRunning);
      Intrinsics.checkNotNullParameter(vehicleStatus, "vehicleStatus");
      Intrinsics.checkNotNullParameter(transportMode, "transportMode");
      this.vehicleStatus = vehicleStatus;
      this.transportMode = transportMode;
      this.isCacRunning = isCacRunning;
    }

    @Override
    public final VehicleStatus getVehicleStatus() {
      return vehicleStatus;
    }

    @Override
    public ScheduleState getTransportMode() {
      return transportMode;
    }

    @Override
    public boolean isCacRunning() {
      return isCacRunning;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NoVehicleTypeStatus)) {
        return false;
      }
      NoVehicleTypeStatus that = (NoVehicleTypeStatus) other;
      // Same comparison as EvStatus minus the vehicle type, since this class has none of its own.
      if (!Intrinsics.areEqual(vehicleStatus, that.vehicleStatus)) {
        return false;
      }
      if (!Intrinsics.areEqual(transportMode, that.transportMode)) {
        return false;
      }
      return isCacRunning == that.isCacRunning;
    }

    @Override
    public int hashCode() {
      int result = vehicleStatus.hashCode();
      result = 31 * result + transportMode.hashCode();
      result = 31 * result + (isCacRunning ? 1 : 0);
      return result;
    }

    @Override
    public String toString() {
      return "Status(vehicleStatus=" + vehicleStatus + ", transportMode=" + transportMode + ", isCacRunning=" + isCacRunning + ')';
    }
  }
}
