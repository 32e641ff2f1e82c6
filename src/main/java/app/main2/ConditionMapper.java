/*
 * Holds seven small transforms behind one apply method. The constructor's kind picks a switch
 * branch, and that branch casts the incoming object to the type it expects. It returns a Boolean,
 * a settings or availability object, or a shared constant. Kinds 0 to 6 have their own branches;
 * any other kind falls to the default branch, which expects a String. The only state is kind, so
 * one instance serves any number of calls, but an input of the wrong type for the chosen kind
 * throws ClassCastException at the cast.
 */
package app.main2;

import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.capability.VehicleCapability;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.capability.VehicleCapabilityCode;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Several condition checks in one class; kind selects which one applies.
public final class ConditionMapper implements io.reactivex.functions.m_2 {
    /**
     * Fixed at construction; 0 to 6 pick a branch and every other value, negatives included,
     * reaches the default branch.
     */
    public final int kind;

    public ConditionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Starts true and is only cleared inside kind 4, where it carries the result of the
        // service-set test; no other branch reads it.
        boolean z = true;
        switch (this.kind) {
            case 0:
                VehicleAttributes vehicleAttributes = (VehicleAttributes) obj;
                rg.i.e(vehicleAttributes, "vehicleAttributes");

                // True when the vehicle has any cabin air purge capability.
                Iterator<VehicleCapability> iterator = vehicleAttributes.getVehicleCapabilities().iterator();
                // Stays null unless a capability matches, so a vehicle with an empty capability
                // list gives FALSE.
                VehicleCapability match = null;
                while (iterator.hasNext()) {
                    VehicleCapability vehicleCapability = iterator.next();
                    // The three codes are tried in this order for each capability, each through
                    // fj.i.A with true as third argument, and the first hit leaves the loop
                    // through break.
                    if (fj.i.A(vehicleCapability.getCapability(), VehicleCapabilityCode.CABIN_AIR_PURGE.getCode(), true)
                            || fj.i.A(vehicleCapability.getCapability(), VehicleCapabilityCode.CABIN_AIR_PURGE_WITH_CO2_SENSOR.getCode(), true)
                            || fj.i.A(vehicleCapability.getCapability(), VehicleCapabilityCode.CABIN_AIR_PURGE_WITH_CO2_SENSOR_AND_PATHOGENS_CLEANING.getCode(), true)) {
                        match = vehicleCapability;
                        break;
                    }
                }
                return Boolean.valueOf(match != null);
            case 1:
                app.peltevo.settings.PelteVoSettings it2 = (app.peltevo.settings.PelteVoSettings) obj;
                rg.i.e(it2, "it");

                boolean pushEnabled = it2.user.isPushEnabled();
                boolean smsEnabled = it2.user.isSmsEnabled();
                long duration = it2.user.defaultAlarmDuration;

                // Copies push, SMS and the default alarm duration from the nested user object into
                // the API settings type, in that argument order.
                return new PelteVoUserSettings(pushEnabled, smsEnabled, duration);
            case 2:
                List list = (List) obj;
                rg.i.e(list, "it");
                // TRUE only from eight elements up: a list of 7 gives FALSE, a list of 8 gives
                // TRUE.
                return Boolean.valueOf(list.size() >= 8);
            case 3:
                rg.i.e((ClimateType) obj, "it");
                // The climate type is only passed to rg.i.e and never read; every input maps to
                // the same shared r0_2.a value.
                return io.reactivex.internal.operators.observable.r0_2.a;
            case 4:
                app.foh.climate.ActiveFohStatusUseCase.FohState it3 = (app.foh.climate.ActiveFohStatusUseCase.FohState) obj;
                rg.i.e(it3, "it");
                // An unavailable state answers FALSE without looking at services or the vehicle.
                if (it3.available) {
                    Set<ServiceName> activeServices = it3.activeServices;
                    rg.i.e(activeServices, "<this>");

                    // z is cleared when REON and RHON are not both active or when ECC is active:
                    // {REON, RHON} keeps it true, while {REON} or {REON, RHON, ECC} clears it.
                    if ((!activeServices.containsAll(cf.d_2.o(new ServiceName[]{ServiceName.REON, ServiceName.RHON}))) || activeServices.contains(ServiceName.ECC)) {
                        z = false;
                    }
                    // Besides the service test, the vehicle must report selectable-climate
                    // capability and must not be a BEV.
                    if (z && it3.vehicleAttributes.isSelectableClimateCapable() && it3.vehicleType != VehicleType.BEV) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 5:
                VehicleType it4 = (VehicleType) obj;
                rg.i.e(it4, "it");
                // Every type other than ICE gives TRUE, BEV included.
                return Boolean.valueOf(it4 != VehicleType.ICE);
            case 6:
                kotlin.Pair guidesAndAttributes = (kotlin.Pair) obj;
                rg.i.e(guidesAndAttributes, "<name for destructuring parameter 0>");
                // The first item is the subscription flag and the second the service-mode flag;
                // the second is unboxed at once, so a null there throws NullPointerException.
                Boolean subscriptionsAvailable = (Boolean) guidesAndAttributes.getFirst();
                boolean serviceModeAvailable = ((Boolean) guidesAndAttributes.getSecond()).booleanValue();
                rg.i.d(subscriptionsAvailable, "subscriptionsAvailable");

                return new servicemode2.ServiceModeAvailabilityUseCase.ServiceModeAvailability(subscriptionsAvailable.booleanValue(), serviceModeAvailable);
            default:
                // The string's content is never read; this branch always answers TRUE.
                rg.i.e((String) obj, "it");
                return Boolean.TRUE;
        }
    }
}
