/*
 * Keeps the signed-in session in SecureStorage and loads it into reactive holders, so that
 * authorized requests can wait for a valid Auth or obtain one before they run. The constructor
 * restores any stored Auth first, seeding a placeholder Auth from handoff data when none exists.
 * It then subscribes to storage changes for the auth model and the personal-data flag, and to the
 * cloud notification streams. callAuthorized and callAuthorizedNoRetry gate each request on
 * sign-in, token expiry, handoff and data-availability state. When the cached Auth is invalid, the
 * first caller to flip refreshInFlight runs a refresh or dynamic-secret sign-in chain, and other
 * callers take their Auth from authState through fetchAuthWithRetry. Handoff progress is stored
 * per HandOffState and reported to analytics, and clear() removes the stored keys and resets the
 * holders.
 */
package app.auth;

import app.callbacks.SwitchingCallback;
import app.calls.AuthorizedCallFunction;
import app.dranovo.ReactiveLambda;
import app.core.CallbackDispatcher;
import app.di5.CloudNotifications;
import app.di5.NoOpNotificationsSettings;
import app.expiry.LambdaDispatcher;
import app.error.ErrorReporter;
import app.feedback.FeedbackResultMapper;
import app.mapping.AuthService;
import app.mapping.DeviceRegistrationRepository;
import app.mapping.DispatchingMapper;
import app.mapping.ResultMapper;
import app.messages.ErrorLogConsumer;
import app.provider4.ConfigStore;
import app.remote2.ChainedCallback;
import app.remote2.MultiFunctionAdapter;
import app.remote2.ParkedLocationObserver;
import app.remote2.ResultFilter;
import app.remote2.RxCallbacks;
import app.toggle.VehicleStreams;
import app.ui.DisposableRegistry;

import analytics.AnalyticsTracker;

import animation.LoggingConsumer;
import animation.MultiActionConsumer;

import kotlin.Unit;

import error.ApiException;

import jalvano.GuardianMappingFunction;

import handoff.HandoffData;
import handoff.HandoffResolver;

import i4.b_2;
import i4.c_2;

import storage.SecureStorage;

import subjects.ChargeSubject;

import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.l1_2;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.internal.operators.single.t;
import io.reactivex.o;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.data.AuthTokens;
import com.prireto.jaguar.api.data.NewRefreshToken;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.utils.contentreceiver.HandOffState;
import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult;
import com.prireto.jaguar.utils.contentreceiver.V1ContentStateHolder;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@cg.b_2
public final class AuthSession implements SessionClearable {
    public final AuthService authClient;
    public final DeviceRegistrationRepository deviceInfo;
    public final SecureStorage storage;
    public final LabelProvider analytics;
    public final ErrorReporter dataSource;
    public final ConfigStore config;
    public final HandoffResolver handoffResolver;
    public final AnalyticsTracker tokenSource;
    public final CloudNotifications cloudNotifications;
    public final VehicleStreams dataProvider;
    /**
     * Created FALSE. restoreSession hands it TRUE when storage holds an Auth, clear hands it
     * FALSE, and getSignedInObservable and onSignedIn expose it.
     */
    public final b_2<Boolean> signedInState = b_2.b0(Boolean.FALSE);
    /**
     * Only read in this class: when it holds TRUE, callAuthorized fails with
     * ApiException(TOKEN_EXPIRED) before any network work.
     */
    public final b_2<Boolean> tokenExpired = b_2.b0(Boolean.FALSE);
    /**
     * When it holds TRUE, callAuthorized emits on authErrorEvents and fails with "Auth type
     * changed". A null value counts as FALSE.
     */
    public final b_2<Boolean> handoffInProgress = b_2.b0(Boolean.FALSE);
    /**
     * Starts TRUE, takes the stored ".personal_data_availability" value in the constructor, and
     * goes back to TRUE in clear. Requests made while the stored flag is false wait on it before
     * they run.
     */
    public final b_2<Boolean> personalDataAvailable = b_2.b0(Boolean.TRUE);
    public final c_2<Unit> authErrorEvents = new c_2<>();
    public final c_2<Unit> refreshEvents = new c_2<>();
    public final c_2<Unit> logoutEvents = new c_2<>();
    public final c_2<NoOpNotificationsSettings> dynamicSecretSubject = new c_2<>();
    /**
     * Given TRUE by restoreSession only when it seeds a placeholder Auth from handoff data, and
     * FALSE again by clear.
     */
    public final b_2<Boolean> handoffPending = b_2.b0(Boolean.FALSE);
    /**
     * Joined to the notification chain in the constructor and reset by clear.
     */
    public final ChargeSubject<String> refreshTrigger = ChargeSubject.Companion.create();
    /**
     * Created with no initial value, so readers check d0() before c0(). The refresh paths receive
     * its last value even when that Auth is no longer valid.
     */
    public final b_2<Auth> authState = new b_2<>();
    /**
     * Guards the refresh: getAndSet(true) lets only the caller that sees false start
     * refreshAndRetry or signInWithDynamicSecret.
     */
    public final AtomicBoolean refreshInFlight = new AtomicBoolean();
    /**
     * Keeps the observeToggles subscription in callAuthorized to at most one per AuthSession
     * instance.
     */
    private final AtomicBoolean togglesObserved = new AtomicBoolean();

