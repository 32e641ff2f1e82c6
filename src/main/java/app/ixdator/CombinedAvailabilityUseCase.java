/*
 * Builds a stream that combines the vehicle type with CAC departure availability and turns each
 * combined value into a result that also depends on three feature flags. Callers pass a Params
 * holding the climate, charging and CAC flags to getMaybeWith. The two source streams are merged
 * with n0_2.a. FeedbackResultMapper receives both this use case and the Params, so the flags reach
 * the mapping step. Params is a plain value type, so equal flag sets compare and hash alike.
 */
package app.ixdator;

import androidx.appcompat.widget.y0_2;
import androidx.fragment.app.n0_2;

import app.feedback.FeedbackResultMapper;
import app.loader.LoaderManager;
import app.vehicle2.VehicleTypeProvider;

import io.reactivex.internal.operators.observable.m_2;

public final class CombinedAvailabilityUseCase extends LoaderManager {
    public final CacDepartureAvailabilityViewModel cacDepartureUseCase;
    public final VehicleTypeProvider vehicleTypeUseCase;

    /**
     * Value holder for the three flags. Equals and hashCode both use all three, so two Params
     * built from the same flags are interchangeable in hashed collections.
     */
    public static final class Params {
        public final boolean isCacEnabled;
        public final boolean isChargingEnabled;
        public final boolean isClimateEnabled;

        public Params(boolean isClimateEnabled, boolean isChargingEnabled, boolean isCacEnabled) {
            this.isClimateEnabled = isClimateEnabled;
            this.isChargingEnabled = isChargingEnabled;
            this.isCacEnabled = isCacEnabled;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (this.isClimateEnabled == params.isClimateEnabled && this.isChargingEnabled == params.isChargingEnabled && this.isCacEnabled == params.isCacEnabled) {
                return true;
            }
            return false;
        }

        /**
         * Folds the flags as climate*961 + charging*31 + cac, so the eight flag sets give eight
         * distinct codes. For example, climate true, charging false and cac true gives
         * (1*31+0)*31+1 = 962.
         */
        @Override
        public final int hashCode() {
            int climate = this.isClimateEnabled ? 1 : 0;
            int result = climate * 31;
            boolean charging = this.isChargingEnabled;
            return ((result + (charging ? 1 : 0)) * 31) + (this.isCacEnabled ? 1 : 0);
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.b("Params(isClimateEnabled=");
            builder.append(this.isClimateEnabled);
            builder.append(", isChargingEnabled=");
            builder.append(this.isChargingEnabled);
            builder.append(", isCacEnabled=");
            return y0_2.a(builder, this.isCacEnabled, ')');
        }
    }

    public CombinedAvailabilityUseCase(VehicleTypeProvider vehicleTypeUseCase, CacDepartureAvailabilityViewModel cacDepartureAvailableUseCase) {
        rg.i.e(vehicleTypeUseCase, "vehicleTypeUseCase");
        rg.i.e(cacDepartureAvailableUseCase, "cacDepartureAvailableUseCase");
        this.vehicleTypeUseCase = vehicleTypeUseCase;
        this.cacDepartureUseCase = cacDepartureAvailableUseCase;
    }

    @Override // app.loader.LoaderManager
    public final io.reactivex.i getMaybeWith(Object params) {
        // The cast runs before the name check, so a non-Params argument throws ClassCastException
        // before rg.i.e is reached.
        final Params typedParams = (Params) params;
        rg.i.e(typedParams, "params");
        io.reactivex.i combined = io.reactivex.i.f(this.vehicleTypeUseCase.getMaybe(), this.cacDepartureUseCase.getMaybe(), n0_2.a);
        rg.i.b(combined, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
        m_2 observable = combined.p();
        FeedbackResultMapper mappingFunction = new FeedbackResultMapper(6, this, typedParams);
        return new io.reactivex.internal.operators.observable.q0_2<>(observable, mappingFunction);
    }
}
