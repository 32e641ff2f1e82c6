/*
 * Merges three stream values into one result, with caseIndex choosing how. Case 0 merges three
 * service states and case 2 builds journeys data from all three inputs. Other cases use only some
 * inputs: case 1 drops the first flag, case 3 drops the vehicle model, case 5 drops the middle
 * value and case 6 drops the first. Index 4, and any index above 6, returns the list only when the
 * two flags allow it.
 */
package app.remote2;

import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.PelteVoSystemSettings;
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter;

import peltevo.PelteVoPresenter;

import java.util.List;
import java.util.Set;

public final class ThreeWayCombiner implements io.reactivex.functions.g {
	public final int caseIndex;

	public ThreeWayCombiner(int caseIndex) {
		this.caseIndex = caseIndex;
	}

	@Override
	public final Object c(Object o1, Object o2, Object o) {
		switch (caseIndex) {
			case 6:
				// Guardian settings changes: the change only triggers; the current status and
				// system settings are paired for the time display.
				return new PelteVoPresenter.StatusAndSystemSettings((PelteVoStatus) o2, (PelteVoSystemSettings) o);
			case 5:
				// Vehicle settings remote section: journey recording row from the tracking flag,
				// wake-up timer row from the vehicle's services; the attributes only re-trigger.
				return new solletor.wiring.RemoteSectionViewState((Boolean) o1, (Boolean) o);
			case 0:
				ServiceState availability = (ServiceState) o1;
				ServiceState unavailability = (ServiceState) o2;
				ServiceState httpStatus = (ServiceState) o;
				// The merge itself is done by ServiceState.merge, which receives availability,
				// unavailability and HTTP status in that order.
				return ServiceState.merge(availability, unavailability, httpStatus);
			case 1:
				Boolean bool = (Boolean) o1;
				PelteVoUserSettings pelteVoUserSettings = (PelteVoUserSettings) o2;
				PelteVoSystemSettings pelteVoSystemSettings = (PelteVoSystemSettings) o;
				rg.i.e(bool, "<anonymous parameter 0>");
				rg.i.e(pelteVoUserSettings, "userSettings");
				rg.i.e(pelteVoSystemSettings, "systemSettings");
				// The first flag only has to be present; its value plays no part in the result.
				return new PelteVoPresenter.UserSettingsHolder(pelteVoUserSettings, pelteVoSystemSettings);
			case 2:
				UserInfo userInfo = (UserInfo) o1;
				List countries = (List) o2;
				VehicleAttributes countryObject = (VehicleAttributes) o;
				return new JourneysPresenter.JourneysData(userInfo, countries, countryObject);
			case 3:
				Set set = (Set) o1;
				VehicleModel model = (VehicleModel) o2;
				VehicleType type = (VehicleType) o;
				return new SolleTorPresenter.ServiceSubscriptionState(set, type);
			default:
				Boolean b1 = (Boolean) o1;
				Boolean b2 = (Boolean) o2;
				List openTimingTypes = (List) o;
				rg.i.e(b1, "isInhibited");
				rg.i.e(b2, "isValidScreen");
				rg.i.e(openTimingTypes, "items");
				// Example: isInhibited false and isValidScreen true return the list. If the value
				// is inhibited, or the screen is not valid, fg.v_2.a is returned instead.
				return b1.booleanValue() || !b2.booleanValue() ? fg.v_2.a : openTimingTypes;
		}
	}
}
