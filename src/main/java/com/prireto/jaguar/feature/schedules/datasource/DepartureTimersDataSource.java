/*
 * Fetches a vehicle's departure timers over HTTP through a Retrofit interface and returns the
 * result after two further processing steps. The constructor subscribes to the environment's
 * if9Subject, and for each base URL it emits, initService builds a new service bound to that URL
 * and the shared OkHttpClient and stores it in the service field. fetchDepartureTimers reads that
 * field on every call. It therefore needs at least one base URL to have arrived first, and a later
 * URL changes the service only for calls made after it.
 */
package com.prireto.jaguar.feature.schedules.datasource;

import converter.DepartureTimersConverterFactory;
import app.onboarding2.DispatchingFunction;
import app.environment.EnvironmentRepository;
import peltevo.PinVinIdFactory;
import inject.Injectable;
import account.requests.FunctionMapper;
import okhttp3.OkHttpClient;
import app.ui.DisposableRegistry;
import text.StringFormatter;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.DepartureTimersResponse;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.internal.operators.single.t;

import java.util.Objects;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

@Injectable
public final class DepartureTimersDataSource {

    /**
     * Not final because it is replaced each time a base URL arrives; within this class only
     * initService assigns it.
     */
    public DepartureTimersService service;
    public final ApiErrorResponseMapper errorResponseMapper;
    public final Scheduler scheduler;

    /**
     * Retrofit maps getDepartureTimers to a GET on vehicles/{vin}/departuretimers relative to the
     * current base URL. It substitutes vin into the path and sends authorization and xDeviceId as
     * the Authorization and X-Device-Id headers, next to the fixed headers below.
     */
    public interface DepartureTimersService {
        /**
         * The accept media type asks for the IxdaTorSettings-v1 representation.
         * DepartureTimersConverterFactory must be able to parse whatever this header selects.
         */
        @GET("vehicles/{vin}/departuretimers")
        @Headers({
                                   "Accept-Encoding: gzip,deflate",
                                   "accept: application/vnd.wirelesscar.ngtp.if9.IxdaTorSettings-v1+json",
                                   "x-telematicsprogramtype: jaguarprogram",
                                   "X-Requestor: jlr",
                                   "Content-Type: application/json;charset=UTF-8"
                           })
        Single<DepartureTimersResponse> getDepartureTimers(@Header("Authorization") String authorization, @Header("X-Device-Id") String xDeviceId, @Path("vin") String vin);
    }

    /**
     * The two final fields are set after the subscription is made, which is harmless because the
     * subscription callback only writes the service field.
     */
    public DepartureTimersDataSource(EnvironmentRepository environmentRepository, ApiErrorResponseMapper errorResponseMapper, OkHttpClient client, Scheduler scheduler) {
        // Rebuild the service for every base URL the environment emits
        new p_2<>(environmentRepository.if9Subject,
                baseUrl -> initService(this, client, baseUrl),
                io.reactivex.internal.functions.a_2.d,
                io.reactivex.internal.functions.a_2.c)
                .subscribe(new DisposableRegistry.LoggingObserver());

        this.errorResponseMapper = errorResponseMapper;
        this.scheduler = scheduler;
    }

    /**
     * Each call makes a fresh builder and a fresh DepartureTimersConverterFactory, so nothing
     * configured for an earlier base URL carries over into the new service that overwrites
     * dataSource.service.
     */
    public static void initService(DepartureTimersDataSource dataSource, OkHttpClient client, String baseUrl) {
        cl.d0_2.b_2 builder = new cl.d0_2.b_2();

        // A null client throws NullPointerException with the message "client == null" here, before
        // the builder or the service field is touched.
        Objects.requireNonNull(client, "client == null");
        builder.b = client;

        builder.b(baseUrl);

        DepartureTimersConverterFactory factory = new DepartureTimersConverterFactory();

        // The converter factory is registered before builder.d is handed to PinVinIdFactory.create
        // below.
        builder.d.add(factory);

        el.a_2 platform = el.a_2.c();

        // If create returns an object that does not implement DepartureTimersService, this cast
        // throws ClassCastException and service keeps its previous value.
        dataSource.service = (DepartureTimersService) PinVinIdFactory.create(builder.d, platform, builder, DepartureTimersService.class);
    }

    public final t fetchDepartureTimers(String if9Token, String xDeviceId, String vin) {
        String token = StringFormatter.join("Bearer", if9Token);

        // If initService has not run yet, service is still null and this line throws
        // NullPointerException.
        Single response = service.getDepartureTimers(token, xDeviceId, vin);
        io.reactivex.internal.operators.single.p_2 mapped = new io.reactivex.internal.operators.single.p_2<>(response, new FunctionMapper(25));
        // The DispatchingFunction step is given this data source, so it can reach the instance's
        // fields.
        return new s_2<>(mapped, new DispatchingFunction(6, this)).m(scheduler);

    }
}
