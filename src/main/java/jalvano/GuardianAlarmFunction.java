/*
 * Works as a mapping step that turns a service token into a guardian alarm update. The repository,
 * Auth, VIN, id and end time are fixed at construction. apply sends an ACTIVE window from the
 * current moment to timeMillis and attaches two callbacks built on the service. It then hands the
 * outcome to a DateTimeSchedule built from the same repository and end time.
 */
package jalvano;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.peltevo.GuardianAlarmRequestBody;
import com.prireto.jaguar.api.peltevo.Status;

import app.expiry.LambdaDispatcher;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.mapping.AuthTokenHelper;
import app.mapping.DispatchingFunction;

import org.joda.time.DateTime;

/**
 * Takes a service token and activates the guardian mode alarm until the given time.
 */
public final class GuardianAlarmFunction implements Function {
    public final PelteVoRepository owner;
    public final Auth auth;
    public final String vin;
    public final String pelteVoId;
    /**
     * Epoch milliseconds, used both for the request's end time and for the DateTimeSchedule.
     */
    public final long timeMillis;

    public GuardianAlarmFunction(PelteVoRepository pelteVoRepository, Auth auth, String vin, String pelteVoId, long timeMillis) {
        this.owner = pelteVoRepository;
        this.auth = auth;
        this.vin = vin;
        this.pelteVoId = pelteVoId;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object apply(Object value) {
        PelteVoRepository pelteVoRepository = this.owner;
        Auth auth = this.auth;
        String vin = this.vin;
        String pelteVoId = this.pelteVoId;
        long time = this.timeMillis;
        // The applied value must be a String token, otherwise this cast throws ClassCastException.
        String serviceToken = (String) value;
        PelteVoService pelteVoService = pelteVoRepository.pelteVoService;
        PelteVoService.GuardianApi api = pelteVoService.getApi();
        String accessToken = AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer"));
        String deviceId = auth.getDeviceId();
        String programType = auth.getProgramType();
        // The start is read from the clock when apply runs, not at construction, so a late apply
        // shortens the window. Both ends use the default time zone, and Z writes it as an offset
        // such as +0100. A timeMillis earlier than now yields an end before the start, and nothing
        // here checks for that.
        String startTime = new DateTime().toString("yyyy-MM-dd'T'HH:mm:ssZ");
        String endTime = new DateTime(time).toString("yyyy-MM-dd'T'HH:mm:ssZ");
        Completable updateAlarm = api.updateAlarm(accessToken, deviceId, serviceToken, programType,
                new GuardianAlarmRequestBody(startTime, endTime, Status.ACTIVE), vin, pelteVoId);
        DispatchingFunction dispatchingFunction = new DispatchingFunction(2, pelteVoService);
        io.reactivex.internal.operators.completable.j_2 handled = new io.reactivex.internal.operators.completable.j_2(updateAlarm,
                dispatchingFunction);
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(3, pelteVoService);
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.operators.completable.i withCallbacks = new io.reactivex.internal.operators.completable.i(handled,
                lambdaDispatcher, emptyAction);
        io.reactivex.internal.operators.single.o placeholder = io.reactivex.o.g(new Object());
        // emits only after the request completed, on the service's scheduler
        io.reactivex.internal.operators.single.t scheduled = new io.reactivex.internal.operators.single.d_2<>(placeholder,
                withCallbacks).m(pelteVoService.ioScheduler);
        // DateTimeSchedule receives the same timeMillis that produced endTime, so both refer to
        // one instant.
        DateTimeSchedule dateTimeSchedule = new DateTimeSchedule(pelteVoRepository, time);
        return new io.reactivex.internal.operators.single.h_2<>(scheduled, dateTimeSchedule);
    }
}
