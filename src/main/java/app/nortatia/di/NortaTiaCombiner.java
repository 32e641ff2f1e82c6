/*
 * Builds a NortaTiaPresenter.VehicleInfo out of seven untyped arguments delivered through the k_2
 * method a, casting each by position and passing them straight to the VehicleInfo constructor.
 */
package app.nortatia.di;

import app.sync.ChargeRateSetting;

import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;

import io.reactivex.functions.k_2;

/**
 * Combines the latest range detail inputs into a VehicleInfo.
 */
public final class NortaTiaCombiner implements k_2 {
    public final com.prireto.jaguar.feature.main.nortatia.NortaTiaPresenter function;

    public NortaTiaCombiner(com.prireto.jaguar.feature.main.nortatia.NortaTiaPresenter function) {
        this.function = function;
    }

    /**
     * Position decides the type: arguments one to seven must be VehicleType, VehicleModel,
     * VehicleStatus, UserInfo, RawChargeRateUnit, ChargeRateSetting and Boolean, in that order. A
     * value in the wrong slot fails its cast with ClassCastException, while a null passes every
     * cast and reaches VehicleInfo unchanged.
     */
    @Override
    public final Object a(Object o, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
        VehicleType vehicleType = (VehicleType) o;
        VehicleModel vehicleModel = (VehicleModel) o2;
        VehicleStatus vehicleStatus = (VehicleStatus) o3;
        UserInfo userInfo = (UserInfo) o4;
        RawChargeRateUnit rawChargeRateUnit = (RawChargeRateUnit) o5;
        ChargeRateSetting chargeRateSetting = (ChargeRateSetting) o6;
        Boolean aBoolean = (Boolean) o7;
        return new com.prireto.jaguar.feature.main.nortatia.NortaTiaPresenter.VehicleInfo(vehicleType, vehicleModel, vehicleStatus, userInfo, rawChargeRateUnit, chargeRateSetting, aBoolean);
    }
}
