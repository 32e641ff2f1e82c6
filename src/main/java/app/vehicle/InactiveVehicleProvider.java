/*
 * Produces a Single list of InactiveVehicleInfo values, starting from the connectivity observable,
 * and defines that value type. getObservable turns the connectivity stream into a Single with r()
 * and hands it to j_2 together with a MultiDispatcher that is given this provider. It then wraps
 * the result in p_2 with MultiFunction(7). InactiveVehicleInfo holds one vehicle's VIN,
 * provisioning state, subscription flag and optional names, with value-based equality.
 */
package app.vehicle;

import app.callback.MultiDispatcher;
import app.loader.LoaderManager;
import app.remote2.MultiFunction;
import app.ui.ConnectivityMonitor;

import com.prireto.jaguar.api.vehicle.ProvisioningState;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.j_2;
import io.reactivex.internal.operators.single.p_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InactiveVehicleProvider extends LoaderManager {
    public final VehicleRepository vehicleRepository;
    public final ConnectivityMonitor networkConnectionWatcher;

    public InactiveVehicleProvider(VehicleRepository vehicleRepository, ConnectivityMonitor connectivityMonitor) {
        Intrinsics.checkNotNullParameter(vehicleRepository, "vehicleRepository");
        Intrinsics.checkNotNullParameter(connectivityMonitor, "networkConnectionWatcher");
        this.vehicleRepository = vehicleRepository;
        this.networkConnectionWatcher = connectivityMonitor;
    }

    @Override
    public final Single<List<InactiveVehicleInfo>> getObservable() {
        // The chain is assembled anew on each call; nothing is cached between calls.
        Single connectivity = this.networkConnectionWatcher.getConnectivityObservable().r();
        MultiDispatcher dispatcher = new MultiDispatcher(20, this);
        j_2 vehicles = new j_2<>(connectivity, dispatcher);
        MultiFunction mapper = new MultiFunction(7);
        return new p_2<>(vehicles, mapper);
    }

    /**
     * Value object for one vehicle: vin and provisioningState are required, while nickName and
     * registrationNumber may be null.
     */
    public static final class InactiveVehicleInfo {
        public final String vin;
        public final ProvisioningState provisioningState;
        public final boolean hasLiveVhsSubscription;
        public final String nickName;
        public final String registrationNumber;

        public InactiveVehicleInfo(String vin, ProvisioningState provisioningState, boolean hasLiveVhsSubscription,
                String nickName, String registrationNumber) {
            // These checks reject a null vin or provisioningState with an exception, which
            // hashCode relies on since it dereferences both without a null test.
            Intrinsics.checkNotNullParameter(vin, "vin");
            Intrinsics.checkNotNullParameter(provisioningState, "provisioningState");
            this.vin = vin;
            this.provisioningState = provisioningState;
            this.hasLiveVhsSubscription = hasLiveVhsSubscription;
            this.nickName = nickName;
            this.registrationNumber = registrationNumber;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InactiveVehicleInfo)) {
                return false;
            }
            InactiveVehicleInfo inactiveVehicleInfo = (InactiveVehicleInfo) obj;
            if (!Intrinsics.areEqual(this.vin, inactiveVehicleInfo.vin)) {
                return false;
            }
            // provisioningState is compared by reference with !=, not through equals.
            if (this.provisioningState != inactiveVehicleInfo.provisioningState) {
                return false;
            }
            if (this.hasLiveVhsSubscription != inactiveVehicleInfo.hasLiveVhsSubscription) {
                return false;
            }
            // areEqual treats two nulls as equal, so two infos that both lack a nickname can still
            // match.
            if (!Intrinsics.areEqual(this.nickName, inactiveVehicleInfo.nickName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.registrationNumber, inactiveVehicleInfo.registrationNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A 31-multiplier fold over all five fields in declaration order, with true counting
            // as 1 and a null name as 0. For vin hash v, state hash s, subscription true and both
            // names null, the result is ((((v*31+s)*31+1)*31+0)*31+0).
            int hashCode = ((this.vin.hashCode() * 31) + this.provisioningState.hashCode()) * 31;
            int i = (hashCode + (this.hasLiveVhsSubscription ? 1 : 0)) * 31;
            String nick = this.nickName;
            int hashCode2 = (i + (nick == null ? 0 : nick.hashCode())) * 31;
            String registration = this.registrationNumber;
            return hashCode2 + (registration != null ? registration.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Null names print as "null", for example nickName=null, and the field order matches
            // the constructor.
            StringBuilder sb = new StringBuilder();
            sb.append("InactiveVehicleInfo(vin=");
            sb.append(this.vin);
            sb.append(", provisioningState=");
            sb.append(this.provisioningState);
            sb.append(", hasLiveVhsSubscription=");
            sb.append(this.hasLiveVhsSubscription);
            sb.append(", nickName=");
            sb.append(this.nickName);
            sb.append(", registrationNumber=");
            sb.append(this.registrationNumber);
            sb.append(')');
            return sb.toString();
        }
    }
}
