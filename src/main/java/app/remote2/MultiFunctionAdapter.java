/*
 * One object stands in for many small stream callbacks. apply converts a value, test decides
 * whether a value passes, and g acts on a value, each choosing its branch from the caseIndex fixed
 * at construction. The same index means unrelated things in each of these three methods, so an
 * instance built for apply case 5 would run test case 5 and g case 5 if it were used for those
 * roles too. The comparison a, run and the tab hook b ignore caseIndex. Only g case 21 reads the
 * argument field, which the three-argument constructor sets.
 */
package app.remote2;

import android.telephony.TelephonyManager;

import com.google.android.material.tabs.TabLayout;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.journey.Journey;
import com.prireto.jaguar.api.journey.JourneysResponse;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeParamsV1;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.nortatia.NortaTiaPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;

import app.climate.TemperatureState;
import app.account.ui.AccountPresenter;
import app.di7.VehicleClickedInfo;
import app.main2.VersionToggleUseCase;
import app.units.UnitsOfMeasurement;
import animation.Holder;
import animation.TouchEventData;
import climate2.SelectClimateAction;
import departure.IxdaTorDialogState;
import guardian.alert.AlertStatus;
import guardian.alert.PelteVoAlert;
import telberio.TelbeRioEvents;
import app.header.HeaderIdException;
import util.FlowUtils;
import app.onboarding.LandingPresenter;
import pairs.GuidesWithAttributes;

import java.util.HashSet;
import java.util.List;

/**
 * Shared implementation of several Rx callbacks; {@link #caseIndex} selects which behaviour runs.
 */
