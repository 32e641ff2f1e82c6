/*
 * Issues authenticated trip requests for one vehicle through a Retrofit interface and returns each
 * response as a Single wrapped in further stages. Every request method builds the Authorization
 * value from the Auth passed in and sends the device id and VIN. It then wraps the api Single in
 * several stage objects, most of which receive this service, and ends with a call that takes the
 * injected scheduler. The api field is the only shared mutable state, and the constructor never
 * assigns it, so a request made while it is still null fails with a NullPointerException at the
 * api call.
 */
package com.prireto.jaguar.api.journey;

import app.auth.tokens.DispatchHandler;
import app.auth.tokens.ResultMapper;
import app.callback.ReactiveCallback;
import app.environment.EnvironmentRepository;
import app.logging.NetworkEventPublisher;
import app.mapping.AuthTokenHelper;
import app.mapping.SwitchedConsumer;
import app.mapping.SwitchingFunction;
import app.remote2.MultiCallback;
import app.remote2.MultiFunctionAdapter;
import animation.SwitchingCallback;
import analytics.LambdaDispatcher;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.p_2;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.internal.operators.single.t;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@cg.b_2
public final class JourneyService {
    /**
     * Shared immutable empty list; adding to it throws UnsupportedOperationException, so a caller
     * that needs a mutable list must copy it.
     */
    public static final List<Waypoint> EMPTY_WAYPOINTS = Collections.emptyList();
    public final ApiErrorResponseMapper errorMapper;
    /**
     * Passed to the last call of each of the four request chains below.
     */
    public final Scheduler scheduler;
    public final NetworkEventPublisher authStore;

    /**
     * Not final and not set by the constructor; each request reads it anew, so a later assignment
     * takes effect from the next request on.
     */
    public JourneyApi api;

    public JourneyService(ApiErrorResponseMapper errorMapper, NetworkEventPublisher authStore, EnvironmentRepository environmentRepository, Scheduler scheduler, okhttp3.OkHttpClient networking) {
        this.scheduler = scheduler;
        this.errorMapper = errorMapper;
        this.authStore = authStore;

        // Subscribes an ActionConsumer holding this service and the OkHttp client to the
        // environment subject; the client is kept only inside that consumer, not in a field of
        // this class.
        environmentRepository.if9Subject.subscribe(new ActionConsumer(0, this, networking));
    }


    /**
     * Lists trips of the VIN between start and end; maxResults is sent as the count query
     * parameter.
     */
    public final t getJourneys(Auth auth, String vin, DateTime start, DateTime end, int maxResults) {
        // Z prints the zone offset without a colon, such as +0100, and each DateTime prints in its
        // own zone, so start and end may carry different offsets.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        String startStr = start.toString(formatter);
        String endStr = end.toString(formatter);
        // Built on every call from the Auth argument, so a changed token is used without
        // rebuilding the service.
        String authHeaderValue = AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer"));
        Single journeys = api.listJourneys(authHeaderValue, auth.getDeviceId(), vin, startStr, endStr, maxResults);
        // Each stage takes the previous Single as its source: the MultiFunctionAdapter stage wraps
        // the api Single, the LambdaDispatcher stage wraps that, and the SwitchedConsumer stage is
        // outermost before the scheduler call.
        MultiFunctionAdapter responseAdapter = new MultiFunctionAdapter(1);
        p_2 mapped = new p_2<>(journeys, responseAdapter);
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(3, this);
        s_2 resumed = new s_2<>(mapped, lambdaDispatcher);
        SwitchedConsumer switchedConsumer = new SwitchedConsumer(3, this);
        return new io.reactivex.internal.operators.single.f_2<>(resumed, switchedConsumer).m(scheduler);
    }

    /**
     * Fetches one trip by id; unlike getJourneys there is no adapter stage, so the Journey body
     * goes straight into the SwitchingFunction and DispatchingCallback stages.
     */
    public final t getJourney(Auth auth, String vin, long tripId) {
        String authHeaderValue = AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer"));
        Single journey = api.getJourney(authHeaderValue, auth.getDeviceId(), vin, tripId);
        SwitchingFunction switchingFunction = new SwitchingFunction(3, this);
        s_2 resumed = new s_2<>(journey, switchingFunction);
        DispatchingCallback dispatchingCallback = new DispatchingCallback(0, this);
        return new io.reactivex.internal.operators.single.f_2<>(resumed, dispatchingCallback).m(scheduler);
    }