    /**
     * A call that needs an Auth. The session picks which Auth it receives, after any refresh or
     * sign-in.
     */
    public interface AuthorizedRequest<T> {
        io.reactivex.Single<T> execute(Auth auth);
    }

    /**
     * restoreSession runs before any storage subscription is attached, so authState and
     * signedInState already reflect storage, including a handoff placeholder Auth written during
     * the restore.
     */
    public AuthSession(AuthService authService, DeviceRegistrationRepository deviceRegistrationRepository, SecureStorage secureStorage, LabelProvider labelProvider, ErrorReporter errorReporter, ConfigStore configStore, HandoffResolver handoffResolver, io.reactivex.n_2 scheduler, AnalyticsTracker analyticsTracker, CloudNotifications cloudNotifications, VehicleStreams vehicleStreams) {
        this.authClient = authService;
        this.deviceInfo = deviceRegistrationRepository;
        this.storage = secureStorage;
        this.analytics = labelProvider;
        this.dataSource = errorReporter;
        this.config = configStore;
        this.handoffResolver = handoffResolver;
        this.tokenSource = analyticsTracker;
        this.cloudNotifications = cloudNotifications;
        this.dataProvider = vehicleStreams;
        restoreSession();
        // The ".auth_model" storage stream, read with the injected scheduler, is wired to
        // SessionErrorConsumer(this, 0), with LoggingConsumer(26) as its error consumer.
        l1_2 authObservable = secureStorage.observe(".auth_model").J(scheduler);
        SessionErrorConsumer authConsumer = new SessionErrorConsumer(this, 0);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        p_2 authUpdates = new p_2<>(authObservable, authConsumer, emptyConsumer, emptyAction);
        LoggingConsumer authErrorLogger = new LoggingConsumer(26);
        io.reactivex.i authStream = new p_2<>(authUpdates, emptyConsumer, authErrorLogger, emptyAction);
        List<io.reactivex.disposables.Disposable> disposables = DisposableRegistry.disposables;
        authStream.subscribe(new DisposableRegistry.LoggingObserver());
        // Read once up front so personalDataAvailable holds the persisted flag before any request.
        // With no stored value it keeps its TRUE default.
        Boolean storedAvailability = (Boolean) secureStorage.get(Boolean.class, ".personal_data_availability");
        if (storedAvailability != null) {
            this.personalDataAvailable.g(storedAvailability);
        }
        // Later writes to the same key, such as from setPersonalDataAvailable, are observed here
        // and passed to LoginCallbackConsumer(this, 0).
        l1_2 availabilityObservable = secureStorage.observe(".personal_data_availability").J(scheduler);
        LoginCallbackConsumer availabilityConsumer = new LoginCallbackConsumer(this, 0);
        p_2 availabilityUpdates = new p_2<>(availabilityObservable, availabilityConsumer, emptyConsumer, emptyAction);
        ErrorLogConsumer availabilityErrorLogger = new ErrorLogConsumer(28);
        new p_2<>(availabilityUpdates, emptyConsumer, availabilityErrorLogger, emptyAction).subscribe(new DisposableRegistry.LoggingObserver());
        // Status and message events from cloudNotifications go through ParkedLocationObserver(12,
        // this) and LoginCallbackConsumer(this, 1). refreshTrigger is attached to the same chain,
        // which uses the injected scheduler.
        io.reactivex.i notificationEvents = io.reactivex.i.y(cloudNotifications.observeStatus(), cloudNotifications.messageStream());
        ParkedLocationObserver notificationFilter = new ParkedLocationObserver(12, this);
        w_2 filteredEvents = new w_2<>(notificationEvents, notificationFilter);
        LoginCallbackConsumer notificationConsumer = new LoginCallbackConsumer(this, 1);
        p_2 notificationUpdates = new p_2<>(filteredEvents, notificationConsumer, emptyConsumer, emptyAction);
        l1_2 refreshStream = new p_2<>(notificationUpdates, this.refreshTrigger, emptyConsumer, emptyAction).J(scheduler);
        MultiFunctionAdapter refreshErrorLogger = new MultiFunctionAdapter(22);
        new p_2<>(refreshStream, emptyConsumer, refreshErrorLogger, emptyAction).subscribe(new DisposableRegistry.LoggingObserver());
    }

