/*
 * Bundles many small reactive callbacks into one class, where the int passed to the constructor
 * picks which branch runs. All three entry points use the same kind. The one-argument apply turns
 * a single value into another by casting, reading a field or returning a constant. The
 * two-argument apply merges two values into a boolean or a holder object, and g consumes a value,
 * mostly by logging a throwable or a message. Callers must pass inputs of the type the chosen
 * branch casts to, or a ClassCastException follows.
 */
package app.remote2;

import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;
import com.prireto.jaguar.api.ecom.AvailableMarkets;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.peltevo.GuardianAlarmInfo;
import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.remote.cac.CacInhibitionStatus;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.UserGroups;
import com.prireto.jaguar.api.toggle.params.ProactiveMessage;
import com.prireto.jaguar.api.toggle.params.SendToCarParameters;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.units.RawEnergyConsumption;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.cvp.CvpTokenInvalidException;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;

import animation.AnimationPresenter;
import animation.PointPair;
import animation.PointsWithValue;
import app.cac.CacServiceStateUseCase;
import departure.IxdaTorDialogState;
import error.ApiException;
import jalvano.ViolationState;
import retrofit2.Response;

import io.reactivex.functions.c_2;
import io.reactivex.functions.f_2;
import io.reactivex.functions.m_2;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Groups several Rx callbacks in one class; {@code kind} selects which one runs.
 */
public final class RxDispatcher implements f_2, c_2, m_2 {

    /**
     * Casts p0 to the type the current kind expects and returns a value taken from it. Kinds 1, 3,
     * 7, 9, 10, 22 and 25 ignore the input and return a fixed constant, and kind 20 returns the
     * input unchanged.
     */
    @Override
    public Object apply(final Object p0) {
        switch (kind) {
            case 0: {
                final Throwable error = (Throwable) p0;
                // A NoSuchElementException is replaced by a new CvpTokenInvalidException before
                // being handed to io.reactivex.o.e; any other throwable is passed along as is.
                return io.reactivex.o.e(error instanceof NoSuchElementException ? new CvpTokenInvalidException() : error);
            }
            case 1:
                return io.reactivex.internal.operators.completable.c_2.a;
            case 2:
                return ((retrofit2.Response) p0).body();
            case 3:
                return Boolean.TRUE;
            case 4:
                return ((UserInfo.Contact) p0).getEmailAddress();
            case 6:
                return ((GuardianAlarmInfo) p0).getId();
            case 7:
                return "";
            case 8:
                // Only casts, so an input that is not ViolationState.Active throws
                // ClassCastException here rather than later.
                return (ViolationState.Active) p0;
            case 9:
                return app.more.menu.MorePresenter.MenuItem.SUBSCRIPTIONS;
            case 10:
                return app.callback.MorePresenter.MoreItem.ACCOUNT;
            case 11: {
                final AnimationPresenter.Pair pair = (AnimationPresenter.Pair) p0;
                // Only the pair's first element is read; its second element does not affect the
                // result.
                return ChargeButtonInteraction.from((BaseRemotePresenter.UserInteraction) pair.first);
            }
            case 12:
                return ((List) p0).size();
            case 13:
                return ((BaseRemotePresenter.FunctionState) p0).state;
            case 14:
                return ((SecurityStatus) p0).isUnlocked();
            case 15: {
                final CharSequence seq = (CharSequence) p0;
                return seq.toString();
            }
            case 16:
                return ((CharSequence) p0).toString();
            case 17:
                // Treats the integer as an ordinal of RawEnergyConsumption, so 0 gives the first
                // constant. A negative or too-large value throws ArrayIndexOutOfBoundsException,
                // and a null Integer throws NullPointerException on unboxing.
                return RawEnergyConsumption.values()[((Integer) p0).intValue()];
            case 18: {
                final ServiceName serviceName = (ServiceName) p0;
                // GMCC is mapped to GM; every other service name, including GM itself, is returned
                // unchanged.
                return serviceName == ServiceName.GMCC ? ServiceName.GM : serviceName;
            }
            case 19:
                // True for blank text: "" and "   " both give true, while " a " gives false.
                return ((String) p0).trim().isEmpty();
            case 20:
                return p0;
            case 21: {
                final RemoteFunction function = (RemoteFunction) p0;
                // Returns the function's own action only while its service state reports in
                // progress; in any other state a new NoAction is returned instead.
                return function.serviceState.isInProgress() ? function.serviceAction
                        : new ServiceAction.NoAction();
            }
            case 22:
                return IxdaTorDialogState.IdleState.INSTANCE;
            case 23:
                // Only the second component is read and unboxed; a null second value throws
                // NullPointerException.
                return ((Boolean) ((kotlin.Pair) p0).getSecond()).booleanValue();
            case 24:
                return ((UserInfo) p0).getUserPreferences();
            case 25:
                return Boolean.TRUE;
            case 26: {
                final Integer batteryLevel = ((VehicleStatus) p0).getRange().getBatteryLevel();
                // A missing battery level is reported as 0, so a null level gives 0 while a level
                // of 80 gives 80.
                return batteryLevel != null ? batteryLevel.intValue() : 0;
            }
            case 28:
                return ((CacStatus) p0).getCycleStartTime();
            default: {
                // Reached by kinds 5 and 27 and by any kind below 0 or above 28.
                final RemoteFunction function = (RemoteFunction) p0;
                final ServiceState state = function.serviceState;
                final int mapped;
                // A null state is given -1, which matches none of 1, 2 or 3 and so leads to the
                // inhibited status.
                if (state == null) {
                    mapped = -1;
                } else {
                    // Looks up the state's ordinal in a precomputed switch table; only table
                    // values 1, 2 and 3 count as not inhibited.
                    mapped = CacServiceStateUseCase.WhenMappings.$SwitchMap$com$jlr$jaguar$api$remote$ServiceState[state.ordinal()];
                }
                // Example: a state whose table entry is 2 returns NotInhibitedStatus.INSTANCE,
                // while an entry of 4 or a null state returns a new InhibitedStatus built with 0.
                return mapped != 1 && mapped != 2 && mapped != 3 ? new CacInhibitionStatus.InhibitedStatus(0)
                        : CacInhibitionStatus.NotInhibitedStatus.INSTANCE;
            }
        }
    }

