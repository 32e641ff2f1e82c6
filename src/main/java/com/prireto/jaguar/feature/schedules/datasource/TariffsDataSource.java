/*
 * Fetches a vehicle's tariff settings through a Retrofit interface, using the same structure as
 * the departure-timer source. The constructor subscribes to if9Subject, and every emitted base URL
 * makes initService build and store a new TariffsService. fetchTariffs sends the request with the
 * current service, passes the response through a MultiFunction step and a CallbackDispatcher step,
 * and finishes with the injected scheduler.
 */
package com.prireto.jaguar.feature.schedules.datasource;

import app.core.CallbackDispatcher;
import converter.GenericConverterFactory;
import app.environment.EnvironmentRepository;
import app.remote2.MultiFunction;
import peltevo.PinVinIdFactory;
import inject.Injectable;
import okhttp3.OkHttpClient;
import app.ui.DisposableRegistry;
import text.StringFormatter;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffsResponse;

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
public final class TariffsDataSource {

    /**
     * Retrofit substitutes vin into vehicles/{vin}/tariffs and sends authorization and xDeviceId
     * as headers. The Accept header asks for the tariff-settings JSON representation.
     */
    public interface TariffsService {
        @GET("vehicles/{vin}/tariffs")
        @Headers({
                                   "Accept-Encoding: gzip,deflate",
                                   "accept: application/vnd.wirelesscar.ngtp.if9.TariffSettings-v1+json",
                                   "x-telematicsprogramtype: jaguarprogram",
                                   "Content-Type: application/json;charset=UTF-8",
                                   "X-Requestor: jlr"
                           })
        Single<TariffsResponse> getTariffs(@Header("Authorization") String authorization, @Header("X-Device-Id") String xDeviceId, @Path("vin") String vin);
    }

    /**
     * Starts as null. In this class it is set only by initService, once for each base URL.
     */
    public TariffsService service;
    public final ApiErrorResponseMapper errorResponseMapper;
    public final Scheduler scheduler;

    /**
     * The subscription is created before errorResponseMapper and scheduler are assigned; its
     * callback writes only the service field.
     */
    public TariffsDataSource(EnvironmentRepository environmentRepository, ApiErrorResponseMapper errorResponseMapper, OkHttpClient client, Scheduler scheduler) {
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
     * A new builder and a new GenericConverterFactory are created on every call, so services built
     * for different base URLs share only the OkHttpClient.
     */
    public static void initService(TariffsDataSource dataSource, OkHttpClient client, String baseUrl) {
        cl.d0_2.b_2 builder = new cl.d0_2.b_2();

        // Fails with NullPointerException carrying "client == null" when no client was injected.
        Objects.requireNonNull(client, "client == null");
        builder.b = client;

        builder.b(baseUrl);

        // A raw-typed instance, registered through builder.d in the same way as the
        // departure-timer converter.
        GenericConverterFactory factory = new GenericConverterFactory<>();

        builder.d.add(factory);

        el.a_2 platform = el.a_2.c();

        // The cast throws ClassCastException if create does not return a TariffsService
        // implementation.
        dataSource.service = (TariffsService) PinVinIdFactory.create(builder.d, platform, builder, TariffsService.class);
    }

    /**
     * Prefixes the token with "Bearer" through StringFormatter.join, then chains the call, the
     * mapping and the dispatch steps; CallbackDispatcher is handed this instance.
     */
    public final t fetchTariffs(String if9Token, String xDeviceId, String vin) {
        String token = StringFormatter.join("Bearer", if9Token);

        // Throws NullPointerException if called before any base URL has reached initService.
        Single response = service.getTariffs(token, xDeviceId, vin);
        io.reactivex.internal.operators.single.p_2 mapped = new io.reactivex.internal.operators.single.p_2<>(response, new MultiFunction(3));
        return new s_2<>(mapped, new CallbackDispatcher(5, this)).m(scheduler);

    }
}