    /**
     * Analytics are tracked only while the stored result for this state is still UNKNOWN, and only
     * for the listed pairs; other pairs, such as Login with SKIP, track nothing. The result is
     * stored on every call, so a later call overwrites it. Example: a first Login SUCCESS tracks
     * HANDOFF_SUCCESS_LOGIN, and a second call with FAIL tracks nothing but stores FAIL.
     */
    public final void recordHandoffState(HandOffState state, HandoffStateResult result) {
        V1ContentStateHolder handoffState = getHandoffState();
        if (handoffState.getState(state) == HandoffStateResult.UNKNOWN) {
            Event eventSelectionData = null;
            switch (state) {
                case Provision:
                    if (result == HandoffStateResult.SKIP)
                        eventSelectionData = Event.HANDOFF_SKIPPED_PROVISION;
                    if (result == HandoffStateResult.SUCCESS)
                        eventSelectionData = Event.HANDOFF_SUCCESS_PROVISION;
                    break;
                case Login:
                    if (result == HandoffStateResult.FAIL)
                        eventSelectionData = Event.HANDOFF_FAILED_LOGIN;
                    if (result == HandoffStateResult.SUCCESS)
                        eventSelectionData = Event.HANDOFF_SUCCESS_LOGIN;
                    break;
                case UserInfo:
                    if (result == HandoffStateResult.FAIL)
                        eventSelectionData = Event.HANDOFF_FAILED_MIN_DATA;
                    if (result == HandoffStateResult.SUCCESS)
                        eventSelectionData = Event.HANDOFF_SUCCESS_MIN_DATA;
                    break;
                default:
                    break;
            }
            if (eventSelectionData != null)
                this.tokenSource.track(eventSelectionData);
        }
        handoffState.setState(state, result);
        // Saved under ".handoff_data_staet", the same key getHandoffState reads.
        this.storage.save(handoffState, ".handoff_data_staet");
    }

    /**
     * Takes the Auth from authState rather than from storage. The value must pass
     * ResultFilter(17), and N receives a 30000 millisecond argument. CallbackDispatcher(6,
     * authorizedRequest) then runs the request with that Auth. Callers that lose the
     * refreshInFlight race end up here.
     */
    public final io.reactivex.internal.operators.single.j_2 fetchAuthWithRetry(AuthorizedRequest authorizedRequest) {
        b_2<Auth> currentAuthState = this.authState;
        ResultFilter validAuthFilter = new ResultFilter(17);
        io.reactivex.i validAuth = new w_2<>(currentAuthState, validAuthFilter);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        o firstValidAuth = validAuth.N(30000L, io.reactivex.schedulers.a_2.a, unit).r();
        CallbackDispatcher requestCall = new CallbackDispatcher(6, authorizedRequest);
        return new io.reactivex.internal.operators.single.j_2<>(firstValidAuth, requestCall);
    }