    /**
     * Merges two inputs for the current kind. Kinds 2, 9 and 11 and any value outside 0 to 13
     * reach the default branch, which casts them as a vehicle list state and a String.
     */
    @Override
    public Object apply(final Object p0, final Object p1) {
        switch (kind) {
            case 0:
                return new Object();
            case 1:
                // Logical AND of two boxed booleans; if p0 is false, p1 is never unboxed,
                // otherwise a null operand throws NullPointerException.
                return (Boolean) p0 && (Boolean) p1;
            case 3:
                // Ignores the first argument and returns the second, cast to Boolean.
                return (Boolean) p1;
            case 4: {
                final String first = (String) p0;
                final String second = (String) p1;
                // True when the strings differ, so "a" and "b" give true. A null first string
                // throws NullPointerException, while a null second string gives true.
                return !first.equals(second);
            }
            case 5:
                return (PelteVoStatus) p1;
            case 6: {
                final String pin = (String) p0;
                final String vin = (String) p1;
                // Keeps argument order: the first input becomes the pair's first component and the
                // second input its second.
                return new kotlin.Pair<>(pin, vin);
            }
            case 7:
                return new PointsWithValue<>((PointPair) p0, (ChargeButtonPresenter.ViewState) p1);
            case 8:
                return new AnimationPresenter.Pair<>((BaseRemotePresenter.UserInteraction) p0, (ClimateButtonPresenter.ViewState) p1);
            case 10:
                return new kotlin.Pair<>((BaseRemotePresenter.FunctionState) p0, (ClimateType) p1);
            case 12: {
                final Boolean hasNumber = (Boolean) p0;
                final Boolean hasError = (Boolean) p1;
                // True only when hasNumber is true and hasError is false; (true, true) and (false,
                // false) both give false.
                return hasNumber.booleanValue() && !hasError.booleanValue();
            }
            case 13:
                return kotlin.Unit.INSTANCE;
            default:
                return new VehicleSwitcherViewModel.DisplayStateWithPortalLink((ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState) p0,
                        (String) p1);
        }
    }

