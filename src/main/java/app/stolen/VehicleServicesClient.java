/*
 * Holds what is needed to call the vehicle services endpoint: a Retrofit interface, a scheduler,
 * an error mapper and an event publisher. The api field is not assigned in the constructor;
 * instead the client subscribes to the environment repository's if9Subject with a
 * SwitchingCallback given this client and the HTTP client.
 */
package app.stolen;

import app.callbacks.SwitchingCallback;
import app.environment.EnvironmentRepository;
import app.logging.NetworkEventPublisher;

import cg.Singleton;

import retrofit2.Response;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.vehicle.stolen.VehicleServicesResponse;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.GET;

import io.reactivex.n_2;
import io.reactivex.o;

import okhttp3.OkHttpClient;

@Singleton
public final class VehicleServicesClient {

    public interface VehicleServicesApi {

        /**
         * GET vehicles/{vin}/services with Authorization and X-Device-Id headers; the third
         * argument fills the vin path segment.
         */
        @GET("vehicles/{vin}/services")
        @Headers({"Content-Type: application/json"})
        o<Response<VehicleServicesResponse>> fetchServices(
                @Header("Authorization") String str, @Header("X-Device-Id") String str2,
                @Path("vin") String str3
        );
    }

    public final n_2 scheduler;
    public final NetworkEventPublisher errorHandler;

    public final ApiErrorResponseMapper errorMapper;

    public VehicleServicesApi api;

    public final StolenStatusModule module;

    public VehicleServicesClient(OkHttpClient httpClient, ApiErrorResponseMapper apiErrorResponseMapper2, EnvironmentRepository configuration, StolenStatusModule stolenModule, n_2 sc, NetworkEventPublisher eventHandler) {

        this.scheduler = sc;
        this.errorHandler = eventHandler;
        this.errorMapper = apiErrorResponseMapper2;
        this.module = stolenModule;


        configuration.if9Subject.subscribe(new SwitchingCallback(2, this, httpClient));

    }

}
