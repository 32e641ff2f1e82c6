/*
 * Provides small RxJava building blocks (an action, a two-value combiner, a one-value mapper and a
 * predicate) all selected by a single opId fixed at construction. The same number picks unrelated
 * operations in each interface, so an instance only makes sense as the one role it is passed for.
 * The combiner mostly packs two stream values into holder objects or compares them. The mapper
 * turns service states, clicks, events and settings into enums, strings or derived values, and the
 * predicate filters items such as states, flags, lengths and errors. There are no instance fields
 * beyond opId; the one mutation is combiner case 6, which writes into the combiner object it
 * receives.
 */
package app.callbacks;

import android.graphics.Point;

import androidx.navigation.s_2;

import app.account.ui.AccountPresenter;
import animation.AnimationPresenter;
import app.biometrics3.PinRepository;
import app.cac2.CacPresenter;
import garletia.ChargePeriodTimeRange;
import app.climate2.ClimatePresenter;
import app.compat.ServiceUtils;
import app.climate3.EccClimatePresenter;
import app.syteno.EmptySubscriptionPackages;
import app.feedback2.FeedbackContent;
import peltevo.PelteVoPresenter;
import app.peltevo.settings.PelteVoSettings;
import app.journeys.ConnectionAndJourneyHolder;
import app.location.VehiclePositionStub;
import logging.AppLogger;
import app.more.menu.MorePresenter;
import app.more.PortalLinkWithMarket;
import app.di5.NotificationMessage;
import app.di5.NotificationsViewModel;
import pinentry.PinEntryEvent;
import app.reauth.ReauthDialogFragment;
import app.injection2.SubscriptionPackageModel;
import app.ui.OnboardingResult;
import app.vehicle2.VehicleStatusAndAttributes;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.prireto.jaguar.api.error.exceptions.ApiDetailException;
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteServiceProgressState;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.ContactInfoObject;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributesResponse;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.feature.pin.BiometricSensorState;
import com.prireto.jaguar.feature.pin.changepin.ChangePinActivity;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;