public final class MultiFunctionAdapter implements io.reactivex.functions.n_2, io.reactivex.functions.a_2,
		com.google.android.material.tabs.e_2.b_2, io.reactivex.functions.d_2, io.reactivex.functions.m_2,
		io.reactivex.functions.f_2 {
	/**
	 * Set once and never changed. Any index without its own case runs that method's default
	 * branch, for example test with 3 or g with 1.
	 */
	public final int caseIndex;

	/**
	 * Leaves target and argument null, so it suits only cases that never read them.
	 */
	public MultiFunctionAdapter(int caseIndex) {
		this.caseIndex = caseIndex;
	}

	/** Presenter and view of the cases that need them (g 21: the landing screen). */
	public Object target;
	/**
	 * Read only by g case 21, which casts it to LandingPresenter.LandingView.
	 */
	public Object argument;

	/**
	 * Needed for g case 21, which takes the view from argument; target is stored here, but no
	 * shown branch reads it.
	 */
	public MultiFunctionAdapter(int caseIndex, Object target, Object argument) {
		this.caseIndex = caseIndex;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * True when both snapshots hold equal range and charge, compared with equals on the first's
	 * values, which must therefore be non-null. Charge settings, vehicle type, rate unit,
	 * electric-only flag, user info and model are compared with ==, so two equal but separate
	 * UserInfo objects count as different.
	 */
	@Override
	public boolean a(Object x0, Object x1) {
		NortaTiaPresenter.VehicleInfo first = (NortaTiaPresenter.VehicleInfo) x0;
		NortaTiaPresenter.VehicleInfo second = (NortaTiaPresenter.VehicleInfo) x1;
		return first.status.getRange().equals(second.status.getRange()) &&
				first.status.getCharge().equals(second.status.getCharge()) &&
				first.chargeSettings == second.chargeSettings &&
				first.vehicleType == second.vehicleType &&
				first.chargeRateUnit == second.chargeRateUnit &&
				first.electricOnly == second.electricOnly &&
				first.userInfo == second.userInfo &&
				first.vehicleModel == second.vehicleModel;
	}

	@Override
	public Object apply(Object x00) {
		switch (caseIndex) {
			case 0: {
				// Case 0 turns an HTTP response into the id of the created resource, taken from
				// its location header.
				retrofit2.Response response = (retrofit2.Response) x00;
				rg.i.e(response, "it");
				io.reactivex.o result;
				if (response.isSuccessful()) {
					// The id is the last path segment of the "location" header.
					String location = response.headers().get("location");
					String id;
					if (location != null) {
						id = (String) fg.t.T(fj.m_2.a0(location, new String[]{"/"}));
					} else {
						id = null;
					}
					// A null id, as when the header is absent, goes to o.e wrapped as
					// HeaderIdException; otherwise the id goes to o.g.
					result = id == null ? io.reactivex.o.e(HeaderIdException.INSTANCE) : io.reactivex.o.g(id);
				} else {
					// A non-2xx response is never searched for a location; the whole response is
					// wrapped in HttpException instead.
					result = io.reactivex.o.e(new retrofit2.HttpException(response));
				}
				return result;
			}
			case 1:
				return ((JourneysResponse) x00).getJourneys();
			case 2: {
				String str = (String) x00;
				rg.i.e(str, "url");
				// Case 2 derives a builder from the url, passes it the fixed
				// "about/privacy-policy" text and returns the built result as a string.
				rj.r_2.a_2 builder = rj.r_2.b_2.c(str).f();
				builder.a("about/privacy-policy");
				return builder.c().toString();
			}
			case 3: {
				RemoteFunction remoteFunction = (RemoteFunction) x00;
				rg.i.e(remoteFunction, "remoteFunction");
				return remoteFunction.isInProgress();
			}
			case 4:
				return ((RemoteFunctionResponse) x00).getVin();
			case 5: {
				SelectClimateAction action = (SelectClimateAction) x00;
				rg.i.e(action, "it");
				// Case 5: only SelectClimateType actions yield a value, their climateType; every
				// other action maps to r0_2.a.
				if (action instanceof SelectClimateAction.SelectClimateType) {
					return io.reactivex.i.x(((SelectClimateAction.SelectClimateType) action).climateType);
				}
				return io.reactivex.internal.operators.observable.r0_2.a;
			}
			case 6: {
				String value = (String) x00;
				// Case 6 ignores the string and always yields TRUE.
				return Boolean.TRUE;
			}
			case 7: {
				FormulaeParamsV1 formulaeParamsV1 = (FormulaeParamsV1) x00;
				return formulaeParamsV1.getChargeRate();
			}
			case 8: {
				UserInfo userInfo = (UserInfo) x00;
				rg.i.e(userInfo, "obj");
				return userInfo.getUserPreferences();
			}
			case 9:
				return ((h4.b_2) x00).a.getText().toString();
			case 10:
				return ((Journey) x00).getJourneyDetails();
			case 11: {
				String registrationNumber = ((VehicleAttributes) x00).getRegistrationNumber();
				// A missing registration number becomes the empty string, so this case never
				// returns null.
				return registrationNumber == null ? "" : registrationNumber;
			}
			case 12:
				return ((Holder) x00).source;
			case 13:
				// Case 13: a CachedTemperature gives its stored temperature. Any other state, null
				// included, gives a newly built Temperature.
				return x00 instanceof TemperatureState.CachedTemperature ? ((TemperatureState.CachedTemperature) x00).temperature : new com.prireto.jaguar.feature.main.remotefunction.climate.Temperature();
			case 14:
				rg.i.e((kotlin.Unit) x00, "it");
				return AccountPresenter.AccountMenuItem.CHANGE_PIN;
			case 15: {
				// Case 15 treats the integer as an ordinal. 0 gives the first RawChargeRateUnit
				// constant, and a value outside 0 to values().length - 1 throws
				// ArrayIndexOutOfBoundsException.
				int index = ((Integer) x00).intValue();
				return RawChargeRateUnit.values()[index];
			}
			case 16:
				return ((UnitsOfMeasurement) x00).efficiencyUnit;
			case 17: {
				List list = (List) x00;
				rg.i.e(list, "it");
				// Case 17 removes duplicates, so [A, B, A] becomes {A, B}; the order of the list
				// is not kept.
				return new HashSet<>(list);
			}
			case 18:
				rg.i.e((kotlin.Unit) x00, "it");
				return Boolean.TRUE;
			case 19:
				rg.i.e((kotlin.Unit) x00, "it");
				return IxdaTorDialogState.Closed.INSTANCE;
			case 20: {
				TelephonyManager telephonyManager = (TelephonyManager) x00;
				rg.i.e(telephonyManager, "telephonyManager");
				return telephonyManager.getNetworkOperator();
			}
			case 21:
				// Case 21: true maps to CONNECTED and false maps to RECONNECTING.
				if (((Boolean) x00).booleanValue()) {
					return ApplicationConnectivityStatus.CONNECTED;
				}
				return ApplicationConnectivityStatus.RECONNECTING;
			case 22: {
				VersionToggleUseCase.ToggleState toggleState = (VersionToggleUseCase.ToggleState) x00;
				rg.i.e(toggleState, "it");
				// Case 22 yields false in three situations. The first is when market availability
				// is absent. The second is when markets must match (the flag is set and true) and
				// fj.i.A rejects the user's home market against the vehicle market. The third is
				// when isIncluded rejects the account list with the home market, or the vehicle
				// list with the vehicle market. Example: availability is present, the match flag
				// is null and both markets are included, which gives true.
				if ((toggleState.switchVersionToggleParameters.getMarketAvailability() == null)
						|| ((toggleState.switchVersionToggleParameters.getMarketAvailability().getAccountVehicleMarketsShouldMatch() != null)
						&& toggleState.switchVersionToggleParameters.getMarketAvailability().getAccountVehicleMarketsShouldMatch().booleanValue()
						&& !fj.i.A(toggleState.userInfo.getHomeMarket(), toggleState.vehicleMarket, false))
						|| !VersionToggleUseCase.ToggleState.isIncluded(toggleState.switchVersionToggleParameters.getMarketAvailability().getAccount(), toggleState.userInfo.getHomeMarket())
						|| !VersionToggleUseCase.ToggleState.isIncluded(toggleState.switchVersionToggleParameters.getMarketAvailability().getVehicle(), toggleState.vehicleMarket)) {
					return false;
				}
				return true;
			}
			case 23: {
				Integer num = (Integer) x00;
				rg.i.e(num, "it");
				// Case 23 emits whether the value is below 20: 19 gives true and 20 gives false.
				return io.reactivex.i.x(num.intValue() < 20);
			}
			case 24:
				rg.i.e((Boolean) x00, "it");
				// Case 24 ignores the flag; every value yields DO_NOT_DISPLAY.
				return ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState.DO_NOT_DISPLAY;
			case 25: {
				CacStatus cacStatus = (CacStatus) x00;
				rg.i.e(cacStatus, "it");
				// Examples: 0 gives 40, 256 gives 40, 255 gives 255 and 120 gives 120.
				int cycleDuration = cacStatus.getCycleDuration();
				// Falls back to 40 when the duration is unset or outside 1..255.
				return (cycleDuration == Integer.MIN_VALUE || cycleDuration < 1 || cycleDuration >= 256) ? 40 : cacStatus.getCycleDuration();
			}
			case 26: {
				VehicleStatus vehicleStatus = (VehicleStatus) x00;
				rg.i.e(vehicleStatus, "it");
				// Supplying a default when the status has no CAC data means this case never
				// returns null.
				CacStatus cacStatus2 = vehicleStatus.getCacStatus();
				if (cacStatus2 == null) {
					// Every constructor parameter left at its default.
					cacStatus2 = new CacStatus();
				}
				return cacStatus2;
			}
			case 27: {
				PelteVoAlert pelteVoAlert = (PelteVoAlert) x00;
				rg.i.e(pelteVoAlert, "guardianAlert");
				// Case 27 is true only for an alert whose status is ActiveStatus; any other
				// status, null included, gives false.
				return Boolean.valueOf(pelteVoAlert.status instanceof AlertStatus.ActiveStatus);
			}
			default:
				// Indices 28 and up ignore the flag and return r0_2.a, as case 5 does for actions
				// that are not climate-type selections.
				rg.i.e((Boolean) x00, "it");
				return io.reactivex.internal.operators.observable.r0_2.a;
		}
	}

	//noinspection EmptyMethod
	@Override
	public void run() {
	}

	@Override
	public void b(TabLayout.Tab tab, int position) {
		// Tabs need no configuration.
	}

	/**
	 * Cases 0, 3, 5, 6, 18 and 20 hand the received throwable to jl.a_2.a, with a fixed message or
	 * without one. Cases 2, 4, 14 and 17 hand it text built from the value. Cases 12 and 19 do
	 * nothing. Every other index must receive a Throwable, because the default casts to one.
	 */
	@Override
	public void g(Object x0) {
		switch (caseIndex) {
			case 0:
				jl.a_2.a.f((Throwable) x0, "Error getting GM alert");
				return;
			case 2: {
				GuardianAlarmParameters parameters = (GuardianAlarmParameters) x0;
				// Case 2 fills the two %s placeholders with the GUARDIAN_ALARMS_TYPE key and the
				// parameters' toString.
				jl.a_2.a.a("[%s]: %s", FeatureToggle.GUARDIAN_ALARMS_TYPE.getKey(), parameters.toString());
				return;
			}
			case 3:
				jl.a_2.a.f((Throwable) x0, "Failed to fetch remove user vehicles parameters");
				return;
			case 4: {
				SwitchVersionToggleParameters parameters = (SwitchVersionToggleParameters) x0;
				// Case 4 joins the CAC_DEPARTURE key and the parameters into one bracketed string.
				jl.a_2.a.a("[" + FeatureToggle.CAC_DEPARTURE.getKey() + "]: " + parameters);
				return;
			}
			case 5:
				jl.a_2.a.f((Throwable) x0, "Failed to fetch data");
				return;
			case 6:
				jl.a_2.a.f((Throwable) x0, "Error updating assistance info");
				return;
			case 12:
				return;
			case 14:
				jl.a_2.a.a("onAllFeaturesOff(%s)", (Boolean) x0);
				return;
			case 17: {
				TouchEventData touchEventData = (TouchEventData) x0;
				jl.a_2.a.a(touchEventData.event.toString());
				return;
			}
			case 18:
				jl.a_2.a.f((Throwable) x0, "climate button onMove");
				return;
			case 19:
				return;
			case 20:
				jl.a_2.a.e((Throwable) x0);
				return;
			case 21: {
				// The privacy policy was accepted on the sign-in path (page 2 of setPageTitle):
				// sign-in starts now. The create-account URL paired with it is not needed here.
				LandingPresenter.LandingView landingView = (LandingPresenter.LandingView) this.argument;
				GuidesWithAttributes pageAndUrl = (GuidesWithAttributes) x0;
				// Only page 2 acts. Calling equals on the boxed 2 means a null or different page
				// value is simply ignored.
				if (Integer.valueOf(2).equals(pageAndUrl.first)) {
					landingView.hideRetry();
				}
				return;
			}
			default:
				// Indices without their own case land here: 1, 7 to 11, 13, 15, 16, and 22 and up.
				jl.a_2.a((Throwable) x0);
				return;
		}
	}

	@Override
	public boolean test(Object x0) {
		switch (caseIndex) {
			case 0: {
				RemoteFunction remoteFunction2 = (RemoteFunction) x0;
				// Case 0 passes only functions that are not in error.
				return !remoteFunction2.isError();
			}
			case 1:
				return !((Boolean) x0).booleanValue();
			case 2: {
				InAppUpdateRepository.AvailabilityStatus availabilityStatus = (InAppUpdateRepository.AvailabilityStatus) x0;
				rg.i.e(availabilityStatus, "availabilityStatus");
				// Case 2 passes only RECOMMENDED_AVAILABLE; every other status is dropped.
				if (availabilityStatus == InAppUpdateRepository.AvailabilityStatus.RECOMMENDED_AVAILABLE) {
					return true;
				}
				return false;
			}
			case 4: {
				List errors = (List) x0;
				return !errors.isEmpty();
			}
			case 5:
				return !((Boolean) x0).booleanValue();
			case 6:
				return ((RemoteFunction) x0).isInProgress();
			case 7: {
				TelbeRioEvents.TelbeRioEvent telbeRioEvent = (TelbeRioEvents.TelbeRioEvent) x0;
				rg.i.e(telbeRioEvent, "it");
				return telbeRioEvent instanceof TelbeRioEvents.TelbeRioEvent.StartedEvent;
			}
			case 8: {
				List items = (List) x0;
				rg.i.e(items, "it");
				return !items.isEmpty();
			}
			case 11: {
				Holder holder = (Holder) x0;
				rg.i.e(holder, "onTouchEvent");
				// Case 11 reads the Holder's value as a ClimateButtonPresenter.ViewState and
				// passes it only while that state is idle.
				return ((ClimateButtonPresenter.ViewState) holder.value).isIdle();
			}
			case 12: {
				Screen screen = (Screen) x0;
				// The non-short-circuit | evaluates all six comparisons but gives the same result
				// as ||: the six listed screens fail and every other screen passes.
				return !((screen == Screen.DEBUG_MENU)
						| (screen == Screen.SUBSCRIPTION_NOTIFICATION)
						| (screen == Screen.ALARM_SOUNDING)
						| (screen == Screen.HEALTH)
						| (screen == Screen.SECURITY_DETAILS)
						| (screen == Screen.PARKED_LOCATION));
			}
			case 13: {
				Boolean it3 = (Boolean) x0;
				rg.i.e(it3, "it");
				return it3;
			}
			case 14:
				return (Boolean) x0;
			case 15: {
				String value = (String) x0;
				// Case 15 rejects only the empty string. "A" passes, and so does null, since
				// "".equals(null) is false.
				return !"".equals(value);
			}
			case 16: {
				String str = (String) x0;
				// Case 16 accepts exactly four ASCII digits, because matches tests the whole
				// string. "1234" passes, while "123" and "12a4" fail.
				if ((str.length() == 4) && (str.matches("[0-9]+"))) {
					return true;
				}
				return false;
			}
			case 17: {
				Boolean hasInternet = (Boolean) x0;
				rg.i.e(hasInternet, "hasInternet");
				return hasInternet;
			}
			case 18: {
				VehicleClickedInfo vehicleClickedInfo = (VehicleClickedInfo) x0;
				// Case 18 drops clicks on vehicles that are still provisioning.
				return !vehicleClickedInfo.isProvisioning;
			}
			case 19: {
				String it4 = (String) x0;
				rg.i.e(it4, "it");
				if (it4.length() > 0) {
					return true;
				}
				return false;
			}
			case 20: {
				CacStatus cacStatus = (CacStatus) x0;
				rg.i.e(cacStatus, "it");
				// Case 20 passes only when CAC is not active.
				return !cacStatus.isActive();
			}
			case 21: {
				Boolean it5 = (Boolean) x0;
				rg.i.e(it5, "it");
				return it5;
			}
			default: {
				// Indices 3, 9 and 10, and 22 and up, land here and return the Boolean unchanged.
				Boolean bool2 = (Boolean) x0;
				rg.i.e(bool2, "visibility");
				return bool2;
			}
		}
	}
}