    /**
     * Consumes one value for the current kind. Most kinds log through jl.a_2, kinds 11 and 22
     * return without reading the value, and the default branch throws ApiException when given
     * true.
     */
    @Override
    public void g(final Object p0) throws ApiException {
        switch (kind) {
            case 0:
                jl.a_2.a.a("onStopEvCharging Not In Progress", new Object[0]);
                return;
            case 1:
                jl.a_2.a.f((Throwable) p0, "CAC air quality data handler has failed");
                return;
            case 2:
                jl.a_2.a((Throwable) p0);
                return;
            case 3:
                jl.a_2.a((Throwable) p0);
                return;
            case 4:
                jl.a_2.a.a("RemoteConfig: fetchData triggered [Filter]", new Object[0]);
                return;
            case 5: {
                final ProactiveMessage message =
                        (ProactiveMessage) (p0);
                // Logged as the feature's key in square brackets, then a colon and the message's
                // toString.
                jl.a_2.a.a("[%s]: %s",
                        FeatureToggle.PROACTIVE_COMMUNICATION.getKey(),
                        message.toString());
                return;
            }
            case 6: {
                final SendToCarParameters car = (SendToCarParameters) (p0);
                jl.a_2.a.a("[%s]: %s",
                        FeatureToggle.SEND_TO_CAR.getKey(),
                        car.toString());
                return;
            }
            case 7:
                jl.a_2.a.f((Throwable) p0, "Failed to fetch firebase remote versions");
                return;
            case 8: {
                final SwitchVersionToggleParameters fetch =
                        (SwitchVersionToggleParameters) (p0);
                // Builds the text by concatenation instead of format arguments, yet gives the same
                // bracketed key and value shape as kinds 5 and 6.
                jl.a_2.a.a("[" + FeatureToggle.FOH.getKey() + "]: " + fetch);
                return;
            }
            case 9: {
                final UserGroups info = (UserGroups) (p0);
                // Logged in the form {user_groups:...} with the groups' toString filling the
                // value.
                jl.a_2.a.a("{%s:%s}",
                        "user_groups",
                        info.toString());
                return;
            }
            case 10:
                jl.a_2.a((Throwable) p0);
                return;
            case 11:
                return;
            case 12:
                jl.a_2.a((Throwable) p0);
                return;
            case 13:
                jl.a_2.a((Throwable) p0);
                return;
            case 14:
                jl.a_2.a((Throwable) p0);
                return;
            case 15:
                jl.a_2.a.f((Throwable) p0, "Error getting vehicle attributes, set ICE vehicle type", new Object[0]);
                return;
            case 16:
                jl.a_2.a((Throwable) p0);
                return;
            case 17:
                jl.a_2.a((Throwable) p0);
                return;
            case 18:
                jl.a_2.a((Throwable) p0);
                return;
            case 19:
                jl.a_2.a((Throwable) p0);
                return;
            case 20:
                jl.a_2.a.e((Throwable) p0);
                return;
            case 21:
                jl.a_2.a.f((Throwable) p0, "Climate Off Service State Changed");
                return;
            case 22:
                return;
            case 23:
                jl.a_2.a((Throwable) p0);
                return;
            case 24:
                jl.a_2.a.e((Throwable) p0);
                return;
            case 25:
                jl.a_2.a.f((Throwable) p0, "On departure updated");
                return;
            case 26:
                jl.a_2.a.e((Throwable) p0);
                return;
            case 27:
                jl.a_2.a((Throwable) p0);
                return;
            case 28:
                jl.a_2.a((Throwable) p0);
                return;
            default:
                // Reached only by negative kinds or kinds above 28. A Boolean true throws
                // ApiException with VEHICLE_INFO_NOT_AVAILABLE, false returns normally, and null
                // throws NullPointerException on unboxing.
                if ((Boolean) (p0)) throw new ApiException(ApiErrorCause.VEHICLE_INFO_NOT_AVAILABLE);
        }
    }

    /**
     * Fixed at construction and read by all three methods, so one instance serves the same kind
     * everywhere. The same number means different things per method: kind 0 wraps an error in the
     * one-argument apply, returns a new Object in the two-argument apply and logs a message in g.
     */
    private final int kind;
    /**
     * The code is not range-checked, so any int is accepted; a value with no case simply selects
     * each method's default branch.
     */
    public RxDispatcher(final int code) {
        this.kind = code;
    }
}
