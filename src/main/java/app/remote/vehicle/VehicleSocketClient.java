/*
 * Builds a STOMP session over an OkHttp web socket and exposes the connection state, messages and
 * subscriptions as reactive streams. The constructor feeds a toggle stream into networkState and
 * seeds stateSubject with a SocketState whose timestamp comes from secure storage. fetchVehicleId
 * produces a string from the environment repository's wsUrlSubject or from a Retrofit request, and
 * networkState decides which. sendCommand replaces the shared session field, opens the socket and
 * returns its event stream. observeAuthState and subscribeToVehicle read that same field, so
 * subscribeToVehicle needs sendCommand to have run first.
 */
package app.remote.vehicle;

import com.google.gson.Gson;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.socket.ServiceMessage;
import com.prireto.jaguar.api.socket.ServiceMessageSubscriptionResult;
import com.prireto.jaguar.logger.events.SocketSubscription;

import animation.FileStoreHolder;
import animation.SwitchFunction2;
import animation.SwitchingCallback;

import retrofit2.http.Path;

import app.mapping.ConsumerDispatch;
import app.mapping.AuthTokenHelper;
import app.mapping.DispatchingConsumer;
import app.mapping.MappingConsumer;

import app.utils.StompClient;
import app.utils.StompClientFactory;
import app.utils.StompMessage;
import app.utils.StompSession;
import app.utils.CallableTask;

import app.websocket.ClientHolder;
import app.websocket.RequestSource;
import app.websocket.WebSocketEvent;
import app.websocket.WebSocketListener;

import analytics.AnalyticsTracker;
import analytics.DispatchFunction;
import analytics.LambdaDispatcher;
import analytics.SwitchFunction;

import app.actions.SessionAction;
import app.errors.ErrorConsumer;
import app.messages.ErrorLogConsumer;
import app.environment.EnvironmentRepository;
import app.provider.CallbackDispatcher;
import app.di.features.CallableProvider;
import app.main2.WebSocketToggleState;
import app.results.ResultMapper;
import storage.SecureStorage;
import subjects.ChargeSubject;
import app.timeout.TimeoutHolder;
import jalvano.ActionMapper;
import jalvano.DispatchConsumer;
import jalvano.GuardianMappingFunction;

import io.reactivex.internal.operators.observable.f0_2;
import io.reactivex.internal.operators.observable.l1_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.single.t;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;
import okhttp3.Request;

public final class VehicleSocketClient implements RemoteScreenRepository {
    /**
     * The constructor does not assign this field, yet fetchVehicleId calls it whenever
     * networkState does not hold TRUE.
     */
    public WebsocketUrlApi vehicleApi;
    public final Gson gson;
    public final EnvironmentRepository environmentRepository;
    public final StompClientFactory stompClientFactory;
    public final io.reactivex.n_2 ioScheduler;
    /**
     * Replaced on every sendCommand call and null until the first one. observeAuthState answers
     * TRUE while it is null, and subscribeToVehicle throws NullPointerException.
     */
    public StompClient session;
    public final io.reactivex.n_2 mainScheduler;
    public final SecureStorage secureStorage;
    public final AnalyticsTracker tracker;
    /**
     * Fed by WebSocketToggleState in the constructor. TRUE routes fetchVehicleId to the
     * environment repository, and sendCommand passes its unboxed value into each new StompClient.
     */
    public final ChargeSubject<Boolean> networkState;
    /**
     * Seeded once with a disconnected SocketState. observeStatus, observeStateUpdates and
     * isConnected all read from it.
     */
    public final i4.b_2<SocketState> stateSubject;
    public final io.reactivex.subjects.b_2<SocketSubscription> subscriptionSubject;
    public final io.reactivex.subjects.b_2<StompMessage> statusSubject;
    public final io.reactivex.subjects.b_2<ServiceMessageSubscriptionResult> subscriptionResults;
    public final io.reactivex.subjects.b_2<List<ServiceMessage>> messagesSubject;
    public final io.reactivex.subjects.b_2<String> textSubject;
    public final io.reactivex.subjects.b_2<Boolean> connectedSubject;