    /**
     * Writes storage only; authState is not touched here.
     */
    public final void saveAuth(Auth auth) {
        this.storage.save(auth, ".auth_model");
    }

    /**
     * Applies a handoff step only while handoff is incomplete and handoff data is stored;
     * otherwise it returns without recording anything.
     */
    public final void handleHandoff(HandOffState state, HandoffStateResult result) {
        if (getHandoffState().isCompleteState())
            return;
        HandoffData handoffData2 = (HandoffData) this.storage.get(HandoffData.class, ".handoff_data");
        if (handoffData2 == null)
            handoffData2 = HandoffData.EMPTY;
        if (HandoffData.EMPTY.equals(handoffData2))
            return;
        Auth auth = getCurrentAuth();
        // The stored handoff refresh token must equal the current Auth's, and with no current Auth
        // this is false. Example: a handoff token "r1" against an Auth token "r2" records FAIL for
        // the given state and deletes ".handoff_data", so the next call returns at the EMPTY
        // check.
        boolean tokenMatches = auth != null && handoffData2.refreshToken.equals(auth.getRefreshToken());
        if (tokenMatches && state == HandOffState.Login && result == HandoffStateResult.SUCCESS) {
            // The resolver is reset only on a matching Login SUCCESS.
            this.handoffResolver.reset();
        }
        if (tokenMatches) {
            recordHandoffState(state, result);
        } else {
            recordHandoffState(state, HandoffStateResult.FAIL);
            this.storage.remove(".handoff_data");
        }
        // Re-read after recording, so the step that completes the handoff also deletes the handoff
        // data.
        if (getHandoffState().isCompleteState())
            this.storage.remove(".handoff_data");
    }

    @Override
    public final void clear() {
        // Deletes the stored auth, handoff data, availability flag, dynamic secret and
        // notification token, but keeps ".handoff_data_staet", so recorded handoff progress
        // survives.
        this.storage.remove(".auth_model");
        this.storage.remove(".handoff_data");
        // authState is not emptied: when d0() reports a value, it is replaced with Auth.invalidate
        // of that value.
        if (this.authState.d0()) {
            b_2<Auth> currentAuthState = this.authState;
            currentAuthState.g(Auth.invalidate(currentAuthState.c0()));
        }
        this.signedInState.g(Boolean.FALSE);
        this.handoffPending.g(Boolean.FALSE);
        this.storage.remove(".personal_data_availability");
        this.storage.remove("dynamic_secret_key");
        this.storage.remove("fcm_notification_token");
        this.refreshTrigger.reset();
        // Matches the field's initial TRUE, now that the stored flag is gone.
        if (this.personalDataAvailable.d0())
            this.personalDataAvailable.g(Boolean.TRUE);
    }

