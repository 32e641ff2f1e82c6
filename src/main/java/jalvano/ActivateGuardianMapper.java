/*
 * Builds the Guardian Mode alarm deletion for one vehicle and alarm id, once a service token
 * arrives. DisableGuardianAction creates it with the caller's Auth, the repository, the VIN and
 * pelteVoId, and pairs it with the result of getServiceToken. apply builds the chain on the
 * repository's PelteVoService and attaches a UserSettingsHandler of kind 1, which records an
 * INACTIVE status and posts a success notification.
 */
package jalvano;

import callbacks.ErrorCallback;
import com.prireto.jaguar.api.data.Auth;
import errors.CompletableErrorResumeFunction;
import app.mapping.AuthTokenHelper;

/** Sends the deactivation request with the service token it receives. */
public final class ActivateGuardianMapper implements io.reactivex.functions.Function {

    public final PelteVoRepository controller;
    public final Auth auth;
    public final String vin;
    public final String pelteVoId;

    public ActivateGuardianMapper(Auth auth, PelteVoRepository controller, String vin, String pelteVoId) {
      this.controller = controller;
      this.auth = auth;
      this.vin = vin;
      this.pelteVoId = pelteVoId;
    }

    @Override
    public final Object apply(Object value) {
      PelteVoRepository pelteVoRepository = this.controller;
      Auth auth = this.auth;
      String vin = this.vin;
      String pelteVoId = this.pelteVoId;
      // The incoming value must be the service token String; any other type makes this cast throw
      // ClassCastException.
      String serviceToken = (String) value;

      PelteVoService pelteVoService = pelteVoRepository.pelteVoService;
      PelteVoService.GuardianApi api = pelteVoService.getApi();
      String authorization = AuthTokenHelper.buildHeader(auth, androidx.activity.e_2.b("Bearer"));
      String deviceId = auth.getDeviceId();
      String programType = auth.getProgramType();
      // The token from the upstream step goes third, between deviceId and programType, while vin
      // and pelteVoId come from construction.
      io.reactivex.Completable deactivation = api.deleteAlarm(authorization, deviceId, serviceToken, programType, vin, pelteVoId);
      CompletableErrorResumeFunction resumeFunction = new CompletableErrorResumeFunction(2, pelteVoService);
      io.reactivex.internal.operators.completable.j_2 resumed = new io.reactivex.internal.operators.completable.j_2(deactivation,
              resumeFunction);
      ErrorCallback errorCallback = new ErrorCallback(2, pelteVoService);
      io.reactivex.internal.operators.completable.i observed = new io.reactivex.internal.operators.completable.i(resumed,
              errorCallback, io.reactivex.internal.functions.a_2.c);
      // A Single of a fresh Object is combined with the deletion chain; that Object carries no
      // data of its own.
      io.reactivex.Single placeholder = io.reactivex.Single.just(new Object());
      io.reactivex.internal.operators.single.t subscribed = new io.reactivex.internal.operators.single.d_2<>(placeholder, observed)
              .m(pelteVoService.ioScheduler);
      // Kind 1 takes UserSettingsHandler's default branch, which saves status INACTIVE with "0"
      // and posts a GM EngineOff success notification.
      UserSettingsHandler handler = new UserSettingsHandler(pelteVoRepository, 1);
      return new io.reactivex.internal.operators.single.h_2<>(subscribed, handler);
    }
}