    /**
     * The delete returns a Response with no body, so the stages can see only its status and
     * headers.
     */
    public final t deleteJourney(Auth auth, String vin, long tripId) {
        String authHeaderValue = AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer"));
        Single deletion = api.deleteJourney(authHeaderValue, auth.getDeviceId(), vin, tripId);
        DispatchHandler dispatchHandler = new DispatchHandler(3, this);
        s_2 resumed = new s_2<>(deletion, dispatchHandler);
        ReactiveCallback reactiveCallback = new ReactiveCallback(3, this);
        io.reactivex.internal.operators.single.f_2 withCallback = new io.reactivex.internal.operators.single.f_2<>(resumed, reactiveCallback);
        // ResultMapper wraps the DispatchHandler and ReactiveCallback stages and is the outermost
        // stage before the scheduler call.
        ResultMapper resultMapper = new ResultMapper(2);
        return new p_2<>(withCallback, resultMapper).m(scheduler);
    }

    public final t exportJourneys(Auth auth, String vin, List tripIds) {
        String authHeaderValue = AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer"));
        // Only this request also sends the program type from auth as a header; the trip ids travel
        // in the request body as JourneyIDs.
        Single export = api.exportJourneys(auth.getProgramType(), authHeaderValue, auth.getDeviceId(), vin, new JourneyIDs(tripIds));
        MultiCallback multiCallback = new MultiCallback(3, this);
        s_2 resumed = new s_2<>(export, multiCallback);
        SwitchingCallback switchingCallback = new SwitchingCallback(4, this);
        io.reactivex.internal.operators.single.f_2 withCallback = new io.reactivex.internal.operators.single.f_2<>(resumed, switchingCallback);
        JourneyMapper journeyMapper = new JourneyMapper(0);
        // JourneyMapper wraps the MultiCallback and SwitchingCallback stages and is the last stage
        // before the scheduler call.
        return new p_2<>(withCallback, journeyMapper).m(scheduler);
    }

    /** The name the Retrofit builder is given. */
    public interface Api extends JourneyApi {
    }

    /**
     * Retrofit turns each method into an HTTP call; paths are relative to the base URL, path,
     * query and header values come from the annotated parameters, and each method returns a Single
     * of the converted body or of the raw Response.
     */
    public interface JourneyApi {

        /**
         * Dates go as preformatted strings in startDate and stopDate; the Accept header asks for
         * the versioned trip list media type.
         */
        @retrofit2.http.GET("vehicles/{vin}/trips")
        @retrofit2.http.Headers({"Accept: application/vnd.ngtp.org.triplist-v2+json", "Content-type: application/json"})
        Single<JourneysResponse> listJourneys(
                @retrofit2.http.Header("Authorization") String token,
                @retrofit2.http.Header("X-Device-Id") String srp,
                @retrofit2.http.Path("vin") String vin,
                @retrofit2.http.Query("startDate") String startDate,
                @retrofit2.http.Query("stopDate") String stopDate,
                @retrofit2.http.Query("count") int maxResults);

        @retrofit2.http.GET("vehicles/{vin}/trips/{tripId}")
        @retrofit2.http.Headers({"Content-type: application/json"})
        Single<Journey> getJourney(
                @retrofit2.http.Header("Authorization") String token,
                @retrofit2.http.Header("X-Device-Id") String srp,
                @retrofit2.http.Path("vin") String vin,
                @retrofit2.http.Path("tripId") long tripId);

        /**
         * The JourneyIDs body is sent under a vendor media type instead of plain application/json.
         */
        @retrofit2.http.Headers({"Content-type: application/vnd.wirelesscar.ngtp.if9.TripIdList+json"})
        @retrofit2.http.POST("vehicles/{vin}/trips/export")
        Single<retrofit2.Response<Void>> exportJourneys(
                @retrofit2.http.Header("X-Telematicsprogramtype") String programType,
                @retrofit2.http.Header("Authorization") String token,
                @retrofit2.http.Header("X-Device-Id") String srp,
                @retrofit2.http.Path("vin") String vin,
                @retrofit2.http.Body JourneyIDs ids);

        @retrofit2.http.DELETE("vehicles/{vin}/trips/{tripId}")
        Single<retrofit2.Response<Void>> deleteJourney(
                @retrofit2.http.Header("Authorization") String token,
                @retrofit2.http.Header("X-Device-Id") String srp,
                @retrofit2.http.Path("vin") String vin,
                @retrofit2.http.Path("tripId") long tripId);

        /**
         * Paged: pageSize caps the waypoints per response and page selects which page is returned.
         */
        @retrofit2.http.GET("vehicles/{vin}/trips/{tripId}/route")
        @retrofit2.http.Headers({"Content-type: application/json"})
        Single<WaypointsResponse> getRoute(
                @retrofit2.http.Header("Authorization") String token,
                @retrofit2.http.Header("X-Device-Id") String srp,
                @retrofit2.http.Path("vin") String vin,
                @retrofit2.http.Path("tripId") long tripId,
                @retrofit2.http.Query("pageSize") int max,
                @retrofit2.http.Query("page") int page);
    }
}