    /**
     * Checks run in a fixed order, and each failure is passed to o.e and returned rather than
     * thrown: first a missing stored Auth, then tokenExpired TRUE. A stored dynamic secret key
     * then routes the call to callAuthorizedNoRetry, skipping the toggle and handoff steps.
     */
    public final <T> o<T> callAuthorized(AuthorizedRequest<T> request) {
        Throwable error;
        if (!isSignedIn()) {
            error = new IllegalStateException("User is not signed in");
        } else if (this.tokenExpired.d0() && this.tokenExpired.c0().booleanValue()) {
            error = new ApiException(ApiErrorCause.TOKEN_EXPIRED);
        } else {
            if (getDynamicSecretKey() != null) {
                return callAuthorizedNoRetry(request);
            }
            if (!this.togglesObserved.getAndSet(true)) {
                // Subscribed the first time any call reaches this point, with
                // CallbackDispatcher(18, this) as the observer.
                this.dataProvider.observeToggles().subscribe(new CallbackDispatcher(18, this));
            }
            if (this.handoffInProgress.c0() == null || !this.handoffInProgress.c0().booleanValue()) {
                // Reads storage, not personalDataAvailable. A stored false makes the request wait
                // until personalDataAvailable passes RxCallbacks(15), and then
                // GuardianMappingFunction(4, this, request) runs it. A missing flag counts as
                // available.
                Boolean availability = (Boolean) this.storage.get(Boolean.class, ".personal_data_availability");
                o result;
                if (availability != null && !availability.booleanValue()) {
                    m_2 distinctAvailability = new h0_2<>(this.personalDataAvailable).p();
                    RxCallbacks availabilityFilter = new RxCallbacks(15);
                    w_2 filteredAvailability = new w_2<>(distinctAvailability, availabilityFilter);
                    GuardianMappingFunction requestCall = new GuardianMappingFunction(4, this, request);
                    result = new a0_2<>(filteredAvailability, requestCall).r();
                } else {
                    Auth auth = this.authState.c0();
                    // An invalid cached session is invalidated and refreshed by the first caller only
                    if (!(this.authState.d0() && this.authState.c0().isValid())) {
                        if (auth != null) {
                            // The stored copy is also marked invalid.
                            saveAuth(Auth.invalidate(auth));
                        }
                        if (!this.refreshInFlight.getAndSet(true)) {
                            return refreshAndRetry(request, auth);
                        }
                    }
                    // Reached with a valid Auth, or by callers that lost the refreshInFlight race.
                    // The call is combined with AuthorizedCallFunction(this, request, auth, 1).
                    io.reactivex.internal.operators.single.j_2 authorizedCall = fetchAuthWithRetry(request);
                    AuthorizedCallFunction requestCall = new AuthorizedCallFunction(this, request, auth, 1);
                    result = new s_2<>(authorizedCall, requestCall);
                }
                return result;
            }
            this.authErrorEvents.g(Unit.INSTANCE);
            error = new Throwable("Auth type changed");
        }
        return o.e(error);
    }

    /**
     * Uses the same availability and refresh logic as callAuthorized's main branch, without its
     * sign-in, expiry and handoff checks. The first caller with an invalid Auth signs in with the
     * dynamic secret instead of using the refresh token. The call is built with RxCallbacks(17),
     * SwitchingCallback and AuthorizedCallFunction with argument 4.
     */
    public final <T> o<T> callAuthorizedNoRetry(AuthorizedRequest<T> request) {
        Boolean availability = (Boolean) this.storage.get(Boolean.class, ".personal_data_availability");
        if (availability != null && !availability.booleanValue()) {
            m_2 distinctAvailability = new h0_2<>(this.personalDataAvailable).p();
            RxCallbacks availabilityFilter = new RxCallbacks(17);
            w_2 filteredAvailability = new w_2<>(distinctAvailability, availabilityFilter);
            SwitchingCallback requestCall = new SwitchingCallback(4, this, request);
            return new a0_2<>(filteredAvailability, requestCall).r();
        }
        Auth auth = this.authState.c0();
        if (!(this.authState.d0() && this.authState.c0().isValid())) {
            if (auth != null) {
                saveAuth(Auth.invalidate(auth));
            }
            if (!this.refreshInFlight.getAndSet(true)) {
                return signInWithDynamicSecret(request);
            }
        }
        io.reactivex.internal.operators.single.j_2 authorizedCall = fetchAuthWithRetry(request);
        AuthorizedCallFunction requestCall = new AuthorizedCallFunction(this, request, auth, 4);
        return new s_2<>(authorizedCall, requestCall);
    }

    /**
     * Returns null when authState holds no value, so callers can use it without the d0() check.
     */
    public final Auth getCurrentAuth() {
        if (!this.authState.d0()) {
            return null;
        }
        return this.authState.c0();
    }

    /**
     * Null when no dynamic secret is stored. callAuthorized uses a non-null value to choose
     * callAuthorizedNoRetry.
     */
    public final NoOpNotificationsSettings getDynamicSecretKey() {
        return (NoOpNotificationsSettings) this.storage.get(NoOpNotificationsSettings.class, "dynamic_secret_key");
    }

