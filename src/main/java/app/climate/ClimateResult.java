/*
 * Holds the three input shapes for climate panel mapping: FullClimateResult feeds
 * ClimateViewMapper.mapRes, FohResult feeds mapFoh and EccResult feeds mapEcc. Each is an
 * immutable value whose equals and hashCode cover exactly its constructor fields, so two results
 * with the same flags and view state compare equal and hash alike.
 */
package app.climate;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateViewState;

public abstract class ClimateResult {

  /**
   * Result for the ECC path. vehicleType may be null here, since hashCode guards it and mapEcc
   * then treats the vehicle as not BEV.
   */
  public static final class EccResult extends ClimateResult {
    public final boolean isAirPurificationAvailable;
    public final ClimateViewState viewState;
    public final VehicleType vehicleType;

    public EccResult(boolean isAirPurificationAvailable,
                     ClimateViewState viewState,
                     VehicleType vehicleType) {
      this.isAirPurificationAvailable = isAirPurificationAvailable;
      this.viewState = viewState;
      this.vehicleType = vehicleType;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof EccResult)) {
        return false;
      }
      EccResult that = (EccResult) other;
      // viewState is an enum (the mapper switches on its ordinal), so == is exact for it;
      // vehicleType is compared by reference as well.
      return isAirPurificationAvailable == that.isAirPurificationAvailable
          && viewState == that.viewState
          && vehicleType == that.vehicleType;
    }

    @Override
    public int hashCode() {
      int result = isAirPurificationAvailable ? 1 : 0;
      // viewState is hashed without a null guard, so a result built with a null view state fails
      // here; only vehicleType is allowed to be null.
      result = 31 * result + viewState.hashCode();
      result = 31 * result + (vehicleType == null ? 0 : vehicleType.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "Ecc(isAirPurificationAvailable="
          + isAirPurificationAvailable
          + ", viewState="
          + viewState
          + ", vehicleType="
          + vehicleType
          + ')';
    }
  }

  /**
   * Result for the FOH path. isVehicleCapableForFOH only changes which subtitle mapFoh picks in
   * the first two view-state positions.
   */
  public static final class FohResult extends ClimateResult {
    public final boolean isVehicleCapableForFOH;
    public final ClimateViewState viewState;

    public FohResult(boolean isVehicleCapableForFOH, ClimateViewState viewState) {
      this.isVehicleCapableForFOH = isVehicleCapableForFOH;
      this.viewState = viewState;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof FohResult)) {
        return false;
      }
      FohResult that = (FohResult) other;
      return isVehicleCapableForFOH == that.isVehicleCapableForFOH
          && viewState == that.viewState;
    }

    @Override
    public int hashCode() {
      int result = isVehicleCapableForFOH ? 1 : 0;
      result = 31 * result + viewState.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Foh(isVehicleCapableForFOH=" + isVehicleCapableForFOH + ", viewState=" + viewState + ')';
    }
  }

  /**
   * Result for the full climate path. It carries both capability flags because mapRes picks its
   * subtitle from them.
   */
  public static final class FullClimateResult extends ClimateResult {
    public final boolean isVehicleCapableForFOH;
    public final boolean isAirPurificationAvailable;
    public final ClimateViewState viewState;

    public FullClimateResult(boolean isVehicleCapableForFOH, boolean isAirPurificationAvailable, ClimateViewState viewState) {
      this.isVehicleCapableForFOH = isVehicleCapableForFOH;
      this.isAirPurificationAvailable = isAirPurificationAvailable;
      this.viewState = viewState;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof FullClimateResult)) {
        return false;
      }
      FullClimateResult that = (FullClimateResult) other;
      return isVehicleCapableForFOH == that.isVehicleCapableForFOH &&
          isAirPurificationAvailable == that.isAirPurificationAvailable &&
          viewState == that.viewState;
    }

    @Override
    public int hashCode() {
      // Worked example: FOH capable true and air purification false gives 1, then 31*1+0 = 31,
      // then 31*31 plus the viewState hash, that is 961 plus that hash.
      int result = isVehicleCapableForFOH ? 1 : 0;
      result = 31 * result + (isAirPurificationAvailable ? 1 : 0);
      result = 31 * result + viewState.hashCode();
      return result;
    }

    @Override
    public String toString() {
      // Prints with the label Res rather than the class name.
      return "Res(isVehicleCapableForFOH="
          + isVehicleCapableForFOH
          + ", isAirPurificationAvailable="
          + isAirPurificationAvailable
          + ", viewState="
          + viewState
          + ')';
    }
  }
}
