/*
 * Wraps the vehicle REST endpoints declared in VehicleApi and turns their responses into mapped
 * results delivered on the scheduler. The constructor does not set api; it subscribes an
 * EnvironmentListener, given this service and the HTTP client, to the environment repository's
 * subject. Because the fetch methods dereference api, it must be assigned before they are called.
 * Each fetch builds its Authorization header from the Auth, sends the device id and the vin, and
 * wraps the request in callbacks bound to this service. The service also records the vehicle
 * status origin once and exposes subjects for roof type and remote function changes.
 */
package com.prireto.jaguar.api.vehicle;

import androidx.activity.e_2;

import analytics.AnalyticsTracker;
import analytics.LambdaDispatcher;

import animation.MultiActionConsumer;

import app.callbacks.DeferredFunction;

import com.google.gson.Gson;
import com.prireto.jaguar.analytics.VehicleStatusOrigin;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.vehicle.status.ContactInfoObject;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributesResponse;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.roofType.RoofType;
import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;

import di.Injectable;

import app.environment.EnvironmentRepository;

import okhttp3.OkHttpClient;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.f_2;
import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.p_2;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.internal.operators.single.t;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;

import listeners.EnvironmentListener;

import app.mapping.AuthTokenHelper;
import app.mapping.SwitchedConsumer;

import app.logging.NetworkEventPublisher;

import app.vehicle2.EmptyModule;

import app.di2.SecureStorageProvider;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.remote.vehicle.RemoteScreenRepository;

import app.vehicle4.VehicleStatusMapper;

import analytics.ActionConsumer;
import app.auth.tokens.ChainedFunction;
import app.vehicle2.WarningMapper;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

@Injectable
public final class VehicleService {

    public final Scheduler scheduler;
    public final Gson gson;
    public final RemoteScreenRepository sessionStore;
    public final VehicleStatusMapper deviceIdStore;
    public final EmptyModule vehicleRepository;
    public final ApiErrorResponseMapper errorMapper;
    public final EventLogger logger;
    public final NetworkEventPublisher analytics;
    public final AnalyticsTracker propertyStore;
    /**
     * Starts as NOT_OPENABLE, so subscribers get that value until another one is emitted.
     */
    public final BehaviorSubject<RoofType> roofType = BehaviorSubject.createDefault(RoofType.NOT_OPENABLE);

    public VehicleApi api;

    public VehicleService(
            OkHttpClient httpClient,
            Gson gson, RemoteScreenRepository sessionStore,
            EnvironmentRepository environmentRepository,
            VehicleStatusMapper deviceIdStore, EmptyModule vehicleRepository,
            ApiErrorResponseMapper errorMapper, Scheduler scheduler,
            EventLogger logger, NetworkEventPublisher analytics,
            AnalyticsTracker propertyStore) {
        this.gson = gson;
        this.sessionStore = sessionStore;
        this.deviceIdStore = deviceIdStore;
        this.errorMapper = errorMapper;
        this.analytics = analytics;
        this.scheduler = scheduler;
        this.vehicleRepository = vehicleRepository;
        this.logger = logger;
        this.propertyStore = propertyStore;

        environmentRepository.if9Subject.subscribe(new EnvironmentListener(2, this, httpClient));
    }

    /**
     * Tags the error event with this service's name as its source and with the caller's action
     * label.
     */
    public static NetworkConnectionErrorEvent createConnectionError(String action, Throwable e) {
        return NetworkConnectionErrorEvent.create("VehicleService", action, e);
    }

    @SuppressWarnings("unchecked")
    public t<VehicleStatus> fetchVehicleStatus(Auth auth, String vin) {
        // AuthTokenHelper builds the Authorization value from auth and the Bearer scheme string,
        // and the device id comes from the same auth.
        Single<VehicleStatusResponse> statusRequest = api.getVehicleStatus(
                AuthTokenHelper.buildAccessToken(auth, e_2.b("Bearer")),
                auth.getDeviceId(),
                vin
        );
        // Each wrapper takes the previous one as its source, so the order is MultiActionConsumer,
        // then DeferredFunction with the vin, then LambdaDispatcher, then SwitchedConsumer, with
        // the scheduler applied last.
        h_2 firstStep = new h_2<>(statusRequest, new MultiActionConsumer(13, this));
        p_2 secondStep = new p_2<>(firstStep, new DeferredFunction(2, this, vin));
        s_2 thirdStep = new s_2<>(secondStep, new LambdaDispatcher(10, this));
        // The double cast through the raw type only changes the static type to t<VehicleStatus>;
        // it does no conversion at runtime, which is why the unchecked warning is suppressed.
        return (t<VehicleStatus>) (t) new f_2<>(thirdStep, new SwitchedConsumer(9, this)).m(scheduler);
    }

    /**
     * Remote function updates reported through this service, for VehicleRepository to republish.
     */
    public final io.reactivex.subjects.PublishSubject<RemoteFunction> remoteFunctionChanges =
            io.reactivex.subjects.PublishSubject.create();

