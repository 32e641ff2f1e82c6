package app.stolen;

import app.callbacks.SwitchingCallback;
import app.environment.EnvironmentRepository;
import app.logging.NetworkEventPublisher;

import cg.Singleton;

import cl.c0_2;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.vehicle.stolen.VehicleServicesResponse;

import hl.Header;
import hl.Headers;
import hl.Path;
import hl.f_2;

import io.reactivex.n_2;
import io.reactivex.o;

import rj.v_2;

@Singleton
public final class VehicleServicesClient {

    /**
     * Authorization and device id are sent as per-call headers, and vin fills the {vin} path
     * segment.
     */
    public interface VehicleServicesApi {

        @f_2("vehicles/{vin}/services")
        @Headers({"Content-Type: application/json"})
        o<c0_2<VehicleServicesResponse>> fetchServices(
                @Header("Authorization") String str, @Header("X-Device-Id") String str2,
                @Path("vin") String str3
        );
    }

    public final n_2 scheduler;
    public final NetworkEventPublisher errorHandler;

    public final ApiErrorResponseMapper errorMapper;

    /**
     * Not assigned in the constructor, so it is null until set elsewhere.
     */
    public VehicleServicesApi api;

    public final StolenStatusModule module;

    public VehicleServicesClient(v_2 httpClient, ApiErrorResponseMapper apiErrorResponseMapper2, EnvironmentRepository configuration, StolenStatusModule stolenModule, n_2 sc, NetworkEventPublisher eventHandler) {

        this.scheduler = sc;
        this.errorHandler = eventHandler;
        this.errorMapper = apiErrorResponseMapper2;
        this.module = stolenModule;


        // Subscribes once per instance, passing this client and the HTTP client. The subscription
        // is never disposed here.
        configuration.if9Subject.subscribe(new SwitchingCallback(2, this, httpClient));

    }

}