    /**
     * The six stream fields are created before any wiring, so their accessors never return null,
     * even during the subscriptions made below.
     */
    public VehicleSocketClient(final OkHttpClient httpClient, final Gson gson, final EnvironmentRepository environmentRepository, final StompClientFactory stompClientFactory, final io.reactivex.n_2 ioScheduler, final io.reactivex.n_2 mainScheduler, final SecureStorage secureStorage, final AnalyticsTracker tracker, final WebSocketToggleState webSocketToggleState) {
        super();
        this.subscriptionSubject = new io.reactivex.subjects.b_2<SocketSubscription>();
        this.statusSubject = new io.reactivex.subjects.b_2<StompMessage>();
        this.subscriptionResults = new io.reactivex.subjects.b_2<ServiceMessageSubscriptionResult>();
        this.messagesSubject = new io.reactivex.subjects.b_2<List<ServiceMessage>>();
        this.textSubject = new io.reactivex.subjects.b_2<String>();
        this.connectedSubject = new io.reactivex.subjects.b_2<Boolean>();
        this.gson = gson;
        this.environmentRepository = environmentRepository;
        this.stompClientFactory = stompClientFactory;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.secureStorage = secureStorage;
        this.tracker = tracker;
        final ChargeSubject<Boolean> create = ChargeSubject.Factory.create();
        this.networkState = create;
        webSocketToggleState.observe().subscribe(create);
        // getValue is read right after subscribing, so only a value the toggle stream has
        // delivered by then counts. FALSE subscribes a ConsumerDispatch, holding this client and
        // the HTTP client, to if9Subject; TRUE or no value subscribes nothing.
        if (Boolean.FALSE.equals(create.getValue())) {
            environmentRepository.if9Subject.subscribe(new ConsumerDispatch(4, this, httpClient));
        }
        // A missing entry falls back to 0, so a first start yields SocketState(0, false).
        final Long savedTimestamp = (Long) secureStorage.get(Long.class, "SOCKET_TIMESTAMP_KEY");
        this.stateSubject = i4.b_2.b0(new SocketState((savedTimestamp != null) ? savedTimestamp.longValue() : 0L));
    }
    
    /**
     * These accessors return the fields by code, not by matching name: stateSubject() returns
     * textSubject rather than the stateSubject field, and remoteStateSubject() returns
     * connectedSubject.
     */
    @Override
    public final io.reactivex.subjects.b_2 connectionSubject() {
        return this.subscriptionSubject;
    }
    
    @Override
    public final io.reactivex.subjects.b_2 commandSubject() {
        return this.messagesSubject;
    }
    
    @Override
    public final io.reactivex.subjects.b_2 stateSubject() {
        return this.textSubject;
    }
    
    @Override
    public final io.reactivex.subjects.b_2 lockStateSubject() {
        return this.statusSubject;
    }
    
    @Override
    public final io.reactivex.subjects.b_2 remoteStateSubject() {
        return this.connectedSubject;
    }
    
    @Override
    public final io.reactivex.internal.operators.observable.m_2 observeStatus() {
        return this.stateSubject.p();
    }
    
    @Override
    public final io.reactivex.internal.operators.observable.m_2 observeStateUpdates() {
        // Passes stateSubject through DispatchFunction(5) before p(). observeBooleanState builds
        // on the resulting stream.
        final i4.b_2<SocketState> states = this.stateSubject;
        final DispatchFunction lambdaDispatcher = new DispatchFunction(5);
        return new q0_2<>(states, lambdaDispatcher).p();
    }
    
    @Override
    public final Boolean isConnected() {
        // Returns the connected flag of the SocketState from stateSubject.c0(), or FALSE when that
        // is null, so the boxed result is never null.
        if (this.stateSubject.c0() != null) {
            return this.stateSubject.c0().connected;
        }
        return Boolean.FALSE;
    }
    
    @Override
    public final io.reactivex.i<Boolean> observeBooleanState() {
        // Feeds observeStateUpdates into SwitchFunction2(4, this).
        return this.observeStateUpdates().s(new SwitchFunction2(4, this));
    }
    
