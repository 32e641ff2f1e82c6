/*
 * Builds the network call for one authorized remote request once AuthSession hands it an Auth, and
 * the constructor used decides the job. Observer 1 authenticates a service for a VIN, pin and user
 * id through the vehicle repository. Observer 0 turns a ServiceAction into a call on the
 * controller's statusRouter api. The five fields are shared, loosely typed slots whose meaning
 * depends on observer, and execute casts them back. For actions, the service name picks the
 * endpoint; several branches only fill a command, a timer deletion or a departure body and leave
 * the sending to the common code after the switch.
 */
package app.remote2;

import android.util.Pair;

import app.auth.AuthSession;
import app.auth.SessionClearable;
import app.mapping.AuthTokenHelper;
import app.vehicle2.PinTokenGetter;
import animation.ConsumerDispatcher;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.remote.JourneyPrivacyBody;
import com.prireto.jaguar.api.remote.RemoteBody;
import com.prireto.jaguar.api.remote.RemoteCommand;
import com.prireto.jaguar.api.remote.SecurityBody;
import com.prireto.jaguar.api.remote.TokenBody;
import com.prireto.jaguar.api.remote.WakeUpTimerCommand;
import com.prireto.jaguar.api.remote.cac.CacRemoteCommand;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction.DisablePrivacy;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction.EnablePrivacy;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction.ServiceActionAlarmOff;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction.ServiceActionBelrevan;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction.SetIxdaTor;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction.SetIntValue;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction.SetServiceSchedule;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction.EnableWakeUpTimer;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction.StartCabinAirCleaning;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction.StartClimate;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction.StopCabinAirCleaning;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction.StopClimate;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction.DisableWakeUpTimer;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.SetEcoChargeRequestBody;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffSettings;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TwoZonePeakFirstTariff;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.ThreeZonePeakFirstTariff;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TwoZonePeakLastTariff;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.ThreeZonePeakLastTariff;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.DeleteIxdaTorRequestBody;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.SetDepartureRequestBody;

import io.reactivex.o;
import io.reactivex.internal.operators.single.f_2;
import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.p_2;

import java.util.Collections;

public final class ServiceRequest implements AuthSession.AuthorizedRequest {
    /**
     * 1 marks the authentication form and 0 the action form; execute treats any value other than 1
     * as the action form.
     */
    public final int observer;
    /**
     * Holds a VehicleRepository for observer 1 or an AbstractRemoteFunctionController for 0, so
     * both must be SessionClearable for the constructors to compile.
     */
    public final SessionClearable schedulerName;
    /**
     * Holds the pin String for observer 1 or the FailureDetails for 0.
     */
    public final Object stream;
    /**
     * Holds the VIN for observer 1, but for observer 0 it holds the token placed in request
     * bodies.
     */
    public final String dataHydrator;
    public final ServiceName event;
    /**
     * Holds the user id String for observer 1 or the ServiceAction for 0.
     */
    public final Object payload;

    public ServiceRequest(
        VehicleRepository schedulerName,
        String dataHydrator,
        String stream,
        ServiceName event,
        String payload
    ) {
        this.observer = 1;
        this.schedulerName = schedulerName;
        this.dataHydrator = dataHydrator;
        this.stream = stream;
        this.event = event;
        this.payload = payload;
    }

    /**
     * The VIN for this form is not a parameter of its own; execute reads it from the
     * FailureDetails description.
     */
    public ServiceRequest(
        AbstractRemoteFunctionController.FailureDetails stream,
        AbstractRemoteFunctionController schedulerName,
        ServiceAction payload,
        ServiceName event,
        String dataHydrator
    ) {
        this.observer = 0;
        this.schedulerName = schedulerName;
        this.stream = stream;
        this.dataHydrator = dataHydrator;
        this.event = event;
        this.payload = payload;
    }

