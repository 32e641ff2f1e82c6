/*
 * Schedules an alarm for one vehicle once an authorized session supplies an Auth. execute builds
 * an access token from the Auth and "Bearer", reads the device id and program type, and sends an
 * alarm body with status ACTIVE, the current time and the requested activation time, keeping the
 * first emission or error. The Single is then wrapped with the service's mapper and consumer and
 * handed to m with the service's ioScheduler. The repository's SuccessConsumer and an
 * ActivationStatusHandler, which also gets the activation time, are added after that.
 */
package jalvano;

import app.auth.AuthSession;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.peltevo.GuardianAlarmRequestBody;
import com.prireto.jaguar.api.peltevo.Status;

import animation.MultiActionConsumer;
import handlers.SuccessConsumer;
import intrinsics.Intrinsics;
import io.reactivex.Single;
import app.mapping.AuthTokenHelper;
import app.mapping.DispatchingMapper;

import org.joda.time.DateTime;

public final class AlarmScheduleRequest implements AuthSession.AuthorizedRequest {
    public final PelteVoRepository owner;
    public final String vin;
    /**
     * Milliseconds since the epoch, used twice: as the alarm's activation time in the request body
     * and as the value given to ActivationStatusHandler.
     */
    public final long timeMillis;

    public AlarmScheduleRequest(PelteVoRepository owner, String vin, long timeMillis) {
        this.owner = owner;
        this.vin = vin;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Single execute(Auth auth) {
        PelteVoRepository pelteVoRepository = this.owner;
        String vin = this.vin;
        long activationTime = this.timeMillis;
        Intrinsics.checkNotNullParameter(pelteVoRepository, "this$0");
        Intrinsics.checkNotNullParameter(vin, "$vin");
        Intrinsics.checkNotNullParameter(auth, "auth");
        PelteVoService pelteVoService = pelteVoRepository.pelteVoService;
        // Calling getClass() on a null service throws NullPointerException here, before getApi is
        // reached.
        pelteVoService.getClass();
        PelteVoService.GuardianApi api = pelteVoService.getApi();
        String buildAccessToken = AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer"));
        String deviceId = auth.getDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "authModel.deviceId");
        String programType = auth.getProgramType();
        Intrinsics.checkNotNullExpressionValue(programType, "authModel.programType");
        // Joda-Time pattern with second precision and a numeric zone offset such as +0000; both
        // timestamps use the zone of the plain DateTime constructor.
        String dateFormat = "yyyy-MM-dd'T'HH:mm:ssZ";
        String dateTime = new DateTime().toString(dateFormat);
        // The first timestamp is taken now and goes into the body first; the second converts the
        // epoch millis of the activation time and goes second.
        String dateTime2 = new DateTime(activationTime).toString(dateFormat);
        Single request = api.createAlarm(buildAccessToken, deviceId, programType,
                new GuardianAlarmRequestBody(dateTime, dateTime2, Status.ACTIVE), vin).firstOrError();
        // Order of wrapping: DispatchingMapper (4) and MultiActionConsumer (6), both bound to the
        // service, come before the ioScheduler step, while SuccessConsumer (7) and
        // ActivationStatusHandler, bound to the repository, come after it.
        DispatchingMapper dispatchingMapper = new DispatchingMapper(4, pelteVoService);
        request.getClass();
        io.reactivex.internal.operators.single.s_2 resumed = new io.reactivex.internal.operators.single.s_2<>(request, dispatchingMapper);
        MultiActionConsumer multiActionConsumer = new MultiActionConsumer(6, pelteVoService);
        io.reactivex.internal.operators.single.t withScheduler = new io.reactivex.internal.operators.single.f_2<>(resumed,
                multiActionConsumer).m(pelteVoService.ioScheduler);
        SuccessConsumer successConsumer = new SuccessConsumer(7, pelteVoRepository);
        io.reactivex.internal.operators.single.f_2 withConsumer = new io.reactivex.internal.operators.single.f_2<>(withScheduler,
                successConsumer);
        ActivationStatusHandler activationStatusHandler = new ActivationStatusHandler(pelteVoRepository, activationTime);
        return new io.reactivex.internal.operators.single.h_2<>(withConsumer, activationStatusHandler);
    }
}
