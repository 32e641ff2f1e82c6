/*
 * Builds a FeatureVehicleState from a FeatureState, a VehicleType and a Boolean purge flag, in
 * that order. In bindClimateType its default targetChange is then replaced by
 * FeatureStateTargetMerger.
 */
package app.climate3;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;

import io.reactivex.functions.g;

import rg.i;

public final class FeatureStateAndVehicleZipper<T1, T2, T3, R> implements g {
    @Override
    public final Object c(Object t, Object t1, Object t2) {
        i.f(t, "t");
        i.f(t1, "t1");
        i.f(t2, "t2");
        boolean booleanValue = (Boolean) t2;
        VehicleType type = (VehicleType) t1;
        BaseRemotePresenter.FeatureState state = (BaseRemotePresenter.FeatureState) t;
        return new EccClimatePresenter.FeatureVehicleState(state, type, booleanValue);
    }
}