    /**
     * With nothing stored, returns the shared V1ContentStateHolder.empty instead of null.
     */
    public final V1ContentStateHolder getHandoffState() {
        V1ContentStateHolder v1ContentStateHolder = (V1ContentStateHolder) this.storage.get(V1ContentStateHolder.class, ".handoff_data_staet");
        if (v1ContentStateHolder == null) {
            v1ContentStateHolder = V1ContentStateHolder.empty;
        }
        return v1ContentStateHolder;
    }

    /**
     * Reads storage, not signedInState, so clear makes this false at once, and a handoff
     * placeholder Auth counts as signed in.
     */
    public final boolean isSignedIn() {
        return this.storage.get(Auth.class, ".auth_model") != null;
    }

    /**
     * While handoff is incomplete, handoff data is looked for in storage first and then from
     * handoffResolver. Found data records Provision SUCCESS, and none records SKIP. Afterwards the
     * stored Auth, if any, goes into authState and signedInState gets TRUE.
     */
    public final void restoreSession() {
        boolean hasStoredAuth;
        if (((Auth) this.storage.get(Auth.class, ".auth_model")) != null) {
            hasStoredAuth = true;
        } else {
            hasStoredAuth = false;
        }
        if (!getHandoffState().isCompleteState()) {
            HandoffData handoffData = (HandoffData) this.storage.get(HandoffData.class, ".handoff_data");
            if (handoffData == null) {
                handoffData = HandoffData.EMPTY;
            }
            if (HandoffData.EMPTY.equals(handoffData)) {
                handoffData = this.handoffResolver.resolve();
            }
            if (!HandoffData.EMPTY.equals(handoffData)) {
                recordHandoffState(HandOffState.Provision, HandoffStateResult.SUCCESS);
                // Example: with no stored Auth and resolver data carrying refresh token "r", this
                // saves the data, builds an Auth from "r" and the handoff userId, saves it under
                // ".auth_model" and gives handoffPending TRUE. The reload below then picks up that
                // Auth. With a stored Auth, the data is neither saved nor used.
                if (!hasStoredAuth) {
                    this.handoffPending.g(Boolean.TRUE);
                    this.storage.save(handoffData, ".handoff_data");
                    this.storage.save(new Auth(new AuthTokens("", "", 0L, handoffData.refreshToken, ""), handoffData.userId, handoffData.refreshToken), ".auth_model");
                }
            }
            if (HandoffData.EMPTY.equals(handoffData)) {
                recordHandoffState(HandOffState.Provision, HandoffStateResult.SKIP);
            }
        }
        // Reloaded rather than reusing the first check, because the handoff branch may have just
        // written it.
        Auth auth = (Auth) this.storage.get(Auth.class, ".auth_model");
        if (auth != null) {
            this.authState.g(auth);
            this.signedInState.g(Boolean.TRUE);
        }
    }

    /**
     * Same stream as getSignedInObservable, returned under the Boolean-typed interface through an
     * unchecked cast.
     */
    @SuppressWarnings("unchecked")
    public final io.reactivex.i<Boolean> onSignedIn() {
        return (io.reactivex.i<Boolean>) getSignedInObservable();
    }

    /**
     * Alias for callAuthorized, with all of its checks.
     */
    public final <T> o<T> withToken(AuthorizedRequest<T> request) {
        return callAuthorized(request);
    }

    public final m_2 getSignedInObservable() {
        return this.signedInState.p();
    }

