/*
 * Implements many small stream combiners in one class; the mode passed at construction chooses the
 * behavior and never changes afterwards. Depending on mode, apply builds a holder object from its
 * two inputs, returns one of them unchanged or ANDs two Booleans, while test compares a Long
 * against mode. Every cast assumes the caller passes the types that branch expects; other types
 * throw ClassCastException.
 */
package app.toggle;

import animation.TouchEventData;
import app.appinfo.StolenAlertState;
import app.climate2.ClimatePresenter;
import app.climate4.TargetTemperaturePresenter;
import app.di.features.JlrLocation;
import app.di.features.LocationBatch;
import app.di3.NavigationHolder;
import app.ui.DisposableRegistry;
import com.prireto.jaguar.api.airquality.AirQualityResult;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.bottombar.BottomBarView;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public final class ToggleCombiner implements BiFunction, Predicate {

	public ToggleCombiner(int mode) {
		this.mode = mode;
	}

	@Override
	public java.lang.Object apply(final java.lang.Object obj, final java.lang.Object obj2) {
		switch (this.mode) {
		// Builds a VehicleKey from the attributes' model year, market and vehicle model plus the
		// separately supplied VehicleType.
		case 0:
			final VehicleAttributes t = (VehicleAttributes) obj;
			final VehicleType type = (VehicleType) obj2;
			return new VehicleKey(t.getModelYear(), type, t.getMarket(), t.getVehicleModel());
		// Modes 1, 3, 4, 5 and 13 all return the second argument unchanged and ignore the first.
		case 1:
			Boolean biometricsIn = (Boolean) obj;
			Boolean modelYear = (Boolean) obj2;
			return modelYear;
		case 2:
			final BottomBarView.BottomBarItem it = (BottomBarView.BottomBarItem) obj;
			final StolenAlertState modelYear2 = (StolenAlertState) obj2;
			return new NavigationHolder(it, modelYear2);
		case 3:
			final Boolean isAvailable = (Boolean) obj2;
			return isAvailable;
		case 4:
			final ServiceToggleStatus modelYear3 = (ServiceToggleStatus) obj2;
			return modelYear3;
		case 5:
			final ServiceState modelYear4 = (ServiceState) obj2;
			return modelYear4;
		case 6:
			final AirQualityResult modelYear5 = (AirQualityResult) obj;
			final Boolean biometricsIn2=(Boolean)obj2;
			return new kotlin.Pair<AirQualityResult, Boolean>(modelYear5, biometricsIn2);
		case 7:
			final JlrLocation modelYear6 = (JlrLocation) obj;
			final JlrLocation biometricsIn3=(JlrLocation)obj2;
			final ArrayList list = new ArrayList();
			// The list keeps argument order: first location, then second.
			list.add(modelYear6);
			list.add(biometricsIn3);
			return new LocationBatch(list);
		case 8:
			final String modelYear7 = (String) obj;
			final Boolean biometricsIn4=(Boolean)obj2;
			return new ClimatePresenter.ServerValueAndFlag(modelYear7, biometricsIn4);
		case 9:
			final ClimatePresenter.ClimateTypeCombiner climateTypeCombiner = (ClimatePresenter.ClimateTypeCombiner) obj;
			final Boolean modelYear8 = (Boolean) obj2;
			// Mutates the incoming ClimateTypeCombiner and returns that same object, so anything
			// else holding it also sees isSubmitted change.
			climateTypeCombiner.isSubmitted = modelYear8;
			return climateTypeCombiner;
		case 10:
			final BaseRemotePresenter.UserInteraction modelYear9 = (BaseRemotePresenter.UserInteraction) obj;
			final Temperature biometricsIn5=(Temperature)obj2;
			return new ClimatePresenter.InteractionAndTemperature(modelYear9, biometricsIn5);
		case 11:
			final Temperature modelYear10 = (Temperature) obj;
			final UserInfo biometricsIn6=(UserInfo)obj2;
			// Argument order is swapped here: the UserInfo from the second input comes first in
			// TemperatureAndUserInfo.
			return new TargetTemperaturePresenter.TemperatureAndUserInfo(biometricsIn6, modelYear10);
		case 12:
			final TouchEventData modelYear11 = (TouchEventData) obj;
			final LockUnlockButtonPresenter.ViewState biometricsIn7=(LockUnlockButtonPresenter.ViewState)obj2;
			return new LockUnlockButtonPresenter.WidgetState(modelYear11, biometricsIn7);
		case 13:
			final String model = (String) obj2;
			return model;
		case 14:
			final Boolean biometricsIn8 = (Boolean) obj;
			final Boolean modelYear12=(Boolean)obj2;
			// Unboxing means a null Boolean on either side throws NullPointerException, so both
			// inputs must be present.
			return (boolean) biometricsIn8 && (boolean) modelYear12;
		// Every mode outside 0 to 14 lands here; it returns the Integer and drops the Throwable.
		default:
			final Throwable t4 = (Throwable) obj;
			final Integer modelYear13 = (Integer) obj2;
			// reads the shared registry; the value itself is not used
			final List<io.reactivex.disposables.Disposable> disposables = DisposableRegistry.disposables;
			return modelYear13;
		}
	}

	@Override
	public boolean test(final Object obj) {
		switch (this.mode) {
		default:
			// The subtraction runs in long arithmetic. With mode 3, a value of 2 gives 1 and
			// passes, while 5 gives -2 and fails. Values near Long.MIN_VALUE wrap on subtraction
			// and also fail.
			final Long it = (Long) obj;
			// mode doubles as the upper bound for the tested value
			return this.mode - it.longValue() >= 0L;
		}
	}

	public final int mode;

}
