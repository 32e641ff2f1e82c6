/*
 * One class serves as an RxJava Function, BiFunction and Action, and the index fixed at
 * construction picks which small conversion each call performs. The one-argument apply turns a
 * single stream value into another, for example a screen into its analytics name or a vehicle
 * status into one of its fields. The two-argument apply merges two values, for example password
 * fields into a mismatch flag, a setting plus update flag into a UI state, or climate parts into
 * combiner objects. run records a vehicle socket disconnect and needs the owner passed to the
 * second constructor. Some two-argument cases change the combiner they receive and return that
 * same object.
 */
package analytics;

import app.account.ui.AccountPresenter;
import geometry.ClimateController;
import app.climate2.ClimatePresenter;
import app.compat.ServiceUtils;
import app.connectionstate.ConnectionState;
import app.syteno.SyteNoSettingBase;
import app.syteno.ServiceSubscriptionBase;
import app.syteno.ValidSyteNoSetting;
import app.expiry.ExpiredModelRepository;
import jalvano.ViolationState;
import app.di.features.JlrLocation;
import app.more.menu.MorePresenter;
import retrofit2.Response;
import app.util.pair.Pair2;
import app.remote.vehicle.SocketState;
import app.climate.TransportStatus;
import app.units.UnitsOfMeasurement;
import app.vehicle2.VehicleStatusAndAttributes;
import app.di7.VehicleClickedInfo;

import com.prireto.jaguar.api.cvp.CvpAuth;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.peltevo.GuardianAlarmInfo;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareParamsV1;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.CombinationsOfEngineType;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.ContactInfoObject;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.belrevan.EvBelrevanStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity;
import com.prireto.jaguar.feature.ev.notification.presentation.SyteNoUiState;
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.router.Screen;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The same index means unrelated things in each form: index 3 checks a response in apply(Object)
 * but pairs a screen with a flag in apply(Object, Object), so the caller must pair the index with
 * the interface it actually calls.
 */
public final class DispatchFunction implements Function<Object, Object>, BiFunction<Object, Object, Object>, io.reactivex.functions.Action {
    /**
     * Final, so an instance keeps one behaviour for life; out-of-range values are not rejected and
     * fall to each switch's default branch.
     */
    public final int index;
    /**
     * Leaves owner null, so an instance built here is only for the apply forms; calling run on it
     * fails with a NullPointerException at the storage access.
     */
    public DispatchFunction(int i) {
        this.index = i;
    }

    /** Owner of the Action form (run). */
    public Object owner;

    /**
     * Owner must be a VehicleSocketClient when run is called, otherwise the cast in run throws
     * ClassCastException.
     */
    public DispatchFunction(int i, Object owner) {
        this.index = i;
        this.owner = owner;
    }

    /**
     * Action form. Index 1: the vehicle socket's session stream ended: the socket counts as
     * disconnected from now, with the time stored as the socket timestamp.
     */
    @Override
    public void run() {
        app.remote.vehicle.VehicleSocketClient client = (app.remote.vehicle.VehicleSocketClient) owner;
        // Read once so the stored timestamp and the emitted state carry exactly the same value.
        long currentTimeMillis = System.currentTimeMillis();
        // Storage is written before the state is emitted, so anything reacting to the new state
        // can already read this timestamp back.
        client.secureStorage.put(currentTimeMillis, "SOCKET_TIMESTAMP_KEY");
        // Connected is false here, so after this call subscribers see the socket as down, stamped
        // with the time just stored.
        client.stateSubject.g(new app.remote.vehicle.SocketState(currentTimeMillis, false));
    }