    @Override
    public final o execute(Auth auth) {
        switch (this.observer) {
        case 1: {
            var repository = (VehicleRepository) this.schedulerName;
            var vin = this.dataHydrator;
            var pin = (String) this.stream;
            var serviceName = this.event;
            var userId = (String) this.payload;
            // The repository form forwards its four stored values with the Auth. It wraps the
            // result in p_2 with a DispatchingCallback built from code 14 and PinTokenGetter.
            var request = repository.remoteService.authenticateService(auth, vin, pin, serviceName, userId);
            var tokenGetter = PinTokenGetter.INSTANCE;
            return new p_2<>(request, new DispatchingCallback(14, tokenGetter));
        }
        default: {
            var controller = (AbstractRemoteFunctionController) this.schedulerName;
            var failureDetails = (AbstractRemoteFunctionController.FailureDetails) this.stream;
            var token = this.dataHydrator;
            var serviceName = this.event;
            var action = (ServiceAction) this.payload;
            var vin = failureDetails.description;
            var api = controller.statusRouter;
            // Cases that do not return directly fill exactly one of command, timerToDelete or
            // departureBody and then break. The code after the switch sends whichever is set,
            // checking command first and then timerToDelete.
            RemoteCommand command = null;
            SetIntValue timerToDelete = null;
            SetDepartureRequestBody departureBody = null;
            // Set only on the ICEDT path, including the SWU and CAC fall-through into it, and
            // selects the ICE media types after the switch.
            boolean iceDepartureTimers = false;
            // Switching on a null serviceName throws NullPointerException from execute instead of
            // yielding an error result.
            switch (serviceName) {
            // These services need only the token, so the action is never inspected. The call goes
            // out with a TokenBody and the service's function name.
            case RDL:
            case RDU:
            case REON:
            case REOFF:
            case RHON:
            case RHOFF:
            case HBLF:
            case ALOFF:
                return api.service.sendTokenCommand(AuthTokenHelper.authorizationHeader(auth, androidx.activity.e_2.b("Bearer")),
                        auth.getDeviceId(), new TokenBody(token), vin, serviceName.getFunctionName()).m(api.scheduler);
            case CP:
                // Under CP, belrevan and alarm off act as charge-now switches, sending FORCE_ON
                // and FORCE_OFF through the shared remote-command send.
                if (action instanceof ServiceActionBelrevan) {
                    command = new DefaultRemoteCommand();
                    command.serviceParameters.put("CHARGE_NOW_SETTING", "FORCE_ON");
                    break;
                }
                if (action instanceof ServiceActionAlarmOff) {
                    command = new DefaultRemoteCommand();
                    command.serviceParameters.put("CHARGE_NOW_SETTING", "FORCE_OFF");
                    break;
                }
                // A SetIntValue under CP deletes the timer whose value it carries. It uses the
                // PHEV media types because iceDepartureTimers stays false.
                if (action instanceof SetIntValue) {
                    timerToDelete = (SetIntValue) action;
                    break;
                }
                if (action instanceof SetServiceSchedule) {
                    var schedule = ((SetServiceSchedule) action).schedule;
                    var start = schedule.startTime;
                    var end = schedule.endTime;
                    // Times become minutes past midnight, and those minutes pick the tariff.
                    // 00:00-07:00 has start 0, giving two-zone peak-last, and 22:30-00:00 has end
                    // 0, giving two-zone peak-first. 01:00-07:00 gives 60 < 420, three-zone
                    // peak-first, while 23:00-06:00 gives 1380 > 360, three-zone peak-last. When
                    // both times are midnight the start test wins, and equal non-zero times land
                    // in three-zone peak-last.
                    int startMinutes = start.hour * 60 + start.minute;
                    int endMinutes = end.hour * 60 + end.minute;
                    // The tariff layout depends on where the off-peak window starts and ends within the day
                    TariffSettings settings = (startMinutes == 0
                            ? new TwoZonePeakLastTariff(start, end)
                            : endMinutes == 0
                            ? new TwoZonePeakFirstTariff(start, end)
                            : startMinutes < endMinutes
                            ? new ThreeZonePeakFirstTariff(start, end)
                            : new ThreeZonePeakLastTariff(start, end)).tariffSettings;
                    var chargeRequestBody = new SetEcoChargeRequestBody(token, settings);
                    return api.service.setEcoCharge(AuthTokenHelper.authorizationHeader(auth, androidx.activity.e_2.b("Bearer")),
                            auth.getDeviceId(), vin, chargeRequestBody);
                }
                if (action instanceof SetIxdaTor) {
                    departureBody = SetDepartureRequestBody.Companion.fromTimer(token, ((SetIxdaTor) action).ixdaTor);
                    break;
                }
                // Unmatched actions end in o.e with a descriptive Throwable rather than an
                // exception thrown from execute.
                return o.e(new Throwable("CP service action isn't implemented"));
            case ECC:
                // The climate page starts with the cabin temperature (SetCabinTemperature) and stops
                // with SetPelteVo(false), as ServiceType reads them.
                if (action instanceof StartClimate || action instanceof ServiceAction.SetCabinTemperature) {
                    // Both climate-start actions carry a temperature; only its serverValueBev form
                    // is sent, as a decimal string.
                    int serverValueBev = (action instanceof StartClimate ? ((StartClimate) action).temperature
                            : ((ServiceAction.SetCabinTemperature) action).temperature).serverValueBev();
                    command = new BelrevanRemoteCommand();
                    command.serviceParameters.put("TARGET_TEMPERATURE_CELSIUS", Integer.toString(serverValueBev));
                    command.serviceParameters.put("BELREVAN", "START");
                    break;
                }
                // Under ECC a SetIntValue stops belrevan rather than deleting a timer.
                if (action instanceof StopClimate || action instanceof SetIntValue
                        || (action instanceof ServiceAction.SetPelteVo && !((ServiceAction.SetPelteVo) action).enabled)) {
                    command = new BelrevanRemoteCommand();
                    command.serviceParameters.put("BELREVAN", "STOP");
                    break;
                }
                return o.e(new Throwable("ECC service action isn't implemented"));
            case PROV: {
                JourneyPrivacyBody privacyBody;
                // Enable and disable privacy build a JourneyPrivacyBody; every other PROV action
                // goes through the security command instead.
                if (action instanceof EnablePrivacy) {
                    privacyBody = new JourneyPrivacyBody(token, (EnablePrivacy) action);
                } else if (action instanceof DisablePrivacy) {
                    privacyBody = new JourneyPrivacyBody(token, (DisablePrivacy) action);
                } else {
                    // The catch covers only what is thrown while the security call is being built
                    // and returned, for example by the SecurityBody constructor. Failures that the
                    // returned result reports later do not reach the ServiceType fallback.
                    try {
                        return api.sendSecurityCommand(auth, vin, serviceName.getFunctionName(), new SecurityBody(token, action));
                    } catch (Throwable e) {
                        return api.sendServiceTypeCommand(auth, vin, token, ServiceType.from(serviceName, action));
                    }
                }
                var request = api.service.setJourneyPrivacy(AuthTokenHelper.authorizationHeader(auth, androidx.activity.e_2.b("Bearer")),
                        auth.getDeviceId(), privacyBody, vin, serviceName.getFunctionName());
                var withSuccess = new f_2<>(request, new ConsumerDispatcher(5, api));
                return new h_2<>(withSuccess, new RemoteFunctionCallback(5, api)).m(api.scheduler);
            }
            case SWU:
                // The wake-up time is sent as the value of getMillis; disabling needs only the
                // token.
                if (action instanceof EnableWakeUpTimer) {
                    return api.service.sendWakeUpTimerCommand(AuthTokenHelper.authorizationHeader(auth, androidx.activity.e_2.b("Bearer")),
                            auth.getDeviceId(), WakeUpTimerCommand.setTimer(token, ((EnableWakeUpTimer) action).wakeUpTime.getMillis()),
                            vin, serviceName.getFunctionName()).m(api.scheduler);
                }
                if (action instanceof DisableWakeUpTimer) {
                    return api.service.sendWakeUpTimerCommand(AuthTokenHelper.authorizationHeader(auth, androidx.activity.e_2.b("Bearer")),
                            auth.getDeviceId(), WakeUpTimerCommand.stopTimer(token), vin, serviceName.getFunctionName())
                            .m(api.scheduler);
                }
                // Other wake-up actions continue with the CAC and ICEDT handling below
            case CAC:
                // Reached for CAC and for SWU actions that are neither enable nor disable. A
                // StartCabinAirCleaning under SWU therefore sends a CAC command under SWU's
                // function name.
                if (action instanceof StartCabinAirCleaning) {
                    command = new CacRemoteCommand();
                    command.serviceParameters.put("CAC_ACTION", "start-request");
                    break;
                }
                if (action instanceof StopCabinAirCleaning) {
                    command = new CacRemoteCommand();
                    command.serviceParameters.put("CAC_ACTION", "stop-request");
                    break;
                }
                // Other actions continue with the ICEDT handling below
            case ICEDT:
                // Reached for ICEDT and by fall-through from SWU and CAC. Here a SetIntValue or
                // SetIxdaTor switches to the ICE departure-timer media types.
                if (action instanceof SetIntValue) {
                    timerToDelete = (SetIntValue) action;
                    iceDepartureTimers = true;
                    break;
                }
                if (action instanceof SetIxdaTor) {
                    departureBody = SetDepartureRequestBody.Companion.fromTimer(token, ((SetIxdaTor) action).ixdaTor);
                    iceDepartureTimers = true;
                    break;
                }
                // An SWU or CAC action that matched nothing also ends here, so its error text
                // names ICEDT.
                return o.e(new Throwable("ICEDT service action isn't implemented"));
            default:
                // Any service name without a case above gets an error result that names it.
                return o.e(new Throwable("Service " + serviceName + " isn't implemented"));
            }
            // Set by the CP charge-now, ECC and CAC branches, which all share one RemoteBody send
            // carrying the token.
            if (command != null) {
                return api.service.sendRemoteCommand(AuthTokenHelper.authorizationHeader(auth, androidx.activity.e_2.b("Bearer")),
                        auth.getDeviceId(), new RemoteBody(token, command), vin, serviceName.getFunctionName()).m(api.scheduler);
            }
            // ICE departure timers use their own media types, the charge profile uses the PHEV ones
            String contentType = iceDepartureTimers
                    ? "application/vnd.wirelesscar.ngtp.if9.ICEDepartureTimers-v1+json"
                    : "application/vnd.wirelesscar.ngtp.if9.PhevService-v1+json";
            // Accept is ServiceStatus v4 for ICE timers and v5 otherwise, paired with the content
            // type above.
            String accept = iceDepartureTimers
                    ? "application/vnd.wirelesscar.ngtp.if9.ServiceStatus-v4+json"
                    : "application/vnd.wirelesscar.ngtp.if9.ServiceStatus-v5+json";
            // The Pair only bundles the two media types: first is the content type and second the
            // accept type, passed to both timer calls.
            var pair = new Pair<>(contentType, accept);
            if (timerToDelete != null) {
                // The delete body always lists exactly one timer value, taken from the SetIntValue
                // action.
                var deleteBody = new DeleteIxdaTorRequestBody(token, Collections.singletonList(timerToDelete.value));
                var departureTimers = api.service.deleteIxdaTor(pair.first, pair.second,
                        AuthTokenHelper.authorizationHeader(auth, androidx.activity.e_2.b("Bearer")), auth.getDeviceId(), vin,
                        serviceName.getFunctionName(), deleteBody);
                // Only the delete result is wrapped in f_2, with a DispatchingCallback built from
                // code 3 and api.
                var dispatchingCallback = new DispatchingCallback(3, api);
                return new f_2<>(departureTimers, dispatchingCallback).m(api.scheduler);
            }
            // Reaching here means departureBody came from a SetIxdaTor under CP or ICEDT.
            return api.service.setIxdaTor(pair.first, pair.second,
                    AuthTokenHelper.authorizationHeader(auth, androidx.activity.e_2.b("Bearer")), auth.getDeviceId(), vin,
                    serviceName.getFunctionName(), departureBody);
        }
        }
    }
}