    @Override
    public final io.reactivex.o<Boolean> observeAuthState() {
        final StompClient session = this.session;
        // With no session yet, answers TRUE at once and builds no request chain.
        if (session == null) {
            return io.reactivex.o.g(Boolean.TRUE);
        }
        io.reactivex.o result;
        // A connected session runs CallableProvider, SwitchFunction2, TimeoutHolder and
        // SwitchingCallback in that order, each bound to the session. A disconnected one runs only
        // CallableTask. Both branches end with m(ioScheduler).
        if (session.connected) {
            final CallableProvider callableProvider = new CallableProvider(1, session);
            final io.reactivex.internal.operators.single.l_2 fromCallable = new io.reactivex.internal.operators.single.l_2<>(callableProvider);
            final SwitchFunction2 switchFunction = new SwitchFunction2(5, session);
            final io.reactivex.internal.operators.single.j_2 switched = new io.reactivex.internal.operators.single.j_2<>(fromCallable, switchFunction);
            final TimeoutHolder timeoutHolder = new TimeoutHolder(10, session);
            final io.reactivex.internal.operators.single.j_2 withTimeout = new io.reactivex.internal.operators.single.j_2<>(switched, timeoutHolder);
            final SwitchingCallback switchingCallback = new SwitchingCallback(10, session);
            result = new io.reactivex.internal.operators.single.h_2<>(withTimeout, switchingCallback);
        }
        else {
            final CallableTask callableTask = new CallableTask(0, session);
            result = new io.reactivex.internal.operators.single.l_2<>(callableTask);
        }
        return result.m(this.ioScheduler);
    }
    
    @Override
    public final io.reactivex.internal.operators.single.j_2 subscribeToVehicle(final String vin) {
        // The topic comes from the fixed VIN prefix and the vin, combined by gh.f_2.b.
        final String topic = gh.f_2.b("/user/topic/VIN.", vin);
        // Uses the session from the last sendCommand call. Before any such call, session is null
        // and this line throws NullPointerException.
        final io.reactivex.o subscription = this.session.subscribe(topic);
        // The subscription result goes through DispatchConsumer(5, this), then ClientCallback,
        // then MappingConsumer, which also receives the vin.
        final DispatchConsumer dispatchConsumer = new DispatchConsumer(5, this);
        final io.reactivex.internal.operators.single.h_2 mapped = new io.reactivex.internal.operators.single.h_2<>(subscription, dispatchConsumer);
        final ClientCallback clientCallback = new ClientCallback(this, 0);
        final io.reactivex.internal.operators.single.f_2 withCallback = new io.reactivex.internal.operators.single.f_2<>(mapped, clientCallback);
        final MappingConsumer mappingConsumer = new MappingConsumer(2, this, vin);
        return new io.reactivex.internal.operators.single.j_2<>(withCallback, mappingConsumer);
    }
    
