/*
 * Bundles many small stream callbacks into one class. The int given to the constructor picks which
 * branch runs inside each interface method, so one instance acts as a combiner, filter, consumer
 * or action depending on which method its caller invokes. The same kind number means unrelated
 * things in different methods. Values arrive as Object and are cast per branch, so a wrong input
 * type fails with ClassCastException and a null Boolean fails on unboxing.
 */
package app.remote2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.PelteVoSystemSettings;
import com.prireto.jaguar.api.inappupdate.data.AppUpdateAvailability;
import com.prireto.jaguar.api.inappupdate.data.AppUpdateDetails;
import com.prireto.jaguar.api.journey.Journey;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity;
import com.prireto.jaguar.feature.landing.LandingActivity;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.more.account.deleteAccount.DeleteAccountView;
import com.prireto.jaguar.feature.onboarding.newfeatures.NewFeatureOnboardingActivity;
import com.prireto.jaguar.feature.settings.BiometricsState;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;
import com.prireto.jaguar.utils.TimeUtils;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Hours;
import org.joda.time.Minutes;

import alarm4.AlarmStateStream;
import app.climate2.ClimatePresenter;
import app.util.pair.Pair2;
import app.sheet.JourneyDetailsPresenter;
import garletia.ChargePeriodTimeRange;
import peltevo.PelteVoPresenter;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import schedule.HourMinute;

/**
 * Shared function object; {@code kind} selects the behaviour each method runs.
 */
