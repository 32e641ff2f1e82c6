/*
 * Implements several single-method Rx callback interfaces in one class, with the caseIndex fixed
 * at construction steering the two-argument combiner, the predicate, the authorized request and
 * the action. The two-argument apply pairs two stream values into a state object or a Boolean,
 * test filters values, execute wraps a value with io.reactivex.o.g, and run emits a
 * schedules-loaded message for every index except 10. The one-argument apply uses caseIndex only
 * as a number, and accept ignores it.
 */
package app.remote2;

import android.graphics.Point;
import android.graphics.RectF;

import animation.AnimationPresenter;
import animation.Holder;
import animation.PointsWithValue;
import app.auth.AuthSession;
import app.biometrics3.PinRepository;
import app.climate2.ClimatePresenter;
import app.main2.ScheduleState;
import app.onboarding.LinkState;
import peltevo.PelteVoPresenter;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.journey.Journey;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.remotecontrol.RemoteFunctionAuthentication;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinActivity;
import com.prireto.jaguar.utils.TimeUtils;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

// One adapter for several Rx callbacks; caseIndex picks the behaviour of each callback.
public final class RxFunctionAdapter implements io.reactivex.functions.c_2, io.reactivex.functions.n_2, AuthSession.AuthorizedRequest,
        io.reactivex.functions.Consumer, io.reactivex.functions.a_2, io.reactivex.functions.m_2 {

    /**
     * The same index means different things to each method; an index with its own combiner branch
     * may land in the predicate's default branch, such as 9 or 10, where test expects a List.
     */
    public final int caseIndex;

    /**
     * Uses caseIndex as a number: caseIndex 8 with time 3 returns 5 as a Long, because the int is
     * widened for the subtraction with the unboxed Long.
     */
    @Override
    public Object apply(Object value) {
        Long l = (Long) value;
        rg.i.e(l, "time");
        return caseIndex - l;
    }

    /**
     * Indexes 0 to 11 have their own branches; 12 and above build LinkState.ValidLinks from the
     * privacy policy and terms strings.
     */
    @Override
    public Object apply(Object thisArg, Object arg2) {
        boolean bool = true;
        Object noStateUpdate;
        switch(caseIndex) {
        case 0:
            // Pairs the two strings into the FailureDetails that RemoteFunctionAction case 0 reads
            // for its description and reason.
            noStateUpdate = new RemoteFunctionPresenter.FailureDetails((String) thisArg, (String) arg2);
            return noStateUpdate;
        case 1:
            DateTime dateTime = (DateTime) thisArg;
            PelteVoStatus pelteVoStatus = (PelteVoStatus) arg2;
            rg.i.e(dateTime, "dateTime");
            rg.i.e(pelteVoStatus, "pelteVoStatus");
            return new PelteVoPresenter.DateAndStatus(dateTime, pelteVoStatus);
        case 2:
            noStateUpdate = new WakeUpTimerPresenter.WakeUpState(((Boolean) thisArg).booleanValue(), (WakeUpStatus) arg2);
            return noStateUpdate;
        case 3:
            Boolean isConnected = (Boolean) thisArg;
            Boolean isLimitReached = (Boolean) arg2;
            rg.i.e(isConnected, "isConnected");
            rg.i.e(isLimitReached, "isLimitReached");
            // True only when both inputs are true; connected true with limit reached false gives
            // false.
            if (isConnected.booleanValue() && isLimitReached.booleanValue()) {
                bool = true;
            } else {
                bool = false;
            }

            return bool;
        case 4:
            noStateUpdate = new AnimationPresenter.Pair<>((BaseRemotePresenter.UserInteraction) thisArg, (ChargeButtonPresenter.ViewState) arg2);
            return noStateUpdate;
        case 5:
            noStateUpdate = new ClimatePresenter.TemperatureAndUserInfo((UserInfo) thisArg, (Temperature) arg2);
            return noStateUpdate;
        case 6:
            noStateUpdate = new ClimatePresenter.InteractionAndTemperature((BaseRemotePresenter.UserInteraction) thisArg, (Temperature) arg2);
            return noStateUpdate;
        case 7:
            // Sets the flag on the incoming combiner and returns that same object rather than a
            // new one.
            ClimatePresenter.ClimateTypeCombiner combiner = (ClimatePresenter.ClimateTypeCombiner) thisArg;
            combiner.temperatureChanged = (Boolean) arg2;
            return combiner;
        case 8:
            Boolean isVehicleTypeErrorActive = (Boolean) thisArg;
            Boolean showElectricPriceButton = (Boolean) arg2;
            rg.i.e(isVehicleTypeErrorActive, "isActive");
            rg.i.e(showElectricPriceButton, "isAvailable");

            // Same rule as case 3: active true and available false gives false.
            if (isVehicleTypeErrorActive.booleanValue() && showElectricPriceButton.booleanValue()) {
                bool = true;
            } else {
                bool = false;
            }

            return bool;
        case 9:
            // Returns the second value as it came; the first is only passed to rg.i.e.
            Boolean bool2 = (Boolean) arg2;
            rg.i.e(thisArg, "<anonymous parameter 0>");
            rg.i.e(bool2, "isAvailable");
            return bool2;
        case 10:
            noStateUpdate = new PinRepository.PinAuthRequest((RemoteFunctionAuthentication) thisArg, (String) arg2);
            return noStateUpdate;
        case 11:
            // Returns the second string; the first is not read.
            return (String) arg2;
        default:
            String privacyPolicy = (String) thisArg;
            String termsAndConditions = (String) arg2;
            rg.i.e(privacyPolicy, "privacyPolicy");
            rg.i.e(termsAndConditions, "termsAndConditions");
            noStateUpdate = new LinkState.ValidLinks(privacyPolicy, termsAndConditions);
            return noStateUpdate;
        }
    }

    @Override
    public void accept(Object value) {
        // Every instance hands the throwable to jl.a_2.a.e, whatever its caseIndex.
        Throwable throwable = (Throwable) value;
        rg.i.e(throwable, "throwable");
        jl.a_2.a.e(throwable);
    }

    /**
     * Case 3 answers with true whatever auth holds; every other index wraps the given auth as it
     * is.
     */
    @Override
    public io.reactivex.o execute(Auth auth) {
        io.reactivex.o single;
        switch(caseIndex) {
        case 3:
            single = io.reactivex.o.g(Boolean.valueOf(true));
            break;
        default:
            single = io.reactivex.o.g(auth);
            break;
        }
        return single;
    }

    @Override
    public void run() {
        // Index 10 does nothing; all other indexes emit the schedules-loaded message.
        switch (caseIndex) {
            case 10:
                break;
            default:
                jl.a_2.a.a("Schedules were loaded!");
        }
    }

    /**
     * Indexes without a branch, such as 0, 3, 9, 10, 18 and 19, treat the value as a List and pass
     * it only when it is non-empty.
     */
    @Override
    public boolean test(Object value) {
        switch(caseIndex) {
        case 1:
            // Passes every remote function except those whose service type is the vehicle health
            // service.
            return ServiceType.VEHICLE_HEALTH_SERVICE != ((RemoteFunction) value).serviceType;
        case 2:
            return ((Boolean) value).booleanValue();
        case 4:
            return ((Boolean) value).booleanValue();
        case 5:
            String str = (String) value;
            Type type = VehicleRepository.vehicleAttributesListType;
            rg.i.e(str, "time");
            // Passes when the parsed interval is at least JUST_NOW_THRESHOLD_SECONDS long; an
            // interval exactly that long passes and a shorter one is filtered out.
            Duration duration = TimeUtils.parseToInterval(str).toDuration();
            long l = TimeUtils.JUST_NOW_THRESHOLD_SECONDS;
            return !duration.isShorterThan(Duration.standardSeconds(l));
        case 6:
            // Passes any timeout value other than NO.
            return !((BasePresenter.Timeout) value == BasePresenter.Timeout.NO);
        case 7:
            // Passes false values only.
            return !(((Boolean) value).booleanValue());
        case 8:
            return ((Boolean) value).booleanValue();
        case 11:
            ScheduleState scheduleState = (ScheduleState) value;
            // Passes only schedule states that are ScheduleState.Off.
            return (scheduleState instanceof ScheduleState.Off);
        case 12:
            // Drops journeys whose details carry no start time.
            return !(((Journey) value).getJourneyDetails().getStartTime() == null);
        case 13: {
            Holder holder = (Holder) value;
            Point point = ChargeButtonPresenter.BUTTON_CENTER;
            ChargeButtonPresenter.ViewState viewState = (ChargeButtonPresenter.ViewState) holder.value;
            // Cases 13, 14 and 15 each pass only when the view state carried in the value reports
            // idle.
            return viewState.isIdle();
        }
        case 14: {
            PointsWithValue pointsWithValue = (PointsWithValue) value;
            Point point = ClimateButtonPresenter.buttonCenter;
            rg.i.e(pointsWithValue, "moveEvent");
            ClimateButtonPresenter.ViewState viewState = (ClimateButtonPresenter.ViewState) pointsWithValue.value;
            return viewState.isIdle();
        }
        case 15: {
            LockUnlockButtonPresenter.ModelState modelState = (LockUnlockButtonPresenter.ModelState) value;
            RectF bounds = LockUnlockButtonPresenter.lockedBounds;
            return modelState.viewState.isIdle();
        }
        case 16:
            Boolean bool2 = (Boolean) value;
            int i = ChangePinActivity.NONE;
            return bool2.booleanValue();
        case 17:
            return ((Boolean) value).booleanValue();
        case 20:
            Boolean bool1 = (Boolean) value;
            rg.i.e(bool1, "visible");
            return bool1.booleanValue();
        case 21:
            Boolean it = (Boolean) value;
            rg.i.e(it, "it");
            return it.booleanValue();
        default:
            Collection collection = (List) value;
            rg.i.e(collection, "it");
            return !collection.isEmpty();
        }
    }

    /**
     * Stores the index only; which interface method is invoked decides how it is read.
     */
    public RxFunctionAdapter(int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