    @Override
    public final io.reactivex.o<String> fetchVehicleId(final Auth auth) {
        // Boolean.TRUE.equals treats a null toggle value as not TRUE, so with no value yet the
        // Retrofit request below is used.
        if (Boolean.TRUE.equals(this.networkState.getValue())) {
            final io.reactivex.o environment = this.environmentRepository.wsUrlSubject.r();
            // GuardianMappingFunction gets this client and auth, and is applied to what
            // wsUrlSubject yields.
            final GuardianMappingFunction mappingFunction = new GuardianMappingFunction(2, this, auth);
            return new io.reactivex.internal.operators.single.p_2<>(environment, mappingFunction);
        }
        // The device id fills both the X-Device-Id header and the deviceId path segment, and the
        // username fills userName. The Authorization value is built by
        // AuthTokenHelper.buildAccessToken from auth.
        final t urlRequest = this.vehicleApi.fetchWebsocketUrl(AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer")), auth.getDeviceId(), auth.getUsername(), auth.getDeviceId()).m(this.ioScheduler);
        // The request's result goes through ScheduleStorage(1) before reaching the caller.
        final ScheduleStorage scheduleStorage = new ScheduleStorage(1);
        return new io.reactivex.internal.operators.single.h_2<>(urlRequest, scheduleStorage);
    }
    
    @Override
    public final q0_2 sendCommand(final Auth auth, final String url, final String destination, final String clientTag) {
        final StompClientFactory factory = this.stompClientFactory;
        final io.reactivex.n_2 scheduler = this.ioScheduler;
        // Unboxes the toggle value directly, so here a null value throws NullPointerException,
        // unlike in fetchVehicleId.
        final boolean booleanValue = this.networkState.getValue().booleanValue();
        // Overwrites the shared session without touching any earlier one. Later calls to
        // observeAuthState and subscribeToVehicle see only this new client.
        this.session = new StompClient(factory.webSocketFactory, factory.gson, auth, url, scheduler, booleanValue, clientTag);
        // Captured before any connection work, so SocketMessageHandler measures from the start of the
        // attempt.
        final long currentTimeMillis = System.currentTimeMillis();
        // Sets the status-origin property to null at the start of each attempt.
        this.tracker.setProperty("PROPERTY_VEHICLE_STATUS_ORIGIN", null);
        final StompClient session = this.session;
        // Resets the new session's subscription counter to 0 before anything is subscribed on it.
        session.subscriptionCounter.set(0);
        // The upgrade request carries the auth device id as a deviceId header and targets the
        // session's socketUrl.
        final Request.Builder requestBuilder = new Request.Builder();
        final String deviceId = session.auth.getDeviceId();
        requestBuilder.addHeader("deviceId", deviceId);
        requestBuilder.url(session.socketUrl);
        final Request request = requestBuilder.build();
        final ClientHolder clientHolder = session.socketFactory;
        // The RequestSource is stored on the session and reused below, both to open the socket and
        // to read its events.
        final RequestSource socket = session.socket = new RequestSource(clientHolder.okHttpClient, request);
        final io.reactivex.n_2 sessionScheduler = session.scheduler;
        final StompSession connection = new StompSession(socket, destination, sessionScheduler);
        session.connection = connection;
        // start() runs before pingPongInterval is read for the ping and pong setup below.
        connection.start();
        final int repeatInterval = connection.pingPongInterval.pingInterval;
        // A pingInterval of 0 sets up no outgoing pings. Otherwise the value, for example 10000,
        // is passed in milliseconds as both timing arguments of io.reactivex.i.w. Each emission
        // goes to CallbackDispatcher(10, connection), and errors go to ErrorConsumer(2).
        if (repeatInterval != 0) {
            final long period = repeatInterval;
            final io.reactivex.i ticks = io.reactivex.i.w(period, period, TimeUnit.MILLISECONDS, io.reactivex.schedulers.a_2.a).s(new CallbackDispatcher(10, connection));
            final ErrorConsumer errorConsumer = new ErrorConsumer(2);
            final io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
            final io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
            connection.pingDisposable = new io.reactivex.internal.operators.observable.p_2<>(ticks, emptyConsumer, errorConsumer, emptyAction).J(sessionScheduler).subscribe();
        }
        final int heartbeatInterval = connection.pingPongInterval.pongInterval;
        // Likewise, a pongInterval of 0 sets up no check on incoming frames, and pongDisposable
        // stays unset.
        if (heartbeatInterval != 0) {
            final io.reactivex.i messages = connection.connectedSubject;
            final TimeUnit unit = TimeUnit.MILLISECONDS;
            // Waits up to twice the incoming interval for the next frame
            final io.reactivex.internal.operators.observable.i timeout = messages.n(heartbeatInterval * 2, unit, io.reactivex.schedulers.a_2.a);
            // SwitchFunction(14, connection) handles what the timed stream emits, and
            // ErrorLogConsumer(3) receives its errors.
            final SwitchFunction switchFunction = new SwitchFunction(14, connection);
            final q0_2 mapped = new q0_2<>(timeout, switchFunction);
            final ErrorLogConsumer errorLogConsumer = new ErrorLogConsumer(3);
            final io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
            final io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
            connection.pongDisposable = new io.reactivex.internal.operators.observable.p_2<>(mapped, emptyConsumer, errorLogConsumer, emptyAction).J(sessionScheduler).subscribe();
        }
        final RequestSource source = session.socket;
        // The web socket is opened only once per request source
        if (source.listener == null) {
            final OkHttpClient httpClient = source.okHttpClient;
            final Request socketRequest = source.request;
            final WebSocketListener webSocketListener = new WebSocketListener(source);
            // OkHttp connects the socket on its own copy of the client, with the upgrade headers.
            final WebSocket webSocket = httpClient.newWebSocket(socketRequest, webSocketListener);
            // Storing the returned WebSocket as source.listener is what makes the null check above
            // skip this block on a reused source.
            source.listener = webSocket;
        }
        final io.reactivex.processors.b_2 events = source.events;
        final f0_2 fromEvents = new f0_2<>(events);
        final io.reactivex.subjects.b_2<WebSocketEvent> connectionEvents = session.connection.messageSubject;
        if (connectionEvents == null) {
            throw new NullPointerException("other is null");
        }
        // The socket's event processor and the connection's messageSubject are both handed to
        // io.reactivex.i.y. The result goes through ActionMapper(1, session, destination).
        final io.reactivex.i merged = io.reactivex.i.y(fromEvents, connectionEvents).s(new ActionMapper(1, session, destination));
        final FileStoreHolder fileStoreHolder = new FileStoreHolder(6, session);
        final io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        final io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // Errors on this combined stream reach FileStoreHolder(6, session) before they reach
        // DispatchingConsumer further down.
        final io.reactivex.internal.operators.observable.p_2 withErrors = new io.reactivex.internal.operators.observable.p_2<>(merged, emptyConsumer, fileStoreHolder, emptyAction);
        // SessionAction(4, session) is the second handler passed with connectOnSubscribe to the q
        // operator below.
        final SessionAction sessionAction = new SessionAction(4, session);
        // The STOMP session is asked for (CONNECT) when its events are subscribed.
        final io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> connectOnSubscribe = subscribed -> session.connection.connect();
        final l1_2 stateUpdates = new io.reactivex.internal.operators.observable.q<>(withErrors, connectOnSubscribe, sessionAction)
                .s(new SocketMessageHandler(this, auth, currentTimeMillis)).J(this.ioScheduler);
        // DispatchingConsumer(8, this) takes errors that reach this stage. DispatchFunction(1,
        // this) is then attached through the same q operator that carries connectOnSubscribe.
        final DispatchingConsumer dispatchingConsumer = new DispatchingConsumer(8, this);
        final io.reactivex.internal.operators.observable.p_2 withConsumer = new io.reactivex.internal.operators.observable.p_2<>(stateUpdates, emptyConsumer, dispatchingConsumer, emptyAction);
        final DispatchFunction dispatchFunction = new DispatchFunction(1, this);
        final io.reactivex.internal.operators.observable.q withLifecycle = new io.reactivex.internal.operators.observable.q<>(withConsumer, emptyConsumer, dispatchFunction);
        // ResultMapper(5) is the final step applied to the stream handed back to the caller.
        final ResultMapper resultMapper = new ResultMapper(5);
        // Everything above, but the CONNECT frame, runs when sendCommand is called, before any
        // subscriber attaches. The returned stream carries the resulting events.
        return new q0_2<>(withLifecycle, resultMapper);
    }
    
    /**
     * Retrofit interface for the URL lookup. fetchVehicleId uses it only when networkState does
     * not hold TRUE.
     */
    public interface WebsocketUrlApi
    {
        /**
         * Relative GET path resolved against the Retrofit base URL. userName and deviceId fill the
         * path segments, while Authorization and X-Device-Id are sent as headers.
         */
        @retrofit2.http.GET("vehicles/{userName}/{deviceId}/getWebsocketURL/2")
        io.reactivex.o<String> fetchWebsocketUrl(@retrofit2.http.Header("Authorization") final String authorization, @retrofit2.http.Header("X-Device-Id") final String deviceIdHeader, @Path("userName") final String userName, @Path("deviceId") final String deviceId);
    }
}