    /**
     * Returns the subject itself typed as an Observable. Because it is a PublishSubject, a
     * subscriber receives only the changes emitted after it subscribes.
     */
    public io.reactivex.Observable<RemoteFunction> onRemoteFunctionChanged() {
        return remoteFunctionChanges;
    }

    /**
     * The attributes of one vehicle, mapped for its vin. Errors are logged as connection errors
     * and mapped to API errors.
     */
    @SuppressWarnings("unchecked")
    public io.reactivex.o<VehicleAttributes> getVehicleAttributes(Auth auth, String vin) {
        Single<VehicleAttributesResponse> request = api.getVehicleAttributes(
                AuthTokenHelper.buildAccessToken(auth, e_2.b("Bearer")), auth.getDeviceId(), vin);
        // WarningMapper receives the vin; ChainedFunction and then ActionConsumer, both bound to
        // this service, wrap the result in that order before the scheduler is applied.
        p_2 mapped = new p_2<>(request, new WarningMapper(vin, 0));
        s_2 withErrors = new s_2<>(mapped, new ChainedFunction(10, this));
        return (io.reactivex.o<VehicleAttributes>) (io.reactivex.o) new f_2<>(withErrors, new ActionConsumer(16, this)).m(scheduler);
    }

    // Records the origin of the vehicle status only once
    public void recordVehicleStatusOrigin(String originType) {
        // The first call stores originType through trackScreenView under the same key this guard
        // reads, so later calls find a value and send no further event.
        String vehicleStatusOrigin = propertyStore.getPropertyValue("PROPERTY_VEHICLE_STATUS_ORIGIN");

        if (vehicleStatusOrigin == null) {
            propertyStore.trackScreenView("PROPERTY_VEHICLE_STATUS_ORIGIN", originType);
            // The event name and its single type dimension come from VehicleStatusOrigin, and the
            // dimension map holds only originType.
            String event = VehicleStatusOrigin.EVENT.getPropertyName();
            Map<String, String> dimens = new HashMap();
            dimens.put(VehicleStatusOrigin.TYPE.getPropertyName(), originType);

            propertyStore.trackConnectivity(new SecureStorageProvider(event, dimens));
        }
    }

    /**
     * Retrofit declarations: each path is relative to the client's base URL, and each plain Single
     * emits the parsed body once or fails.
     */
    public interface VehicleApi {

        /**
         * primaryOnly is sent as a query parameter, and the client id argument fills the
         * x-telematicsprogramtype header.
         */
        @GET("users/{userId}/vehicles")
        @Headers({"Content-Type: application/json"})
        Single<VehiclesResponse> getUserVehicles(
                @Header("Authorization") String authorization,
                @Header("X-Device-Id") String deviceId,
                @Header("x-telematicsprogramtype") String myJLRClientId,
                @Path("userId") String userId,
                @Query("primaryOnly") boolean primaryOnly
        );

        /**
         * includeInactive=true is part of the path, so it is sent with every status request.
         */
        @GET("vehicles/{vin}/status?includeInactive=true")
        @Headers({"Accept: application/vnd.ngtp.org.if9.healthstatus-v3+json"})
        Single<VehicleStatusResponse> getVehicleStatus(
                @Header("Authorization") String authorization,
                @Header("X-Device-Id") String deviceId,
                @Path("vin") String vin
        );

        /**
         * nationCode is placed in the {mcc} path segment.
         */
        @GET("vehicles/{vin}/contactinfo/{mcc}")
        Single<ContactInfoObject> getContactInfo(
                @Header("Authorization") String authorization,
                @Header("X-Device-Id") String deviceId,
                @Path("vin") String vin,
                @Path("mcc") String nationCode
        );

        @GET("vehicles/{vin}/attributes")
        @Headers({
                "Accept: application/vnd.ngtp.org.VehicleAttributes-v5+json",
                "Content-Type: application/json"
        })
        Single<VehicleAttributesResponse> getVehicleAttributes(
                @Header("Authorization") String authorization,
                @Header("X-Device-Id") String deviceId,
                @Path("vin") String vin
        );

        @GET("vehicles/{vin}/wakeuptime")
        @Headers({
                "Accept: application/vnd.wirelesscar.ngtp.if9.VehicleWakeupTime-v2+json"
        })
        Single<WakeUpTimeResponse> getWakeUpTime(
                @Header("Authorization") String authorization,
                @Header("X-Device-Id") String deviceId,
                @Path("vin") String vin
        );

        /**
         * The return type is Response<Object>, so a non-2xx status arrives as a Response that the
         * caller must inspect instead of as an error; the map is sent as the request body.
         */
        @POST("vehicles/{vin}/attributes")
        @Headers({
                "Content-Type: application/vnd.ngtp.org.VehicleAttributes-v4+json",
                "X-Requestor: jlr",
                "Accept: application/json"
        })
        Single<Response<Object>> updateVehicleAttributes(
                @Header("Authorization") String authToken,
                @Header("X-Device-Id") String deviceId,
                @Body Map<String, String> body,
                @Path("vin") String vin
        );
    }
}
