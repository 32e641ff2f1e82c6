/*
 * Emits vehicle-attribute results by combining the active-VIN stream with the vehicle-attributes
 * stream, then mapping each combined value through a PresenterCallbacks built from the caller's
 * parameters. GetVehicleAttributesUseCaseParams carries a remove-vehicle flag and a
 * VehicleAttributesMapper. That interface turns an active VIN and a raw attribute list into
 * VehicleAttributesDataHolder entries, and VinAndAttributesHolder pairs an active VIN with such a
 * list. getMaybeWith must be given a GetVehicleAttributesUseCaseParams, since its Object argument
 * is cast to that type.
 */
package app.vehicle;

import androidx.fragment.app.n0_2;

import app.loader.LoaderManager;
import app.remote2.PresenterCallbacks;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.q0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleAttributesUseCase extends LoaderManager {
    public final VehicleRepository vehicleRepository;

    public VehicleAttributesUseCase(VehicleRepository vehicleRepository) {
        Intrinsics.checkNotNullParameter(vehicleRepository, "vehicleRepository");
        this.vehicleRepository = vehicleRepository;
    }

    @Override
    public final Observable getMaybeWith(Object obj) {
        // Any other argument type fails here with ClassCastException; null passes the cast and is
        // rejected by the following check.
        GetVehicleAttributesUseCaseParams params = (GetVehicleAttributesUseCaseParams) obj;
        Intrinsics.checkNotNullParameter(params, "params");
        // combineLatest waits for both repository streams to emit at least once, then re-emits on
        // each emission of either. A new active VIN with unchanged attributes therefore still
        // produces output.
        Observable combined = Observable.combineLatest(this.vehicleRepository.observeActiveVinChanged(),
                this.vehicleRepository.observeVehicleAttributes(), n0_2.a);
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
        // Each call captures its own params in a new PresenterCallbacks. Calling again with
        // different params builds a separate chain and leaves earlier chains as they were.
        PresenterCallbacks mapper = new PresenterCallbacks(14, params);
        return new q0_2<>(combined, mapper);
    }

    /**
     * Pairs a required active VIN with its attribute holder list; both constructor arguments are
     * null-checked.
     */
    public static final class VinAndAttributesHolder {
        public final String activeVin;
        public final List<VehicleAttributesDataHolder> vehicleAttributesList;

        public VinAndAttributesHolder(String activeVin, List<VehicleAttributesDataHolder> vehicleAttributesList) {
            Intrinsics.checkNotNullParameter(activeVin, "activeVin");
            Intrinsics.checkNotNullParameter(vehicleAttributesList, "vehicleAttributesList");
            this.activeVin = activeVin;
            this.vehicleAttributesList = vehicleAttributesList;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VinAndAttributesHolder)) {
                return false;
            }
            VinAndAttributesHolder vinAndAttributesHolder = (VinAndAttributesHolder) obj;
            if (!Intrinsics.areEqual(this.activeVin, vinAndAttributesHolder.activeVin)) {
                return false;
            }
            // The lists are compared with List.equals, so they match only with equal elements in
            // the same order.
            if (!Intrinsics.areEqual(this.vehicleAttributesList, vinAndAttributesHolder.vehicleAttributesList)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For a VIN hash of 10 and a list hash of 1, the result is 10*31+1 = 311.
            return (this.activeVin.hashCode() * 31) + this.vehicleAttributesList.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("VinAndAttributesHolder(activeVin=");
            sb.append(this.activeVin);
            sb.append(", vehicleAttributesList=");
            sb.append(this.vehicleAttributesList);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Arguments for getMaybeWith; equality covers both the flag and the mapper.
     */
    public static final class GetVehicleAttributesUseCaseParams {
        public final boolean isRemoveVehicleEnabled;
        public final VehicleAttributesMapper mapper;

        public GetVehicleAttributesUseCaseParams(boolean isRemoveVehicleEnabled, VehicleAttributesMapper mapper) {
            this.isRemoveVehicleEnabled = isRemoveVehicleEnabled;
            this.mapper = mapper;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetVehicleAttributesUseCaseParams)) {
                return false;
            }
            GetVehicleAttributesUseCaseParams getVehicleAttributesUseCaseParams = (GetVehicleAttributesUseCaseParams) obj;
            if (this.isRemoveVehicleEnabled != getVehicleAttributesUseCaseParams.isRemoveVehicleEnabled) {
                return false;
            }
            // The mapper is compared with its own equals. Two params holding different mapper
            // instances are unequal unless the mapper implementation overrides equals.
            if (!Intrinsics.areEqual(this.mapper, getVehicleAttributesUseCaseParams.mapper)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The flag counts as 1 or 0, so true with a mapper hash of m gives 31+m, and false
            // gives m.
            return (((this.isRemoveVehicleEnabled ? 1 : 0) * 31) + this.mapper.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("GetVehicleAttributesUseCaseParams(isRemoveVehicleEnabled=");
            sb.append(this.isRemoveVehicleEnabled);
            sb.append(", mapper=");
            sb.append(this.mapper);
            sb.append(')');
            return sb.toString();
        }
    }

    public interface VehicleAttributesMapper {
        /**
         * Receives the active VIN, the raw attribute list and the remove-vehicle flag, and returns
         * a list of VehicleAttributesDataHolder.
         */
        List<VehicleAttributesDataHolder> map(String activeVin, List<VehicleAttributes> vehicleAttributesList,
                boolean isRemoveVehicleEnabled);
    }
}
