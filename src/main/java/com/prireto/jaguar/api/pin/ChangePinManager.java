/*
 * Sends a change-pin request through a Retrofit service and returns the result as a chain of
 * RxJava single operators. The constructor does not build the service. It subscribes a
 * SwitchConsumer to the environment repository's if9Subject, and createService is what assigns the
 * service field from a client and a base URL. changePin turns the Auth object into headers and a
 * path value, then wraps the call in a callback, a dispatcher and a mapper before applying the
 * injected scheduler.
 */
package com.prireto.jaguar.api.pin;

import androidx.activity.e_2;

import animation.ConsumerDispatcher;

import cg.b_2;

import retrofit2.Response;
import cl.d0_2;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.pin.dto.ChangePinRequest;

import peltevo.PinVinIdFactory;

import app.environment.EnvironmentRepository;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.j_2;
import io.reactivex.internal.operators.single.p_2;
import io.reactivex.internal.operators.single.t;

import java.util.Objects;

import app.logging.NetworkEventPublisher;

import app.mapping.AuthTokenHelper;

import account.requests.SwitchConsumer;

import okhttp3.OkHttpClient;

@b_2
public final class ChangePinManager {
    public final ApiErrorResponseMapper errorResponseMapper;
    public final NetworkEventPublisher sessionStore;
    public final Scheduler scheduler;
    /**
     * This field is not final and stays null until createService runs; changePin dereferences it,
     * so calling changePin earlier throws a NullPointerException.
     */
    public ChangePinService service;

    public ChangePinManager(ApiErrorResponseMapper errorResponseMapper, NetworkEventPublisher sessionStore,
            EnvironmentRepository environmentRepository, Scheduler scheduler, OkHttpClient client) {
        this.errorResponseMapper = errorResponseMapper;
        this.sessionStore = sessionStore;
        this.scheduler = scheduler;
        environmentRepository.if9Subject.subscribe(new SwitchConsumer(1, this, client));
    }

    /**
     * The method is static and writes into manager.service, so each call replaces that manager's
     * previous service. A null client fails at the requireNonNull check with the message client ==
     * null.
     */
    public static void createService(ChangePinManager manager, OkHttpClient client, String baseUrl) {
        d0_2.b_2 builder = new d0_2.b_2();
        Objects.requireNonNull(client, "client == null");
        builder.b = client;
        builder.b(baseUrl);
        l7.a_2 converterFactory = new l7.a_2();
        builder.d.add(converterFactory);
        el.a_2 callAdapterFactory = el.a_2.c();
        manager.service = (ChangePinService) PinVinIdFactory.create(builder.d, callAdapterFactory, builder, ChangePinService.class);
    }

    /**
     * Sends auth's program type, device id, an access token built by AuthTokenHelper and the
     * username, which also fills the URL path. The Single is then wrapped in this order: j_2 with
     * DispatchingCallback, f_2 with ConsumerDispatcher, p_2 with RemoteResultMapper, and finally
     * m(scheduler).
     */
    public final t changePin(Auth auth, ChangePinRequest request) {
        Single single = service.changePin(auth.getProgramType(), auth.getDeviceId(),
                AuthTokenHelper.buildAccessToken(auth, e_2.b("Bearer")), auth.getUsername(), request);
        DispatchingCallback callback = new DispatchingCallback(6, this);
        j_2 withCallback = new j_2<>(single, callback);
        ConsumerDispatcher dispatcher = new ConsumerDispatcher(4, this);
        io.reactivex.internal.operators.single.f_2 withDispatcher = new io.reactivex.internal.operators.single.f_2<>(withCallback, dispatcher);
        RemoteResultMapper mapper = new RemoteResultMapper(3);
        return new p_2<>(withDispatcher, mapper).m(scheduler);
    }

    /**
     * Declares a single POST to users/{username}/newpin with fixed accept, content-type, encoding,
     * OS and client version headers; the caller supplies the other three headers and the JSON
     * body.
     */
    public interface ChangePinService {
        @Headers({"Accept-Encoding: gzip,deflate", "Accept: application/json", "Content-Type: application/json", "X-Os-Version: 11.0.3", "X-Client-Version: 1"})
        @retrofit2.http.POST("users/{username}/newpin")
        Single<Response<Object>> changePin(@Header("X-Telematicsprogramtype") String programType, @Header("X-Device-Id") String deviceId,
                @Header("Authorization") String authorization, @Path("username") String username, @retrofit2.http.Body ChangePinRequest changePinRequest);
    }
}
