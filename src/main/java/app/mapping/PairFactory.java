/*
 * Combines two or three stream values into one result, and the kind fixed at construction chooses
 * how. apply handles two inputs: it builds holder and state objects, compares values, or passes
 * one input through. c handles three inputs and builds PelteVo settings or a transport status.
 * Kinds 5 and 6 change and return the combiner they receive instead of making a new one, so the
 * same ClimateTypeCombiner instance is updated in place.
 */
package app.mapping;

import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinActivity;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;

import animation.PointPair;
import animation.PointsWithValue;

import app.adts.AdtsAvailability;
import app.climate.TemperatureState;
import app.climate.TransportStatus;
import app.climate2.ClimatePresenter;
import app.climate3.EccClimatePresenter;
import app.main2.RefreshStatusUseCase;
import app.main2.ScheduleState;
import app.status.StolenStatusHolder;
import app.ui.DisposableRegistry;
import app.units.UnitsOfMeasurement;

import peltevo.settings.consumers.PelteVoPresenter;

import io.reactivex.functions.BiFunction;

import java.util.List;
import java.util.Objects;

public final class PairFactory implements BiFunction, io.reactivex.functions.g {
    /**
     * apply and c both read it, with different meanings: kind 0 in apply returns a string, while
     * kind 0 in c builds PelteVo settings.
     */
    public final int kind;

    public PairFactory(int i) {
        this.kind = i;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Boolean bool = (Boolean) obj2;
                // Keeps the first value and ignores the Boolean, so the result is the string
                // unchanged.
                return str;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // True only when the first flag is false and the second is true. (false, true)
                // gives true, while (true, true), (false, false) and (true, false) give false.
                return Boolean.valueOf(!booleanValue && ((Boolean) obj2).booleanValue());
            case 2:
                String str2 = (String) obj;
                String str3 = (String) obj2;
                return new AssistanceRepository.AssistanceKey(str2, str3);
            case 3:
                return new PointsWithValue((PointPair) obj, (ClimateButtonPresenter.ViewState) obj2);
            case 4:
                return new EccClimatePresenter.UserInfoTemperature((UserInfo) obj, (TemperatureState) obj2);
            case 5:
                ClimatePresenter.ClimateTypeCombiner climateTypeCombiner = (ClimatePresenter.ClimateTypeCombiner) obj;
                // Sets isSubmitted on the incoming object and returns that same object, so
                // anything else holding this combiner sees the change.
                climateTypeCombiner.isSubmitted = (Boolean) obj2;
                return climateTypeCombiner;
            case 6:
                ClimatePresenter.ClimateTypeCombiner climateTypeCombiner2 = (ClimatePresenter.ClimateTypeCombiner) obj;
                climateTypeCombiner2.airPurgeActive = (Boolean) obj2;
                return climateTypeCombiner2;
            case 7:
                return new ClimatePresenter.ClimateTypeCombiner((TransportStatus) obj, (ClimateType) obj2);
            case 8:
                return new ClimatePresenter.CombinedState((ClimatePresenter.ClimateTypeCombiner) obj, (ClimatePresenter.TemperatureAndUserInfo) obj2);
            case 9:
                return new LockUnlockButtonPresenter.ModelState((PointPair) obj, (LockUnlockButtonPresenter.ViewState) obj2);
            case 10:
                return new StolenStatusHolder((ApplicationConnectivityStatus) obj, (RefreshStatusUseCase.RefreshStatus) obj2);
            case 11:
                // Objects.equals treats two nulls as equal and null against non-null as unequal;
                // otherwise it uses UnitsOfMeasurement.equals.
                return Boolean.valueOf(Objects.equals((UnitsOfMeasurement) obj, (UnitsOfMeasurement) obj2));
            case 12:
                return new UnitsOfMeasurement((String) obj, (RawChargeRateUnit) obj2);
            case 13:
                String str4 = (String) obj;
                String str5 = (String) obj2;
                int i3 = ChangePinActivity.NONE;
                // True when the two strings differ, so ("1234", "1235") gives true and ("1234",
                // "1234") gives false. A null first string throws NullPointerException.
                return Boolean.valueOf(!str4.equals(str5));
            case 14:
                return new AdtsAvailability((Boolean) obj, (Boolean) obj2);
            // Kinds above 14 return the first value unchanged and ignore the Boolean second value.
            default:
                Boolean bool2 = (Boolean) obj2;
                List<io.reactivex.disposables.Disposable> list = DisposableRegistry.disposables;
                return obj;
        }
    }

    @Override // io.reactivex.functions.g
    public final Object c(Object obj, Object obj2, Object obj3) {
        // Kinds 0 and 1 build the same PelteVoSettings. Any other kind builds a
        // NoVehicleTypeStatus from status, schedule and the CAC flag.
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                PelteVoUserSettings pelteVoUserSettings = (PelteVoUserSettings) obj2;
                String str = (String) obj3;
                rg.i.e(bool, "toggledValue");
                rg.i.e(pelteVoUserSettings, "initialValues");
                rg.i.e(str, "vin");
                return new PelteVoPresenter.PelteVoSettings(bool, pelteVoUserSettings, str);
            case 1:
                Boolean bool2 = (Boolean) obj;
                PelteVoUserSettings pelteVoUserSettings2 = (PelteVoUserSettings) obj2;
                String str2 = (String) obj3;
                rg.i.e(bool2, "toggledValue");
                rg.i.e(pelteVoUserSettings2, "initialValues");
                rg.i.e(str2, "vin");
                return new PelteVoPresenter.PelteVoSettings(bool2, pelteVoUserSettings2, str2);
            // Expects the arguments in the order status, schedule, CAC flag; any other order fails
            // the casts.
            default:
                VehicleStatus vehicleStatus = (VehicleStatus) obj;
                ScheduleState scheduleState = (ScheduleState) obj2;
                Boolean bool3 = (Boolean) obj3;
                rg.i.e(vehicleStatus, "vehicleStatus");
                rg.i.e(scheduleState, "transportMode");
                rg.i.e(bool3, "isCacRunning");
                return new TransportStatus.NoVehicleTypeStatus(vehicleStatus, scheduleState, bool3);
        }
    }
}