    /**
     * Sends the old Auth's refresh token with grant type "refresh_token". The answer goes through
     * authService's DispatchingMapper(0) and MultiActionConsumer(1) with its scheduler, then
     * ResultMapper(12, this, auth) and LoginCallbackConsumer(this, 2). ChainedCallback(6) then
     * reruns the request, and CallbackDispatcher(11, this) wraps the whole chain, the same tail
     * that signInWithDynamicSecret uses.
     */
    public final io.reactivex.internal.operators.single.e_2 refreshAndRetry(AuthorizedRequest authorizedRequest, Auth auth) {
        AuthService authService = this.authClient;
        String refreshToken = auth.getRefreshToken();
        AuthService.AuthApi apiWrapper = authService.apiWrapper;
        io.reactivex.Single refreshCall = apiWrapper.refreshToken(new NewRefreshToken(refreshToken, "refresh_token", null));
        DispatchingMapper tokenMapper = new DispatchingMapper(0, authService);
        s_2 mappedTokens = new s_2<>(refreshCall, tokenMapper);
        MultiActionConsumer tokenConsumer = new MultiActionConsumer(1, authService);
        t refreshedTokens = new io.reactivex.internal.operators.single.f_2<>(mappedTokens, tokenConsumer).m(authService.scheduler);
        ResultMapper authMapper = new ResultMapper(12, this, auth);
        io.reactivex.internal.operators.single.j_2 refreshedAuth = new io.reactivex.internal.operators.single.j_2<>(refreshedTokens, authMapper);
        LoginCallbackConsumer refreshConsumer = new LoginCallbackConsumer(this, 2);
        io.reactivex.internal.operators.single.f_2 handledAuth = new io.reactivex.internal.operators.single.f_2<>(refreshedAuth, refreshConsumer);
        ChainedCallback retryCall = new ChainedCallback(6, this, authorizedRequest);
        io.reactivex.internal.operators.single.j_2 retriedRequest = new io.reactivex.internal.operators.single.j_2<>(handledAuth, retryCall);
        CallbackDispatcher completionAction = new CallbackDispatcher(11, this);
        return new io.reactivex.internal.operators.single.e_2<>(retriedRequest, completionAction);
    }

    public final io.reactivex.internal.operators.single.e_2 signInWithDynamicSecret(AuthorizedRequest authorizedRequest) {
        NoOpNotificationsSettings dynamicSecretKey = getDynamicSecretKey();
        // Checked while the chain is built, so a missing key throws NullPointerException to the
        // caller instead of failing the returned value.
        Objects.requireNonNull(dynamicSecretKey, "Dynamic secret should not be null at this stage");
        // Device registration comes first. Its result and the secret go to FeedbackResultMapper(4,
        // this, key), then through ReactiveLambda(27), LambdaDispatcher(6) and
        // SessionErrorConsumer(this, 1) before the shared retry tail.
        io.reactivex.internal.operators.single.l_2 registration = this.cloudNotifications.registerDevice();
        FeedbackResultMapper secretMapper = new FeedbackResultMapper(4, this, dynamicSecretKey);
        io.reactivex.internal.operators.single.j_2 signIn = new io.reactivex.internal.operators.single.j_2<>(registration, secretMapper);
        ReactiveLambda signInHandler = new ReactiveLambda(27, this);
        io.reactivex.internal.operators.single.h_2 handledSignIn = new io.reactivex.internal.operators.single.h_2<>(signIn, signInHandler);
        LambdaDispatcher authMapper = new LambdaDispatcher(6, this);
        io.reactivex.internal.operators.single.j_2 signedInAuth = new io.reactivex.internal.operators.single.j_2<>(handledSignIn, (io.reactivex.functions.Function) authMapper);
        SessionErrorConsumer authConsumer = new SessionErrorConsumer(this, 1);
        io.reactivex.internal.operators.single.f_2 handledAuth = new io.reactivex.internal.operators.single.f_2<>(signedInAuth, authConsumer);
        ChainedCallback retryCall = new ChainedCallback(6, this, authorizedRequest);
        io.reactivex.internal.operators.single.j_2 retriedRequest = new io.reactivex.internal.operators.single.j_2<>(handledAuth, retryCall);
        CallbackDispatcher completionAction = new CallbackDispatcher(11, this);
        return new io.reactivex.internal.operators.single.e_2<>(retriedRequest, completionAction);
    }

    public final void enableDataTransferring() {
        setPersonalDataAvailable(true);
    }

    public final void disableDataTransferring() {
        setPersonalDataAvailable(false);
    }

    /**
     * Only persists the flag; personalDataAvailable itself is not written here.
     */
    public final void setPersonalDataAvailable(boolean available) {
        this.storage.save(Boolean.valueOf(available), ".personal_data_availability");
    }
}