    /**
     * Indices 0 to 28 have their own branches; any other index, negative ones included, runs the
     * default branch and expects a UserInfo.
     */
    @Override
    public Object apply(Object o) {
        switch (index) {
            case 0: {
                // A null screen makes the switch below throw a NullPointerException.
                Screen screen = (Screen) o;
                String serverValue;
                // The mapping is not one-to-one: CHANGE_PASSWORD_NEW and CHANGE_PASSWORD_SUCCESS
                // both give "change_password_new", and SEND_TO_CAR and SEND_TO_CAR_SETTINGS both
                // give "send-to-car-map", so the name alone cannot recover the screen. Examples:
                // MAIN gives "home", CLIMATE_FUEL gives "climate-foh".
                switch (screen) {
                    case ACCEPT_RULES:
                        serverValue = "accept-rules";
                        break;
                    case ADD_VEHICLE:
                        serverValue = "add-vehicle";
                        break;
                    case ALARM_SOUNDING:
                        serverValue = "alarm-alert";
                        break;
                    case APP_SETTINGS:
                        serverValue = "app-settings";
                        break;
                    case BEEP_AND_FLASH:
                        serverValue = "beep-and-flash";
                        break;
                    case BIOMETRIC_AUTHENTICATION_PROMPT:
                        serverValue = "biometric-authentication-prompt";
                        break;
                    case ENABLE_BIOMETRIC_PROMPT:
                        serverValue = "enable-biometric-prompt";
                        break;
                    case CALL_ASSISTANCE:
                        serverValue = "call-assistance";
                        break;
                    case CAC:
                        serverValue = "cac";
                        break;
                    case CHANGE_PASSWORD_CURRENT:
                        serverValue = "change_password";
                        break;
                    case CHANGE_PASSWORD_NEW:
                        serverValue = "change_password_new";
                        break;
                    case CHANGE_PASSWORD_SUCCESS:
                        serverValue = "change_password_new";
                        break;
                    case CHANGE_PIN_NEW_CONFIRM:
                        serverValue = "change_pin_new_confirm";
                        break;
                    case CHARGE_DETAIL_SCREEN:
                        serverValue = "charge-detail-screen";
                        break;
                    case CLIMATE:
                        serverValue = "climate";
                        break;
                    case CLIMATE_ENGINE:
                        serverValue = "climate-engine";
                        break;
                    case CLIMATE_EV:
                        serverValue = "climate-ev";
                        break;
                    case CLIMATE_FUEL:
                        serverValue = "climate-foh";
                        break;
                    case CONNECT_ACCOUNTS:
                        serverValue = "connect-accounts";
                        break;
                    case CREATE_ACCOUNT:
                        serverValue = "create_account";
                        break;
                    case CREATE_ACCOUNT_ALREADY_EXISTS:
                        serverValue = "create_account_already_exists";
                        break;
                    case CREATE_ACCOUNT_CONFIRM:
                        serverValue = "create_account_confirmation";
                        break;
                    case CREATE_ACCOUNT_ERROR:
                        serverValue = "create_account_error";
                        break;
                    case CUSTOMER_FEEDBACK:
                        serverValue = "customer-feedback";
                        break;
                    case DEBUG_MENU:
                        serverValue = "debug";
                        break;
                    case DOOR_LOCK:
                        serverValue = "door-lock";
                        break;
                    case HEALTH:
                        serverValue = "health";
                        break;
                    case EDIT_NICKNAME:
                        serverValue = "edit-nickname";
                        break;
                    case EDIT_REG_NUMBER:
                        serverValue = "edit-registration";
                        break;
                    case EV_CHARGE:
                        serverValue = "ev-charge";
                        break;
                    case FEATURE_GUIDE:
                        serverValue = "feature-guide";
                        break;
                    case FEATURE_GUIDES_LIST:
                        serverValue = "feature-guides-list";
                        break;
                    case FORCED_UPDATE:
                        serverValue = "forced-update";
                        break;
                    case GUARDIAN_MODE_ALERT:
                        serverValue = "guardian-alert";
                        break;
                    case JOURNEYS:
                        serverValue = "journeys";
                        break;
                    case JOURNEYS_FILTER:
                        serverValue = "journeys-filter";
                        break;
                    case JOURNEYS_DETAILS:
                        serverValue = "journeys-details";
                        break;
                    case LANDING:
                        serverValue = "landing";
                        break;
                    case ACCOUNT:
                        serverValue = "account";
                        break;
                    case LICENSE_INFORMATION:
                        serverValue = "license-information";
                        break;
                    case LOADING:
                        serverValue = "loading";
                        break;
                    case MAIN:
                        serverValue = "home";
                        break;
                    case MAIN_WITHOUT_VEHICLES:
                        serverValue = "home-without-vehicle";
                        break;
                    case MORE:
                        serverValue = "more";
                        break;
                    case NEW_FEATURE_ONBOARDING:
                        serverValue = "new-feature-onboarding";
                        break;
                    case NO_VEHICLES_MORE:
                        serverValue = "more-without-vehicle";
                        break;
                    case PARKED_LOCATION:
                        serverValue = "parked-map";
                        break;
                    case PERSONALISATION:
                        serverValue = "adts-personalisation";
                        break;
                    case PIN_ENTRY:
                        serverValue = "pin-entry";
                        break;
                    case REMOTE:
                        serverValue = "remote";
                        break;
                    case REMOTE_WARNINGS:
                        serverValue = "remote-warnings";
                        break;
                    case REMOVE_VEHICLE:
                        serverValue = "remove-vehicle";
                        break;
                    case RESET_PASSWORD_CONFIRM:
                        serverValue = "reset_password_confirmation";
                        break;
                    case RESET_PASSWORD_ERROR:
                        serverValue = "reset_password_error";
                        break;
                    case RESET_PASSWORD_REQUEST:
                        serverValue = "reset_password";
                        break;
                    case SECURITY_DETAILS:
                        serverValue = "security-detail-screen";
                        break;
                    case SEATS:
                        serverValue = "seats";
                        break;
                    case SEND_TO_CAR:
                    case SEND_TO_CAR_SETTINGS:
                        serverValue = "send-to-car-map";
                        break;
                    case SERVER_DOWN:
                        serverValue = "server-down";
                        break;
                    case SIGN_IN:
                        serverValue = "sign-in";
                        break;
                    case STOLEN:
                        serverValue = "stolen";
                        break;
                    case SUBSCRIPTION_DETAIL:
                        serverValue = "subscription_detail";
                        break;
                    case SUBSCRIPTION_NOTIFICATION:
                        serverValue = "subscription-renewal-notification";
                        break;
                    case SUBSCRIPTIONS:
                        serverValue = "subscriptions";
                        break;
                    case UNIT_PREFERENCES:
                        serverValue = "unit-preferences";
                        break;
                    case USER_PROFILE:
                        serverValue = "contact-details";
                        break;
                    case VEHICLE_SETTINGS:
                        serverValue = "vehicle-settings";
                        break;
                    case VEHICLE_SWITCHER:
                        serverValue = "vehicle-switcher";
                        break;
                    case DELETE_ACCOUNT:
                        serverValue = "delete-account";
                        break;
                    case REAL_NAME_REGISTRATION_POPUP:
                        serverValue = "real-name-registration-popup";
                        break;
                    case REAL_NAME_REGISTRATION_FORM:
                        serverValue = "real-name-registration-form";
                        break;
                    default:
                        // A Screen constant with no case above reaches this throw, so adding a
                        // constant to Screen without adding its name here fails at runtime the
                        // first time that screen is mapped.
                        throw new EnumConstantNotPresentException(Screen.class, screen.toString());
                }
                // The screen travels with its name, which keeps the distinct screens apart even
                // where names repeat.
                return new SvtPresenter(screen, serverValue);
            }
            case 1:
                // Only the non-null check uses the controller; any non-null value maps to true.
                Intrinsics.checkNotNullParameter((ClimateController) o, "it");
                return Boolean.TRUE;
            case 2:
                // Any non-null state turns into Unit, so downstream sees only that an event
                // happened, not its content.
                Intrinsics.checkNotNullParameter((ViolationState) o, "it");
                return Unit.INSTANCE;
            case 3: {
                Response mnoResponse = (Response) o;
                // reading the field initializes the class
                int retries = BaiduPushRepository.DEFAULT_RETRIES;
                // The response content is not examined; every input gives true.
                return Boolean.TRUE;
            }
            case 4: {
                // Each element must be a ServiceState, or the cast in the loop throws
                // ClassCastException; the copy gives merge a correctly typed array of the same
                // length and order.
                Object[] objects = (Object[]) o;
                ServiceState[] runningStates = new ServiceState[objects.length];
                for (int i = 0; i < objects.length; ++i) {
                    runningStates[i] = (ServiceState) objects[i];
                }
                return ServiceState.merge(runningStates);
            }
            case 5:
                // Reduces each socket state to its connected flag, dropping the timestamp.
                return ((SocketState) o).connected;
            case 6:
                return ((FirmwareParamsV1) o).getVersionsList();
            case 7:
                // Builds the contact type from the contact info; the conversion itself lives in
                // ContactType.create.
                return AssistanceRepository.ContactType.create((ContactInfoObject) o);
            case 8: {
                RemoteFunction function = (RemoteFunction) o;
                // The function value is ignored; every input maps to the NO timeout.
                return BasePresenter.Timeout.NO;
            }
            case 9:
                Intrinsics.checkNotNullParameter((Boolean) o, "it");
                return Unit.INSTANCE;
            case 10: {
                GuardianAlarmInfo guardianAlarmInfo = (GuardianAlarmInfo) o;
                // A null alarm info throws here, before getId is reached.
                Intrinsics.checkNotNullParameter(guardianAlarmInfo, "obj");
                return guardianAlarmInfo.getId();
            }
            case 11:
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                // Any Unit event maps to the FEEDBACK menu item, so a click stream becomes a
                // stream of menu selections.
                return MorePresenter.MenuItem.FEEDBACK;
            case 12:
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                // Same pattern as index 11, but every event maps to ACCOUNT.
                return MorePresenter.MenuItem.ACCOUNT;
            case 13: {
                VehicleRepository.UpdateRequestStatus updateRequestStatus = (VehicleRepository.UpdateRequestStatus) o;
                // The constant is on the left, so a null status gives false instead of throwing;
                // only IDLE gives true.
                return VehicleRepository.UpdateRequestStatus.IDLE == updateRequestStatus;
            }
            case 14: {
                SolleTorPresenter.ServiceSubscriptionState serviceSubscriptionState = (SolleTorPresenter.ServiceSubscriptionState) o;
                // Whether remote services exist depends on both the subscribed services and the
                // vehicle type held in the state.
                return ServiceUtils.hasRemoteServices(serviceSubscriptionState.subscribedServices, serviceSubscriptionState.vehicleType);
            }
            case 15: {
                VehicleStatus vs = (VehicleStatus) o;
                Intrinsics.checkNotNullParameter(vs, "it");
                // Passes on only the provision configuration of the non-null status.
                return vs.getProvisionConfiguration();
            }
            case 16:
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                // Every Unit event maps to the APP_SETTING item.
                return app.callback.MorePresenter.MoreItem.APP_SETTING;
            case 17: {
                Set set = (Set) o;
                Intrinsics.checkNotNullParameter(set, "<this>");
                // True only when the set holds HBLF; a null set throws at the check above.
                return set.contains(ServiceName.HBLF);
            }
            case 18: {
                VehiclePosition vehiclePosition = (VehiclePosition) o;
                // Copies only latitude and longitude; nothing else from the position is kept.
                return new JlrLocation(vehiclePosition.getLatitude(), vehiclePosition.getLongitude());
            }
            case 19:
                return ((VehicleAttributes) o).getVehicleModel();
            case 20:
                return ((VehicleStatus) o).getSecurityStatus();
            case 21:
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                return AccountPresenter.AccountMenuItem.PROFILE;
            case 22:
                // The input is ignored and each call gives an empty string.
                return "";
            case 23: {
                List<VehicleType> list = (List<VehicleType>) o;
                Intrinsics.checkNotNullParameter(list, "vehicleTypes");
                // Starts as null so the first combine call receives null and the first vehicle
                // type.
                CombinationsOfEngineType combinationOfVehicles = null;
                for (VehicleType vehicleType : list) {
                    // Folds left to right: for a list [A, B] this runs combine(null, A), then
                    // combine(that result, B).
                    combinationOfVehicles = CombinationsOfEngineType.combine(combinationOfVehicles, vehicleType);
                }
                // An empty list never enters the loop, so the result stays null and ALL is
                // returned in its place.
                return combinationOfVehicles == null ? CombinationsOfEngineType.ALL : combinationOfVehicles;
            }
            case 24:
                Intrinsics.checkNotNullParameter((ExpiredModelRepository.ExpiredModel) o, "it");
                // Any non-null expired model maps to true.
                return Boolean.TRUE;
            case 25: {
                VehicleStatus vehicleStatus = (VehicleStatus) o;
                Intrinsics.checkNotNullParameter(vehicleStatus, "vehicleStatus");
                // True only when belrevan is TIMED and the EV climate is running. Because
                // `&&` short-circuits, getVehicleEvClimateState is not called unless the status is
                // TIMED.
                boolean result = vehicleStatus.getEvBelrevanStatus() == EvBelrevanStatus.TIMED && vehicleStatus.getVehicleEvClimateState().isEvClimateRunning();
                return io.reactivex.i.x(result);
            }
            case 26:
                // Turns any CharSequence, such as editable text, into an immutable String copy of
                // its current characters.
                return ((CharSequence) o).toString();
            case 27:
                // Keeps only the VIN of the clicked vehicle.
                return ((VehicleClickedInfo) o).vin;
            case 28:
                // Passes on the user's preferences.
                return ((UserInfo) o).getUserPreferences();
            default: {
                // Reached for every index not listed above, so an unexpected index casts its input
                // to UserInfo and may throw ClassCastException.
                UserInfo userInfo = (UserInfo) o;
                Intrinsics.checkNotNullParameter(userInfo, "userInfo");
                return userInfo.getContact();
            }
        }
    }

