package app.remote2;

import analytics.SwitchFunction;

import app.callback.ReactiveCallback;
import app.callbacks.ResultDispatcher;
import app.environment.EnvironmentRepository;
import app.logging.NetworkEventPublisher;
import app.mapping.AuthTokenHelper;
import app.mapping.ConsumerDispatch;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.remote.JourneyPrivacyBody;
import com.prireto.jaguar.api.remote.RemoteBody;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.SecurityBody;
import com.prireto.jaguar.api.remote.TokenBody;
import com.prireto.jaguar.api.remote.WakeUpTimerCommand;
import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;
import com.prireto.jaguar.api.vehicle.remotecontrol.PinAuthenticationResponse;
import com.prireto.jaguar.api.vehicle.remotecontrol.RemoteFunctionAuthentication;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.SetEcoChargeRequestBody;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.DeleteIxdaTorRequestBody;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.SetDepartureRequestBody;

import di.Injectable;

import jalvano.DispatchingConsumer;

import io.reactivex.Scheduler;
import io.reactivex.o;

import okhttp3.OkHttpClient;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Remote commands for a vehicle. A command is sent in two steps: the user's PIN is exchanged for a
 * one-time service token (authenticate), then the command goes out with that token and answers
 * with a customerServiceId, whose status is polled until the vehicle reports the result.
 */
@Injectable
public final class RemoteFunctionApi {
  /**
   * Set on every if9 base URL the environment repository emits, never by the constructor.
   */
  public Api service;
  public final ApiErrorResponseMapper errorMapper;
  public final NetworkEventPublisher requestHeaders;
  public final NetworkEventPublisher eventPublisher;
  public final Scheduler scheduler;

  public interface Api {
    /** Exchanges the PIN for a service token that is valid for one command. */
    @POST("vehicles/{vin}/users/{userId}/authenticate")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    o<PinAuthenticationResponse> sendRemoteFunction(@Header("Authorization") String accessToken, @Header("X-Device-Id") String deviceId, @Body RemoteFunctionAuthentication authentication, @Path("vin") String vin, @Path("userId") String userId);

    @POST("vehicles/{vin}/{function}")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    o<RemoteFunctionResponse> sendTokenCommand(@Header("Authorization") String accessToken, @Header("X-Device-Id") String deviceId, @Body TokenBody body, @Path("vin") String vin, @Path("function") String function);

    // The security (service and transport mode) body: as its own type, so its mode and end time are written.
    @POST("vehicles/{vin}/{function}")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    o<RemoteFunctionResponse> sendSecurityCommand(@Header("Authorization") String accessToken, @Header("X-Device-Id") String deviceId, @Body SecurityBody body, @Path("vin") String vin, @Path("function") String function);

    @POST("vehicles/{vin}/{function}")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    o<RemoteFunctionResponse> sendRemoteCommand(@Header("Authorization") String accessToken, @Header("X-Device-Id") String deviceId, @Body RemoteBody body, @Path("vin") String vin, @Path("function") String function);

    @POST("vehicles/{vin}/{function}")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    o<RemoteFunctionResponse> setJourneyPrivacy(@Header("Authorization") String accessToken, @Header("X-Device-Id") String deviceId, @Body JourneyPrivacyBody body, @Path("vin") String vin, @Path("function") String function);

    @POST("vehicles/{vin}/{function}")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    o<RemoteFunctionResponse> sendWakeUpTimerCommand(@Header("Authorization") String accessToken, @Header("X-Device-Id") String deviceId, @Body WakeUpTimerCommand body, @Path("vin") String vin, @Path("function") String function);

    @POST("vehicles/{vin}/chargeProfile")
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    o<RemoteFunctionResponse> setEcoCharge(@Header("Authorization") String accessToken, @Header("X-Device-Id") String deviceId, @Path("vin") String vin, @Body SetEcoChargeRequestBody body);

    @POST("vehicles/{vin}/{function}")
    o<RemoteFunctionResponse> setIxdaTor(@Header("Content-Type") String contentType, @Header("Accept") String accept, @Header("Authorization") String accessToken, @Header("X-Device-Id") String deviceId, @Path("vin") String vin, @Path("function") String function, @Body SetDepartureRequestBody body);

    @HTTP(method = "DELETE", path = "vehicles/{vin}/{function}", hasBody = true)
    o<RemoteFunctionResponse> deleteIxdaTor(@Header("Content-Type") String contentType, @Header("Accept") String accept, @Header("Authorization") String accessToken, @Header("X-Device-Id") String deviceId, @Path("vin") String vin, @Path("function") String function, @Body DeleteIxdaTorRequestBody body);

