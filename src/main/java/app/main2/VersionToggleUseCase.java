/*
 * Decides a Boolean version-toggle outcome from three inputs: the toggle parameters a subclass
 * supplies, the user info, and a string derived from the active vehicle. getMaybe joins them with
 * i.d through ToggleStateCombiner into ToggleState values and maps those with a
 * MultiFunctionAdapter. ToggleState.isIncluded applies a market rule's inclusion mode to a market
 * string.
 */
package app.main2;

import app.loader.LoaderManager;
import app.remote2.MultiFunctionAdapter;
import app.user.UserInfoRepository;

import com.prireto.jaguar.api.journey.JourneyFunctions;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.internal.operators.observable.m1_2;

import java.util.Collection;

import telberio.VehicleLookupFunction;

public abstract class VersionToggleUseCase extends LoaderManager {
    public final VehicleRepository vehicleRepository;
    public final UserInfoRepository userInfoRepository;

    public static final class ToggleState {
        public final SwitchVersionToggleParameters switchVersionToggleParameters;
        public final UserInfo userInfo;
        public final String vehicleMarket;

        public ToggleState(SwitchVersionToggleParameters switchVersionToggleParameters, UserInfo userInfo, String vehicleMarket) {
            rg.i.e(switchVersionToggleParameters, "switchVersionToggleParameters");
            rg.i.e(userInfo, "userInfo");
            rg.i.e(vehicleMarket, "vehicleMarket");
            this.switchVersionToggleParameters = switchVersionToggleParameters;
            this.userInfo = userInfo;
            this.vehicleMarket = vehicleMarket;
        }

        /**
         * INCLUDE_ALL gives true and INVALID gives false before the market list is read. When a
         * list is present, EXCLUDE passes a market for which fg.t.E is false, and INCLUDE passes
         * one for which it is true.
         */
        public static boolean isIncluded(SwitchVersionToggleParameters.Market switchVersion, String market) {
            rg.i.e(switchVersion, "switchVersion");
            if(switchVersion.getInclusionRule() == com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters.InclusionRule.INCLUDE_ALL) return true;
            if(switchVersion.getInclusionRule() == SwitchVersionToggleParameters.InclusionRule.INVALID) return false;

            Collection markets = switchVersion.getMarkets();
            // A null market list is handled exactly like an empty one.
            boolean isEmpty = markets == null ? true : markets.isEmpty();
            // Without a market list only an exclude rule lets the market through
            if (isEmpty) {
                return switchVersion.getInclusionRule() == SwitchVersionToggleParameters.InclusionRule.EXCLUDE;
            } else if (!fg.t.E(switchVersion.getMarkets(), market)) {
                return switchVersion.getInclusionRule() == SwitchVersionToggleParameters.InclusionRule.EXCLUDE;
            } else {
                return switchVersion.getInclusionRule() == SwitchVersionToggleParameters.InclusionRule.INCLUDE;
            }
        }
    }

    public VersionToggleUseCase(VehicleRepository vehicleRepository, UserInfoRepository userInfoRepository) {
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(userInfoRepository, "userInfoRepository");
        this.vehicleRepository = vehicleRepository;
        this.userInfoRepository = userInfoRepository;
    }

    /**
     * Supplied by each subclass and called once per getMaybe call. Its values must be
     * SwitchVersionToggleParameters, because ToggleStateCombiner casts its first input to that
     * type.
     */
    public abstract io.reactivex.i<SwitchVersionToggleParameters> observeSwitchVersionParameters();

    @Override
    public final io.reactivex.i<Boolean> getMaybe() {
        io.reactivex.i CassandraSwitchVersionToggle = observeSwitchVersionParameters();
        io.reactivex.i userInfo = userInfoRepository.getUserInfo();
        // observeActiveVinChanged goes through s with a VehicleLookupFunction over
        // vehicleRepository, then through q0_2 with JourneyFunctions, then through m1_2 with
        // i.x(""). The string this stream emits becomes ToggleState.vehicleMarket, since the
        // combiner casts the third value to String.
        io.reactivex.i vin = new m1_2<>(new io.reactivex.internal.operators.observable.q0_2<>(
                vehicleRepository.observeActiveVinChanged().s(new VehicleLookupFunction(vehicleRepository, 1)),
                new JourneyFunctions(24)), io.reactivex.i.x(""));
        ToggleStateCombiner combiner = new ToggleStateCombiner();
        io.reactivex.i combined = io.reactivex.i.d(CassandraSwitchVersionToggle, userInfo, vin, combiner);
        rg.i.b(combined, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
        // The Boolean result comes from MultiFunctionAdapter applied to each ToggleState. A new
        // adapter and a new chain are built on every getMaybe call.
        MultiFunctionAdapter adapter = new MultiFunctionAdapter(22);
        return new io.reactivex.internal.operators.observable.q0_2<>(combined, adapter);
    }
}
