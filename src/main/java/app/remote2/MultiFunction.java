/*
 * Packs many small stream callbacks into one class: the int type fixed at construction picks a
 * case inside each of the three methods. One instance thus acts as a three-argument combiner, a
 * two-argument combiner and a one-argument mapper, and what each does depends on that number. The
 * same number means unrelated things in each method; type 7, for example, pairs touch data with a
 * charge button state in the two-argument apply but filters vehicle attributes in the one-argument
 * apply. No state is kept besides type, and only cases 9 and 2 of the two-argument apply change an
 * input object.
 */
package app.remote2;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.ProvisioningState;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.feature.pin.BiometricSensorState;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffsResponse;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import animation.AnimationPresenter;
import animation.Holder;
import animation.TouchEventData;
import kotlin.Pair;
import app.climate2.ClimatePresenter;
import schedule.AvailableDepartureTypes;
import app.vehicle.InactiveVehicleProvider;
import app.vehicle.VinComparator;
import app.reauth.ReauthDialogFragment;
import app.main2.VehicleAlarmStatusUseCase;

public final class MultiFunction implements io.reactivex.functions.c_2, io.reactivex.functions.g, io.reactivex.functions.m_2 {
    /**
     * Selects the case in every method; a value not listed in a method falls to that method's
     * default branch.
     */
    public final int type;

    public MultiFunction(final int type) {
        this.type = type;
    }

