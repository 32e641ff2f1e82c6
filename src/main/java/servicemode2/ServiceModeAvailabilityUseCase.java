/*
 * Derives a ServiceModeAvailability that pairs a subscriptions flag with a service-mode-capable
 * flag. getMaybe starts from the feature-toggle services stream and passes it through a
 * StatusMapper. It then goes through .s with a SwitchFunction bound to this use case, and a
 * ConditionMapper is applied to the outcome. The nested value class carries the two flags, with
 * equality and hashing over both.
 */
package servicemode2;

import androidx.activity.e_2;
import androidx.appcompat.widget.y0_2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.cac.StatusMapper;

import feature.subscriptions.list.FeatureToggleServicesSource;

import app.climate4.SwitchFunction;

import app.main2.ConditionMapper;

import checks.ArgumentChecks;

import di.Injectable;

import io.reactivex.i;
import io.reactivex.internal.operators.observable.q0_2;

import app.loader.LoaderManager;

@Injectable
public final class ServiceModeAvailabilityUseCase extends LoaderManager {
    public final FeatureToggleServicesSource activeServicesUseCase;
    public final VehicleRepository vehicleRepository;

    public static final class ServiceModeAvailability {
        public final boolean serviceModeCapable;
        public final boolean subscriptionsAvailable;

        /**
         * The arguments come subscriptions first, which is the reverse of the field declaration
         * order, so callers must pass them in that order.
         */
        public ServiceModeAvailability(boolean subscriptionsAvailable, boolean serviceModeCapable) {
            this.subscriptionsAvailable = subscriptionsAvailable;
            this.serviceModeCapable = serviceModeCapable;
        }

        @Override
        public final String toString() {
            StringBuilder builder = e_2.b("ServiceModeAvailability(subscriptionsAvailable=");
            builder.append(this.subscriptionsAvailable);
            builder.append(", serviceModeCapable=");
            return y0_2.a(builder, this.serviceModeCapable, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServiceModeAvailability)) {
                return false;
            }
            ServiceModeAvailability serviceModeAvailability = (ServiceModeAvailability) obj;
            if (this.subscriptionsAvailable != serviceModeAvailability.subscriptionsAvailable) {
                return false;
            }
            return this.serviceModeCapable == serviceModeAvailability.serviceModeCapable;
        }

        @Override
        public final int hashCode() {
            boolean subscriptions = this.subscriptionsAvailable;
            boolean capableHash = true;
            if (subscriptions) {
                subscriptions = true;
            }
            // The hash is 31 times the subscriptions flag plus the capable flag, each counted as 0
            // or 1. For example, (false, true) gives 1 and (true, false) gives 31, so no two
            // combinations collide.
            int result = (subscriptions ? 1 : 0) * 31;
            boolean capable = this.serviceModeCapable;
            if (!capable) {
                capableHash = capable;
            }
            return result + (capableHash ? 1 : 0);
        }
    }

    public ServiceModeAvailabilityUseCase(VehicleRepository vehicleRepository, FeatureToggleServicesSource featureToggleServicesSource) {
        // The null-check label names the field activeServicesUseCase rather than the parameter, so
        // a failure message refers to that name.
        ArgumentChecks.requireNotNull(featureToggleServicesSource, "activeServicesUseCase");
        ArgumentChecks.requireNotNull(vehicleRepository, "vehicleRepository");
        this.activeServicesUseCase = featureToggleServicesSource;
        this.vehicleRepository = vehicleRepository;
    }

    @Override // app.loader.LoaderManager
    public final i<ServiceModeAvailability> getMaybe() {
        // The stages run in nesting order. observe() output goes through StatusMapper(3), then .s
        // with SwitchFunction(22, this), and the outermost wrap applies ConditionMapper(6) to the
        // result.
        return new q0_2<>(new q0_2<>(this.activeServicesUseCase.observe(), new StatusMapper(3)).s(new SwitchFunction(22, this)), new ConditionMapper(6));
    }
}
