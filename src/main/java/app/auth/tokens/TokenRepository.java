/*
 * Supplies an OAuth access token as a Single and can fetch a fresh one with the client-credentials
 * grant. get chains SwitchCallable, DispatchHandler and DispatchingCallback, each bound to this
 * repository, and ends with ResultMapper kind 0, so subscribers receive "Bearer " followed by the
 * access token. requestClientCredentialsToken sends the client id and secret from authCredential
 * and, through ChainedFunction kind 0 and DeferredAction kind 0, saves each received token in
 * storageService before passing it on.
 */
package app.auth.tokens;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.RemoteResultMapper;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.t;

import java.util.concurrent.TimeUnit;

import feedback.api.OAuthApi;

import app.scheduler.SchedulerProvider;

import auth.TokenStorage;

import rg.Intrinsics;

import app.auth.model.AuthCredential;

import messaging.SingleSupplier;

public final class TokenRepository implements SingleSupplier {
    public final OAuthApi authorizationService;
    public final AuthCredential authCredential;
    public final SchedulerProvider schedulerProvider;
    public final TokenStorage storageService;
    /**
     * Five minutes expressed in milliseconds, that is 300000.
     */
    public static final long TOKEN_TTL_MILLIS = TimeUnit.MINUTES.toMillis(5L);

    public TokenRepository(AuthCredential authCredential, OAuthApi oAuthApi, TokenStorage tokenStorage, SchedulerProvider schedulerProvider) {
        Intrinsics.e(authCredential, "authCredential");
        Intrinsics.e(oAuthApi, "authorizationService");
        Intrinsics.e(tokenStorage, "storageService");
        Intrinsics.e(schedulerProvider, "schedulerProvider");
        this.authCredential = authCredential;
        this.authorizationService = oAuthApi;
        this.storageService = tokenStorage;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Built lazily: per RxJava, SingleFromCallable runs SwitchCallable only on subscription, so
     * each subscriber starts the whole chain again.
     */
    @Override
    public final io.reactivex.internal.operators.single.p_2 get() {
        SwitchCallable callable = new SwitchCallable(0, this);
        SingleFromCallable fromCallable = new SingleFromCallable(callable);
        DispatchHandler dispatchHandler = new DispatchHandler(0, this);
        SingleFlatMap flatMap = new SingleFlatMap(fromCallable, dispatchHandler);
        DispatchingCallback dispatchingCallback = new DispatchingCallback(0, this);
        SingleFlatMap flatMap2 = new SingleFlatMap(flatMap, dispatchingCallback);
        ResultMapper resultMapper = new ResultMapper(0);
        io.reactivex.internal.operators.single.p_2 accessToken = new io.reactivex.internal.operators.single.p_2<>(flatMap2, resultMapper);
        return accessToken;
    }

    public final t requestClientCredentialsToken() {
        OAuthApi oAuthApi = this.authorizationService;
        String clientId = this.authCredential.clientId;
        String clientSecret = this.authCredential.clientSecret;
        // The grant type is the literal "client_credentials"; id and secret come straight from the
        // injected AuthCredential.
        Single requestToken = oAuthApi.requestToken("client_credentials", clientId, clientSecret);
        RemoteResultMapper remoteResultMapper = new RemoteResultMapper(0);
        requestToken.getClass();
        SingleMap mapped = new SingleMap(requestToken, remoteResultMapper);
        // Saving happens after RemoteResultMapper kind 0 has mapped the response, and only once
        // the returned value is subscribed.
        ChainedFunction chainedFunction = new ChainedFunction(0, this);
        t subscribed = new io.reactivex.internal.operators.single.j_2(mapped, chainedFunction).m(this.schedulerProvider.io2());
        return subscribed;
    }
}