    /** The state of one command, by the customerServiceId its sending returned. */
    @GET("vehicles/{vin}/services/{customerServiceId}")
    @Headers({"Accept: application/json"})
    o<RemoteFunctionResponse> getServiceStatus(@Header("Authorization") String accessToken, @Header("X-Device-Id") String deviceId, @Path("vin") String vin, @Path("customerServiceId") String customerServiceId);

    @GET("vehicles/{vin}/status?includeInactive=true")
    @Headers({"Accept: application/json"})
    o<VehicleStatusResponse> getVehicleStatus(@Header("Authorization") String accessToken, @Header("X-Device-Id") String deviceId, @Path("vin") String vin);
  }

  public RemoteFunctionApi(ApiErrorResponseMapper errorMapper, NetworkEventPublisher eventPublisher, EnvironmentRepository environmentRepository, Scheduler scheduler, OkHttpClient httpClient) {
    this.errorMapper = errorMapper;
    this.requestHeaders = eventPublisher;
    this.eventPublisher = eventPublisher;
    this.scheduler = scheduler;
    // Each emission of if9Subject rebuilds the API for the new base URL with the same client.
    environmentRepository.if9Subject.subscribe(new DispatchingConsumer(2, this, httpClient));
  }

  /**
   * Exchanges the PIN for a service token of one service. Errors are logged and mapped to the API
   * error types.
   */
  public final io.reactivex.internal.operators.single.t authenticateService(Auth auth, String vin, String pin, ServiceName serviceName, String userId) {
    o<PinAuthenticationResponse> request = this.service.sendRemoteFunction(AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer")), auth.getDeviceId(), new RemoteFunctionAuthentication(pin, serviceName), vin, userId);
    io.reactivex.internal.operators.single.s_2 mapped = new io.reactivex.internal.operators.single.s_2<>(request, new SwitchFunction(11, this));
    return new io.reactivex.internal.operators.single.f_2<>(mapped, new app.mapping.DispatchingConsumer(7, this)).m(this.scheduler);
  }

  /**
   * Sends the token-only command of a service type. Success and failure are both published as
   * remote service result events for that type.
   */
  public final io.reactivex.internal.operators.single.t sendServiceTypeCommand(Auth auth, String vin, String token, ServiceType serviceType) {
    ServiceName serviceName = ServiceName.valueOf(serviceType.getServiceName());
    o<RemoteFunctionResponse> request = this.service.sendTokenCommand(AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer")), auth.getDeviceId(), new TokenBody(token), vin, serviceName.getFunctionName());
    io.reactivex.internal.operators.single.h_2 withSuccess = new io.reactivex.internal.operators.single.h_2<>(request, new ResultDispatcher(1, this, serviceType));
    return new io.reactivex.internal.operators.single.f_2<>(withSuccess, new ConsumerDispatch(3, this, serviceType)).m(this.scheduler);
  }

  public final io.reactivex.internal.operators.single.t sendSecurityCommand(Auth auth, String vin, String function, SecurityBody body) {
    return this.service.sendSecurityCommand(AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer")), auth.getDeviceId(), body, vin, function).m(this.scheduler);
  }

  /**
   * Polls the state of a sent command. Errors are reported as network connection errors.
   */
  public final io.reactivex.internal.operators.single.t getServiceStatus(Auth auth, String vin, String customerServiceId) {
    o<RemoteFunctionResponse> request = this.service.getServiceStatus(AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer")), auth.getDeviceId(), vin, customerServiceId);
    return new io.reactivex.internal.operators.single.f_2<>(request, new ReactiveCallback(5, this)).m(this.scheduler);
  }

  /** One poll of the command that answered with the response. */
  public final io.reactivex.internal.operators.single.t fetchStatus(Auth auth, RemoteFunctionResponse response) {
    return getServiceStatus(auth, response.getVin(), response.getCustomerServiceId());
  }

  public final io.reactivex.internal.operators.single.t getVehicleStatus(Auth auth, String vin) {
    return this.service.getVehicleStatus(AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer")), auth.getDeviceId(), vin).m(this.scheduler);
  }

  /**
   * The service token for one service of a vehicle, as a plain string.
   */
  public final io.reactivex.internal.operators.single.p_2<Object, String> sendRemoteCommand(Auth auth, String vin, ServiceName serviceName, String pin, String userId) {
    return new io.reactivex.internal.operators.single.p_2<Object, String>(authenticateService(auth, vin, pin, serviceName, userId),
        response -> ((PinAuthenticationResponse) response).getToken());
  }
}