import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class RemoteStreamFunctions implements Function, Predicate, Action, BiFunction {
    /**
     * Branch selector for every method. For example, 5 means a temperature comparison in the
     * combiner, an error-to-timeout mapping in the mapper and a feature check in the predicate.
     */
    public final int opId;

    public RemoteStreamFunctions(int i) {
        this.opId = i;
    }

    @Override
    public void run() {
        // Every opId except 6 writes the refresh message to AppLogger when the action runs; 6 does
        // nothing.
        if (this.opId != 6) {
            AppLogger.INSTANCE.log("WAUA status refreshed");
        }
    }

    @Override
    public Object apply(Object input, Object obj2) throws Exception {
        // Two-value combiner. Cases 0 to 11 are explicit, and any other opId reaches the
        // active-services check in default.
        switch (opId) {
            case 0:
                NotificationMessage notification = (NotificationMessage) input;
                Boolean flag = (Boolean) obj2;
                return new NotificationsViewModel.NotificationsInfo(notification, flag);
            case 1:
                ServiceState updatedServiceState = (ServiceState) input;
                ServiceState currentServiceState = (ServiceState) obj2;
                // The first stream's state goes into ServiceState.merge first and the second
                // stream's state goes second, so the order in which the streams are combined is
                // preserved.
                Intrinsics.checkNotNullParameter(updatedServiceState, "RHON");
                Intrinsics.checkNotNullParameter(currentServiceState, "RHOFF");
                return ServiceState.merge(updatedServiceState, currentServiceState);
            case 2:
                VehicleStatus vehicleStatus = (VehicleStatus) input;
                VehicleAttributes vehicleAttributes = (VehicleAttributes) obj2;
                Type type = VehicleRepository.vehicleAttributesListType;
                Intrinsics.checkNotNullParameter(vehicleStatus, "vehicleStatus");
                Intrinsics.checkNotNullParameter(vehicleAttributes, "vehicleAttributes");
                return new VehicleStatusAndAttributes(vehicleStatus, vehicleAttributes);
            case 3:
                Boolean isJourneyEnabled = (Boolean) input;
                OnboardingResult onboardingResult = (OnboardingResult) obj2;
                return new ConnectionAndJourneyHolder(isJourneyEnabled, onboardingResult);
            case 4:
                String vin = (String) input;
                Boolean isAlarmActive = (Boolean) obj2;
                return new ChargePresenter.ServiceKey(vin, isAlarmActive);
            case 5:
                Temperature temperature = (Temperature) input;
                Temperature serverTemperature = (Temperature) obj2;
                Intrinsics.checkNotNullParameter(temperature, "userTemperature");
                Intrinsics.checkNotNullParameter(serverTemperature, "serverTemperature");
                // Compares only the server values, not the whole objects. A user temperature whose
                // server value differs from the server's own gives true, and matching values give
                // false.
                return temperature.getServerValue() != serverTemperature.getServerValue() ? true : false;
            case 6:
                ClimatePresenter.ClimateTypeCombiner climateTypeCombiner = (ClimatePresenter.ClimateTypeCombiner) input;
                VehicleStatusAndAttributes vehicleStatusAndAttributes = (VehicleStatusAndAttributes) obj2;
                climateTypeCombiner.getClass();
                Intrinsics.checkNotNullParameter(vehicleStatusAndAttributes, "vehicleStatusAndAttributes");
                // The combiner passed in is changed in place and returned: securityStatus and
                // vehicleAttributes are overwritten with the latest pair, so any other holder of
                // the same object sees the new values.
                climateTypeCombiner.securityStatus = vehicleStatusAndAttributes.vehicleStatus.getSecurityStatus();
                climateTypeCombiner.vehicleAttributes = vehicleStatusAndAttributes.vehicleAttributes;
                return climateTypeCombiner;
            case 7:
                // Packs both values into a Kotlin Pair without null checks; the casts are the only
                // validation.
                return new Pair<>((io.reactivex.subjects.a_2) input, (VehicleStatusAndAttributes) obj2);
            case 8:
                return new ClimatePresenter.ClimateTypeCombiner((BaseRemotePresenter.FunctionState) input, (ClimateType) obj2);
            case 9:
                return new ClimatePresenter.TemperatureAndUserInfo((UserInfo) input, (Temperature) obj2);
            case 10:
                return new FeedbackContent((String) input, (String) obj2);
            case 11:
                ChargePeriodTimeRange chargePeriodTimeRange = (ChargePeriodTimeRange) input;
                List chargePeriods = (List) obj2;
                Intrinsics.checkNotNullParameter(chargePeriodTimeRange, "initialChargeProfile");
                Intrinsics.checkNotNullParameter(chargePeriods, "chargePeriodList");
                // Throws, failing the stream, when the list is non-empty and its first period
                // equals the initial profile. For example, with list [A, B] and profile A it
                // throws, while list [B, A] or an empty list returns A.
                if (!chargePeriods.isEmpty() && Intrinsics.areEqual(chargePeriodTimeRange, chargePeriods.get(0))) {
                    throw new Exception();
                }
                return chargePeriodTimeRange;
            default:
                Set set = (Set) input;
                VehicleType vehicleType = (VehicleType) obj2;
                Intrinsics.checkNotNullParameter(set, "activeServices");
                Intrinsics.checkNotNullParameter(vehicleType, "vehicleType");
                // True only for a PHEV whose active services pass both hasRhonService and
                // hasEccForElectrified. Every other vehicle type gives false without the set being
                // inspected.
                return vehicleType != VehicleType.PHEV || !ServiceUtils.hasRhonService(set) || !ServiceUtils.hasEccForElectrified(set, vehicleType) ? false : true;
        }
    }

    @Override
    public Object apply(Object input) throws ApiDetailException {
        switch (opId) {
            case 0:
                ServiceName serviceName = (ServiceName) input;
                Intrinsics.checkNotNullParameter(serviceName, "t");
                return serviceName.name();
            case 1:
                ServiceState serviceState = (ServiceState) input;
                // Collapses the detailed service states. STARTING, STARTED, DELIVERED, DELAYED and
                // LONG_DELAYED all become IN_PROGRESS, SUCCESS and FAILED map to SUCCESS and
                // ERROR, and any other constant becomes IDLE.
                switch (serviceState) {
                    case STARTING:
                    case STARTED:
                    case DELIVERED:
                    case DELAYED:
                    case LONG_DELAYED:
                        return RemoteServiceProgressState.IN_PROGRESS;
                    case SUCCESS:
                        return RemoteServiceProgressState.SUCCESS;
                    case FAILED:
                        return RemoteServiceProgressState.ERROR;
                    default:
                        return RemoteServiceProgressState.IDLE;
                }
            // The input is only cast, so an item of another type still throws; every String item
            // maps to true. Case 3 does the same for Booleans.
            case 2:
                String text = (String) input;
                return true;
            case 3:
                Boolean flag = (Boolean) input;
                return true;
            case 4:
                List vehicleAttributesResponseList = (List) input;
                Type type = VehicleRepository.vehicleAttributesListType;
                Intrinsics.checkNotNullParameter(vehicleAttributesResponseList, "vehicleAttributesResponseList");
                // The list is presized from the input's size, or 10 when that size is not known,
                // and input order is kept. Each pair holds the String first and the response
                // second, and s_2.w receives them the other way round.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vehicleAttributesResponseList, 10));
                for (Pair pair : (Iterable<Pair>) vehicleAttributesResponseList) {
                    Object second = pair.getSecond();
                    // A null half in any pair stops the whole mapping with an exception, and no
                    // partial list is returned.
                    Intrinsics.checkNotNullExpressionValue(second, "it.second");
                    VehicleAttributesResponse response = (VehicleAttributesResponse) second;
                    Object first = pair.getFirst();
                    Intrinsics.checkNotNullExpressionValue(first, "it.first");
                    list.add(s_2.w(response, (String) first));
                }
                return list;
            case 5:
                Throwable error = (Throwable) input;
                // The throwable is not inspected; every error maps to BasePresenter.Timeout.SHORT
                // handed to i.x.
                return io.reactivex.i.x(BasePresenter.Timeout.SHORT);
            case 6:
                VehicleAttributes attributes = (VehicleAttributes) input;
                Intrinsics.checkNotNullParameter(attributes, "it");
                return attributes.getVehicleModel().getIcon();
            case 7:
                RemoteFunction remoteFunction = (RemoteFunction) input;
                Intrinsics.checkNotNullParameter(remoteFunction, "remoteFunction");
                // True only for FAILED; every other state, in-progress ones included, gives false.
                return remoteFunction.serviceState == ServiceState.FAILED;
            case 8:
                Throwable throwable = (Throwable) input;
                Intrinsics.checkNotNullParameter(throwable, "it");
                // The throwable is ignored, and the result is always the shared
                // EmptySubscriptionPackages instance.
                return EmptySubscriptionPackages.INSTANCE;
            case 9:
                Unit privacyClick = (Unit) input;
                Intrinsics.checkNotNullParameter(privacyClick, "it");
                // Click events carry no data, so each one maps to a fixed menu item. Cases 10 and
                // 18 follow the same pattern for other items.
                return MorePresenter.MenuItem.PRIVACY;
            case 10:
                Unit vehicleSwitcherClick = (Unit) input;
                Intrinsics.checkNotNullParameter(vehicleSwitcherClick, "it");
                return MorePresenter.MenuItem.VEHICLE_SWITCHER;
            case 11:
                PelteVoSettings settings = (PelteVoSettings) input;
                Intrinsics.checkNotNullParameter(settings, "it");
                // Copies the push flag, the SMS flag and the default alarm duration from the
                // nested user settings into a new PelteVoUserSettings.
                return new PelteVoUserSettings(settings.user.isPushEnabled(), settings.user.isSmsEnabled(), settings.user.defaultAlarmDuration);
            case 12:
                Long time = (Long) input;
                Intrinsics.checkNotNullParameter(time, "time");
                // Uses the parity of the tick: 0, 2 and 4 give MEASUREMENTS, while 1, 3 and also
                // -1 give BANDS. As a counter increases, the display therefore alternates on each
                // emission.
                return Long.valueOf(time.longValue() % ((long) 2)) == 0L ? CacPresenter.DisplayMode.MEASUREMENTS : CacPresenter.DisplayMode.BANDS;
            case 13:
                ChargeButtonInteraction chargeInteraction = (ChargeButtonInteraction) input;
                return chargeInteraction.interaction;
            case 14:
                AnimationPresenter.Pair viewStateHolder = (AnimationPresenter.Pair) input;
                final Point center = ClimateButtonPresenter.buttonCenter;
                Intrinsics.checkNotNullParameter(viewStateHolder, "viewStateHolder");
                // Only the first element of the pair is used. It is read as a user interaction and
                // converted with RemoteButtonInteraction.from; the second element is ignored.
                BaseRemotePresenter.UserInteraction userInteraction = (BaseRemotePresenter.UserInteraction) viewStateHolder.first;
                return RemoteButtonInteraction.from(userInteraction);
            case 15:
                EccClimatePresenter.BooleanPair targetTemperatureChanging = (EccClimatePresenter.BooleanPair) input;
                Intrinsics.checkNotNullParameter(targetTemperatureChanging, "targetTemperatureChanging");
                return targetTemperatureChanging.enabled;
            case 16:
                RemoteButtonInteraction buttonInteraction = (RemoteButtonInteraction) input;
                return buttonInteraction.interaction;
            case 17:
                BaseRemotePresenter.FunctionState remoteViewState = (BaseRemotePresenter.FunctionState) input;
                return remoteViewState.state;
            case 18:
                Unit preferencesClick = (Unit) input;
                Intrinsics.checkNotNullParameter(preferencesClick, "it");
                return AccountPresenter.AccountMenuItem.COMMUNICATION_PREFERENCES;
            case 19:
                ContactInfoObject contactInfo = (ContactInfoObject) input;
                // A null contact, or one without a stolen-tracking number, gives i.q with a new
                // Throwable. Otherwise the number string is handed to i.x.
                return contactInfo != null && contactInfo.hasStolenTrackingNumber() ? io.reactivex.i.x(contactInfo.getStolenTrackingNumber().getNumber()) : io.reactivex.i.q(new Throwable());
            case 20:
                PortalLink portalLink = (PortalLink) input;
                Intrinsics.checkNotNullParameter(portalLink, "<this>");
                // The link is wrapped with a null market as the second argument.
                return new PortalLinkWithMarket(portalLink, null);
            case 21:
                PinRepository.PinResult pinResult = (PinRepository.PinResult) input;
                // Every pin result maps to true, whatever its content.
                return true;
            case 22:
                BiometricSensorState sensorState = (BiometricSensorState) input;
                return sensorState.isEnabled();
            case 23:
                PinEntryEvent enterPinEvent = (PinEntryEvent) input;
                final int finalValue = ChangePinActivity.NONE;
                // The entered text is converted with toString, and the event is not null-checked
                // first.
                return enterPinEvent.text.toString();
            case 24:
                Unit event = (Unit) input;
                Intrinsics.checkNotNullParameter(event, "it");
                // Every click maps to the empty string.
                return "";
            case 25:
                UserInfo.UserPreferences preferences = (UserInfo.UserPreferences) input;
                return preferences.getUnitsOfMeasurement();
            case 26:
                UserInfo.Contact contact = (UserInfo.Contact) input;
                Intrinsics.checkNotNullParameter(contact, "contact");
                return contact.getFirstName();
            case 27:
                RemoteFunction function = (RemoteFunction) input;
                // Returns the function's own isInProgress answer unchanged.
                return function.isInProgress();
            default:
                ServiceName name = (ServiceName) input;
                Intrinsics.checkNotNullParameter(name, "it");
                return name.name();
        }
    }

    @Override
    public boolean test(Object input) {
        switch (opId) {
            case 0:
                RemoteFunction remoteFunction = (RemoteFunction) input;
                // Passes every function whose state is not IN_PROGRESS.
                return remoteFunction.state != RemoteFunction.State.IN_PROGRESS ? true : false;
            case 1:
                Boolean value = (Boolean) input;
                // Unboxing a null Boolean here throws NullPointerException, whereas cases 2, 3, 8
                // and the default null-check first with a named parameter.
                return value;
            case 2:
                Boolean enabled = (Boolean) input;
                Intrinsics.checkNotNullParameter(enabled, "it");
                return enabled;
            case 3:
                Boolean active = (Boolean) input;
                Intrinsics.checkNotNullParameter(active, "it");
                return active;
            case 4:
                PelteVoPresenter.DateAndStatus dateAndPelteVoStatus = (PelteVoPresenter.DateAndStatus) input;
                Intrinsics.checkNotNullParameter(dateAndPelteVoStatus, "dateAndPelteVoStatus");
                // Passes only when the nested status is INACTIVE.
                return dateAndPelteVoStatus.status.getStatus() != Status.INACTIVE ? false : true;
            case 5:
                PelteVoFeature feature = (PelteVoFeature) input;
                Intrinsics.checkNotNullParameter(feature, "pelteVoFeature");
                // Passes only the SCHEDULE feature; every other PelteVoFeature is dropped.
                return feature == PelteVoFeature.SCHEDULE ? true : false;
            case 7:
                return (Boolean) input;
            case 8:
                Boolean isMapInitialized = (Boolean) input;
                Intrinsics.checkNotNullParameter(isMapInitialized, "isMapInitialized");
                return isMapInitialized ? true : false;
            case 9:
                BaseRemotePresenter.FunctionState functionState = (BaseRemotePresenter.FunctionState) input;
                // Passes only functions whose service action is a ServiceActionAlarmOff or a
                // subclass of it.
                return functionState.function.serviceAction instanceof ServiceAction.ServiceActionAlarmOff;
            case 10:
                AnimationPresenter.Pair holder = (AnimationPresenter.Pair) input;
                final Point center = ClimateButtonPresenter.buttonCenter;
                Intrinsics.checkNotNullParameter(holder, "holder");
                ClimateButtonPresenter.ViewState viewState = (ClimateButtonPresenter.ViewState) holder.second;
                // Only the second element of the pair is read, and it passes only while the
                // climate button view state is IDLE.
                return viewState != ClimateButtonPresenter.ViewState.IDLE ? false : true;
            case 11:
                EccClimatePresenter.BooleanPair targetTemperatureChanging = (EccClimatePresenter.BooleanPair) input;
                Intrinsics.checkNotNullParameter(targetTemperatureChanging, "targetTemperatureChanging");
                return targetTemperatureChanging.inhibited;
            case 12:
                SubscriptionPackageModel model = (SubscriptionPackageModel) input;
                Intrinsics.checkNotNullParameter(model, "model");
                return model.subscriptionPackage.isRenewable();
            case 13:
                Pair pair = (Pair) input;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                int component1 = ((Number) pair.getFirst()).intValue();
                int component2 = ((Number) pair.getSecond()).intValue();
                // Passes while the first number is at least two below the second. For example, (3,
                // 5) passes, while (4, 5) and (5, 5) do not.
                return component1 >= component2 - 1 ? false : true;
            case 14:
                String currentChallenge = (String) input;
                // Passes only a challenge of exactly four characters, and a null string throws.
                return currentChallenge.length() != 4 ? false : true;
            case 15:
                Integer step = (Integer) input;
                final int finalValue = ReauthDialogFragment.UNSET;
                // Passes only the step value 6; every other step, including 5 and 7, is dropped.
                return step != 6 ? false : true;
            case 17:
                Throwable error = (Throwable) input;
                Intrinsics.checkNotNullParameter(error, "it");
                // Passes SocketTimeoutException and its subclasses only; every other error is
                // dropped.
                return error instanceof SocketTimeoutException;
            case 18:
                VehiclePosition vehiclePosition = (VehiclePosition) input;
                Intrinsics.checkNotNullParameter(vehiclePosition, "vehiclePosition");
                // Drops positions of type VehiclePositionStub, including subclasses, and lets
                // every other position through.
                return !(vehiclePosition instanceof VehiclePositionStub);
            case 19:
                Screen screen = (Screen) input;
                Intrinsics.checkNotNullParameter(screen, "screen");
                // Passes every screen except FORCED_UPDATE and LOADING.
                return screen == Screen.FORCED_UPDATE || screen == Screen.LOADING ? false : true;
            default:
                Boolean hasElectricTabAccess = (Boolean) input;
                Intrinsics.checkNotNullParameter(hasElectricTabAccess, "it");
                // Passes the flag's own value after the null check.
                return hasElectricTabAccess;
        }
    }
}