    /**
     * Indices 0 to 13 have their own branches; any other index runs the default branch, which
     * expects two Booleans.
     */
    @Override
    public Object apply(Object o1, Object o2) {
        switch (index) {
            case 0: {
                String password = (String) o1;
                String confirmPassword = (String) o2;
                // reading the field initializes the class
                int requestCode = ChangePasswordActivity.UNSET_FLAGS;
                // Emits true when the two entries differ, so true means mismatch. A null password
                // throws NullPointerException; a null confirmation gives true.
                return !password.equals(confirmPassword);
            }
            case 1: {
                SyteNoSettingBase syteNoSetting = (SyteNoSettingBase) o1;
                Boolean isUpdateCurrentlyActive = (Boolean) o2;
                // Both checks throw for null before the priority chain below runs.
                Intrinsics.checkNotNullParameter(syteNoSetting, "syteNoSetting");
                Intrinsics.checkNotNullParameter(isUpdateCurrentlyActive, "isUpdateCurrentlyActive");
                // The checks run in priority order. A setting that is not a
                // ValidSyteNoSetting always gives SETTING_UNKNOWN, whatever the update
                // flag says. An active update then outranks the enabled flag. For example, valid +
                // enabled + updating gives SETTING_UPDATING.
                return !(syteNoSetting instanceof ValidSyteNoSetting) ? SyteNoUiState.SETTING_UNKNOWN : isUpdateCurrentlyActive ? SyteNoUiState.SETTING_UPDATING : ((ValidSyteNoSetting) syteNoSetting).enabled ?SyteNoUiState.SETTING_ON : SyteNoUiState.SETTING_OFF;
            }
            case 2: {
                Boolean isConnected = (Boolean) o1;
                ServiceSubscriptionBase subscribedServices = (ServiceSubscriptionBase) o2;
                Intrinsics.checkNotNullParameter(isConnected, "hasConnection");
                Intrinsics.checkNotNullParameter(subscribedServices, "dataLoaded");
                // Puts the connection flag and the loaded subscriptions together, so consumers get
                // both in one object.
                return new ConnectionState(isConnected, subscribedServices);
            }
            case 3:
                // Pairs the screen with its flag; neither value is checked for null.
                return new Pair2<>((Screen) o1, (Boolean) o2);
            case 4: {
                // Unboxing to primitives throws NullPointerException if either input is null.
                boolean isBiometricAvailable = (Boolean) o1;
                boolean pinEqualsConfirm = (Boolean) o2;
                // True only when both are false: (false, false) gives true, while (true, false)
                // and (false, true) give false.
                return !isBiometricAvailable && !pinEqualsConfirm;
            }
            case 5:
                // Joins the climate combiner with temperature and user info into one state object.
                return new ClimatePresenter.CombinedState((ClimatePresenter.ClimateTypeCombiner) o1, (ClimatePresenter.TemperatureAndUserInfo) o2);
            case 6:
                // Same combiner type as index 7, but here built from interaction and temperature.
                return new ClimatePresenter.ClimateTypeCombiner<>((ClimatePresenter.InteractionAndTemperature) o1, (ClimateType) o2);
            case 7:
                // Same combiner type as index 6, but here built from the transport status.
                return new ClimatePresenter.ClimateTypeCombiner<>((TransportStatus) o1, (ClimateType) o2);
            case 8: {
                ClimatePresenter.ClimateTypeCombiner climateTypeCombiner = (ClimatePresenter.ClimateTypeCombiner) o1;
                VehicleStatusAndAttributes vehicleStatusAndAttributes = (VehicleStatusAndAttributes) o2;
                // Only the status-and-attributes argument is checked; a null combiner fails at the
                // next line.
                Intrinsics.checkNotNullParameter(vehicleStatusAndAttributes, "vehicleStatusAndAttributes");
                // Writes into the incoming combiner rather than a copy, so any other holder of
                // that object also sees the new security status and attributes.
                climateTypeCombiner.securityStatus = vehicleStatusAndAttributes.vehicleStatus.getSecurityStatus();
                climateTypeCombiner.vehicleAttributes = vehicleStatusAndAttributes.vehicleAttributes;
                // Returns the same instance it received, now with the two fields filled in.
                return climateTypeCombiner;
            }
            case 9: {
                ClimatePresenter.ClimateTypeCombiner climateTypeCombiner = (ClimatePresenter.ClimateTypeCombiner) o1;
                // Also changes the shared combiner in place.
                climateTypeCombiner.isSubmitted = (Boolean) o2;
                return climateTypeCombiner;
            }
            case 10:
                // Pairs a server value string with a flag.
                return new ClimatePresenter.ServerValueAndFlag((String) o1, (Boolean) o2);
            case 11: {
                Throwable throwable = (Throwable) o1;
                // The throwable is not used; the result is just the Unit from the second source.
                return (Unit) o2;
            }
            case 12:
                // The first value is ignored; the units from the second source pass through.
                return (UnitsOfMeasurement) o2;
            case 13: {
                Auth auth = (Auth) o1;
                CvpAuth cvpAuth = (CvpAuth) o2;
                // The CVP auth is not used; the first auth passes through unchanged.
                return auth;
            }
            default: {
                Boolean featureAvailable = (Boolean) o1;
                Boolean guidesAvailable = (Boolean) o2;
                // Both checks run before either value is unboxed, so a null input throws here.
                Intrinsics.checkNotNullParameter(featureAvailable, "featureAvailable");
                Intrinsics.checkNotNullParameter(guidesAvailable, "guidesAvailable");
                // Uses the non-short-circuit & on primitives, which gives the same result as &&:
                // true only when both the feature and its guides are available.
                return featureAvailable.booleanValue() & guidesAvailable.booleanValue();
            }
        }
    }
}