    @Override
    public final Object c(final Object o, final Object o2, final Object o3) {
        // Type 0 gives SolleTorFlags from the three Booleans as objects; every other type unboxes
        // them into AvailableDepartureTypes, so a null argument there throws NullPointerException.
        switch (this.type) {
            default: {
                return new AvailableDepartureTypes(((Boolean) o).booleanValue(), ((Boolean) o2).booleanValue(), ((Boolean) o3).booleanValue());
            }
            case 0: {
                return new SolleTorPresenter.SolleTorFlags((Boolean) o, (Boolean) o2, (Boolean) o3);
            }
        }
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        final boolean b = false;
        switch (this.type) {
            default: {
                final GuardianAlarmParameters parameters = (GuardianAlarmParameters)o;
                final Boolean supported = (Boolean)o2;
                rg.i.e(parameters, "guardianAlarmParameters");
                rg.i.e(supported, "pelteVoServiceSupported");
                // Schedules is checked before MVP, so when both checks pass the result is
                // SCHEDULE; if supported is false, neither flag is looked at and NONE is returned.
                if (supported) {
                    final Boolean schedules = parameters.getSchedules();
                    final Boolean enabled = Boolean.TRUE;
                    if (rg.i.a(schedules, enabled)) {
                        return PelteVoFeature.SCHEDULE;
                    }
                    if (rg.i.a(parameters.getMvp(), enabled)) {
                        return PelteVoFeature.MVP;
                    }
                }
                return PelteVoFeature.NONE;
            }
            // Returns the first argument unchanged, cast to String.
            case 13: {
                final String s = (String)o;
                final int unset = ReauthDialogFragment.UNSET;
                return s;
            }
            case 12: {
                rg.i.e(o, "userInput");
                rg.i.e(o2, "currentPreferences");
                // The pair keeps user input first and current preferences second.
                return new kotlin.Pair<>(o, o2);
            }
            case 11: {
                // Cases 11, 4 and 3 keep only the second value and drop the first.
                return o2;
            }
            case 10: {
                return new LockUnlockButtonPresenter.ValueState<>((BaseRemotePresenter.UserInteraction) o, (LockUnlockButtonPresenter.ViewState)o2);
            }
            case 9: {
                final ClimatePresenter.ClimateTypeCombiner climateTypeCombiner = (ClimatePresenter.ClimateTypeCombiner)o;
                // Writes the flag into the combiner passed in and returns that same object, so the
                // first input is changed in place rather than copied.
                climateTypeCombiner.airPurgeActive = (Boolean)o2;
                return climateTypeCombiner;
            }
            case 8: {
                rg.i.e((kotlin.Unit)o, "<anonymous parameter 0>");
                rg.i.e((Boolean)o2, "isClimatePanelVisible");
                // XOR with true negates: a visible panel (true) yields false and a hidden one
                // yields true; the Unit argument carries no data.
                return ((Boolean)o2).booleanValue() ^ true;
            }
            case 7: {
                // Cases 7 and 5 both build a Holder of touch data and a view state and differ only
                // in which presenter's ViewState the second value is cast to.
                return new Holder<>((TouchEventData) o, (ChargeButtonPresenter.ViewState)o2);
            }
            case 6: {
                return new AnimationPresenter.Pair<>((BaseRemotePresenter.UserInteraction) o, (BeepFlashButtonPresenter.ViewState)o2);
            }
            case 5: {
                return new Holder<>((TouchEventData) o, (BeepFlashButtonPresenter.ViewState)o2);
            }
            case 4: {
                return o2;
            }
            case 3: {
                return o2;
            }
            case 2: {
                final StringBuilder sb = (StringBuilder)o;
                final String s = (String)o2;
                rg.i.e(sb, "sb");
                rg.i.e(s, "s");
                // Appends the string and then two newlines to the same builder, so folding "a" and
                // then "b" into an empty builder gives "a\n\nb\n\n".
                sb.append(s).append("\n\n");
                return sb;
            }
            case 1: {
                // True only when the first Boolean is true and the feature reports schedules
                // enabled; the feature is not asked when the first value is false.
                boolean b4 = b;
                if (((Boolean) o).booleanValue()) {
                    b4 = b;
                    if (((PelteVoFeature)o2).isSchedulesEnabled()) {
                        b4 = true;
                    }
                }
                return b4;
            }
            case 0: {
                final ServiceState serviceState = (ServiceState) o;
                final ServiceState serviceState2 = (ServiceState)o2;
                rg.i.e(serviceState, "REON");
                rg.i.e(serviceState2, "REOFF");
                // Combines the two service states with ServiceState.merge, REON first and REOFF
                // second.
                return ServiceState.merge(serviceState, serviceState2);
            }
        }
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.type) {
            default: {
                final VehicleStatus vehicleStatus = (VehicleStatus)o;
                rg.i.e(vehicleStatus, "it");
                // The default case reads the alarming flag from the status's security status.
                return vehicleStatus.getSecurityStatus().isAlarming();
            }
            case 8: {
                rg.i.e((Set)o, "it");
                // True when the set of service names holds ECC.
                return ((Set)o).contains(ServiceName.ECC);
            }
            case 7: {
                final List list = (List)o;
                rg.i.e(list, "list");
                List sorted;
                // An empty list returns fg.v_2.a at once, so neither the filter nor the mapping
                // runs.
                if (!list.isEmpty()) {
                    final ArrayList c = new ArrayList();
                    for (final Object next : list) {
                        final VehicleAttributes attributes = (VehicleAttributes)next;
                        // keeps vehicles that are still pending, unknown or without a live VHS subscription
                        if (attributes.getProvisioningState() == ProvisioningState.PENDING
                                || attributes.getProvisioningState() == ProvisioningState.UNKNOWN
                                || !attributes.getHasLiveVhsSubscription()) {
                            c.add(next);
                        }
                    }
                    // Each kept VehicleAttributes is copied field by field into an
                    // InactiveVehicleInfo, in the order the filter kept them.
                    final ArrayList list2 = new ArrayList(fg.n_2.y(c, 10));
                    final Iterator iterator2 = c.iterator();
                    while (iterator2.hasNext()) {
                        final Object next2 = iterator2.next();
                        final String vin = ((VehicleAttributes)next2).getVin();
                        final ProvisioningState provisioningState = ((VehicleAttributes)next2).getProvisioningState();
                        final boolean hasLiveVhsSubscription = ((VehicleAttributes)next2).getHasLiveVhsSubscription();
                        final String nickname = ((VehicleAttributes)next2).getNickname();
                        final String registrationNumber = ((VehicleAttributes)next2).getRegistrationNumber();
                        list2.add(new InactiveVehicleProvider.InactiveVehicleInfo(vin, provisioningState, hasLiveVhsSubscription, nickname, registrationNumber));
                    }
                    // The mapped list is passed to fg.t.h0, and that result goes with a new
                    // VinComparator to fg.t.d0, which gives the value returned.
                    sorted = fg.t.d0(fg.t.h0(list2), new VinComparator<>());
                } else {
                    sorted = fg.v_2.a;
                }
                return sorted;
            }
            case 6: {
                final VehicleAlarmStatusUseCase.AlarmState alarmState = (VehicleAlarmStatusUseCase.AlarmState)o;
                // True only when the vehicle is driven, not alarming and not enabled; if either of
                // the other two flags is true, the result is false.
                return alarmState.isBeingDriven && !alarmState.isAlarming && !alarmState.isEnabled;
            }
            case 5: {
                // Cases 5, 4, 3, 1 and 0 each read one property from the input.
                return ((VehicleStatus) o).getSecurityStatus();
            }
            case 4: {
                rg.i.e((VehicleAttributes)o, "it");
                return ((VehicleAttributes)o).isIceDepartureAvailable();
            }
            case 3: {
                return ((TariffsResponse) o).getTariffSettings();
            }
            case 2: {
                final RemoteFunction remoteFunction = (RemoteFunction) o;
                // A function in progress reports its own action; any other gets a new
                // ServiceActionEngineOff.
                if (remoteFunction.serviceState.isInProgress()) {
                    return remoteFunction.serviceAction;
                }
                return new ServiceAction.ServiceActionEngineOff();
            }
            case 1: {
                return ((BiometricSensorState)o).isEnabled();
            }
            case 0: {
                return ((UserInfo)o).getUserPreferences();
            }
        }
    }
}
