/*
 * Joins a TransportStatus with a UserInfoTemperature into a new ClimateUserState;
 * bindPrioritizedClimate uses it to merge the status subject with the user info and target pair.
 */
package app.climate3;

import app.climate.TransportStatus;

import rg.i;

public final class ClimateUserCombiner<T1, T2, R> implements io.reactivex.functions.c_2 {
    @Override
    public final Object apply(Object t, Object u) {
        i.f(t, "t");
        i.f(u, "u");
        EccClimatePresenter.UserInfoTemperature temperatureAndUserInfo = (EccClimatePresenter.UserInfoTemperature) u;
        TransportStatus climateStatus = (TransportStatus) t;
        return new EccClimatePresenter.ClimateUserState(climateStatus, temperatureAndUserInfo);
    }
}