public final class DispatchAdapter implements BiFunction, Function3, Action, TabLayoutMediator.TabConfigurationStrategy, Predicate, Consumer, io.reactivex.functions.Function8 {
    /**
     * Fixed at construction; every switch below reads it, and a value with no case of its own runs
     * that method's default branch.
     */
    public final int kind;
    public DispatchAdapter(int tag) { this.kind = tag; }
    @Override public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (kind) {
            case 7: { int flags = LandingActivity.FLAG_NONE; return; }
            default: { int page = NewFeatureOnboardingActivity.DEFAULT_PAGE; return; }
        }
    }
    /**
     * Two-argument combiner. Cases 2 and 4 ignore the first argument and pass the second through.
     * Cases 9 and 10 write into the incoming ClimateTypeCombiner and return that same object, so
     * every holder of it sees the change.
     */
    @Override public Object apply(Object a, Object b) { switch (kind) {
        case 0:
            return ServiceState.merge((ServiceState) a, (ServiceState) b);
        case 1:
            return new AbstractRemoteFunctionController.FailureDetails((String) a, (String) b);
        case 2:
            return (String) b;
        case 3:
            return new MainPresenter.VehicleListUpdate((ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState) a, (String) b);
        case 4:
            return (Boolean) b;
        case 5:
            return new JourneyDetailsPresenter.VehicleInfo((VehicleAttributes) a, (VehicleType) b);
        case 6:
            return new SolleTorPresenter.ProvisionToggleStatus((ProvisionConfiguration) a, (ServiceToggleStatus) b);
        case 7: { Boolean isConnected = (Boolean) a;  Boolean isLimitReached = (Boolean) b;
            // True only when both flags are true; a null in either throws on unboxing.
            return isConnected && isLimitReached; }
        case 8:
            return new ClimatePresenter.ClimateTypeCombiner<>((BaseRemotePresenter.FeatureState) a, (ClimateType) b);
        case 9: { ClimatePresenter.ClimateTypeCombiner c = (ClimatePresenter.ClimateTypeCombiner) a;
            c.temperatureChanged = (Boolean) b;
            return c; }
        case 10: { ClimatePresenter.ClimateTypeCombiner c = (ClimatePresenter.ClimateTypeCombiner) a;
            c.airPurgeActive = (Boolean) b;
            return c; }
        case 11: { String textBefore = (String) a;  String textAfter = (String) b;
            io.reactivex.subjects.b_2<Object> signalSubject = DeleteAccountView.signalSubject;
            return !rg.i.a(textBefore, textAfter); }
        case 12:
            return new kotlin.Pair<>((Boolean) a, (Boolean) b);
        case 13:
            return new kotlin.Pair<>((Boolean) a, (Boolean) b);
        // Default kind: the length of the span from start to end, returned as a DateTime today at
        // that hour and minute.
        default: { HourMinute start = (HourMinute) a;  HourMinute end = (HourMinute) b;
            int zero = TimeUtils.ZERO;
            DateTime startTime = TimeUtils.todayAt(start.hour, start.minute);
            DateTime endTime = TimeUtils.todayAt(end.hour, end.minute);
            // An end earlier than the start is taken as the next day, so the span wraps past
            // midnight, and equal times give a zero span. Example: 22:30 to 01:15 moves the end to
            // tomorrow at 01:15.
            if (start.hour > end.hour || (start.hour == end.hour && start.minute > end.minute)) {
                endTime = endTime.plusDays(1);
            }
            // Whole hours, rounded down: 22:30 to tomorrow's 01:15 gives 2.
            int hours = Hours.hoursBetween(startTime, endTime).getHours();
            // Minutes left after removing the whole hours: the end minus 2 hours is 23:15, which
            // is 45 minutes after 22:30, so the result is today at 02:45.
            return TimeUtils.todayAt(hours, Minutes.minutesBetween(startTime, endTime.minusHours(hours)).getMinutes()); }
    } }
    /**
     * Eight-source combiner. Kind 20: the remote screen's vehicle info, its arguments in the
     * order of the VehicleInfo constructor.
     */
    @Override public Object apply(Object pin, Object vehicleStatus, Object wakeUpStatus, Object vehicleAttributes,
                                  Object serviceModeStatus, Object iceClimateInProgress, Object remoteWarningDismissed, Object pelteVoStatus) {
        // Ignores kind; each argument is cast to the type of its position, so a source feeding the
        // wrong slot fails with ClassCastException.
        return new app.remote.VehicleInfoUseCase.VehicleInfo((String) pin, (com.prireto.jaguar.api.vehicle.status.VehicleStatus) vehicleStatus,
                (com.prireto.jaguar.api.vehicle.WakeUpStatus) wakeUpStatus, (com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes) vehicleAttributes,
                (app.main2.ScheduleState) serviceModeStatus, (Boolean) iceClimateInProgress, (Boolean) remoteWarningDismissed,
                (com.prireto.jaguar.api.peltevo.Status) pelteVoStatus);
    }

    /**
     * Three-argument combiner. Cases 1 and 2 drop the first argument and build their result from
     * the second and third only.
     */
    @Override public Object apply(Object a, Object b, Object c) { switch (kind) {
        case 0:
            return new AlarmStateStream.AlarmState((Boolean) a, (Boolean) b, (Boolean) c);
        case 1:
            return new PelteVoPresenter.StatusAndSystemSettings((PelteVoStatus) b, (PelteVoSystemSettings) c);
        case 2:
            return new ChargePeriodTimeRange((HourMinute) b, (HourMinute) c);
        default: { List phevClimates = (List) a;  List fohClimates = (List) b;  Boolean isVehicleCapableForFOH = (Boolean) c;
            // Picks the FOH climate list when the vehicle flag is true, otherwise the PHEV list; a
            // null flag throws on unboxing.
            return isVehicleCapableForFOH ? fohClimates : phevClimates; }
    } }
    /**
     * Filter. Many kinds just unbox a Boolean, so a null value throws. Kinds with no case, such as
     * 4, 7 and 15, fall through to the app-update check at the end.
     */
    @Override public boolean test(Object a) { switch (kind) {
        case 0:
            // Passes any non-empty string; a null string throws.
            return ((String) a).length() > 0;
        case 1:
            return ((RemoteFunction) a).serviceState.isInProgress();
        case 2:
            return (Boolean) a;
        case 3:
            return (Boolean) a;
        case 5: {
            int flags = ChangePasswordActivity.UNSET_FLAGS;
            return (Boolean) a; }
        case 6:
            return (PelteVoFeature) a == PelteVoFeature.MVP;
        case 8:
            // Keeps only pairs whose first element is the SEND_TO_CAR screen.
            return ((Pair2) a).first == Screen.SEND_TO_CAR;
        case 9:
            return (Boolean) a;
        case 10:
            return (Boolean) a;
        case 11:
            // Keeps journeys that have a start time; a journey with null details throws.
            return ((Journey) a).getJourneyDetails().getStartTime() != null;
        case 12:
            return (Boolean) a;
        case 13:
            return (Boolean) a;
        case 14:
            return (Boolean) a;
        case 16:
            // Checks only that the length is exactly four, not which characters are used.
            return ((String) a).length() == 4;
        case 17:
            // Passes every biometrics state except PENDING.
            return (BiometricsState) a != BiometricsState.PENDING;
        case 18:
            return !rg.i.a("", (String) a);
        default:
            // Passes only details whose availability is DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS.
            return ((AppUpdateDetails) a).getUpdateAvailabilityStatus() == AppUpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
    } }
    /**
     * Kind 0 receives a Throwable; every other kind receives a Boolean connection status.
     */
    @Override public void accept(Object a) { switch (kind) {
        case 0: { Throwable e = (Throwable) a;
            jl.a_2.a.f(e, "Failed to resubscribe");
            break; }
        // The Boolean goes into a one-element array as the argument for the [%s] placeholder.
        default: { Object[] a2 = new Object[] { (Boolean) a }; jl.a_2.a.a("Connection status changed: [%s]", a2);
            break; }
    } }
    /**
     * Every kind runs the single default branch with an empty argument array.
     */
    @Override public void run() { switch (kind) {
        default: { Object[] a2 = new Object[] { }; jl.a_2.a.a("RemoteConfig: subscribeToTopic was success", a2);
            break; }
    } }
}
