/*
 * Performs one of two jobs, chosen by the constructor, and both use the same user ID, Auth and
 * expiry. Branch 0 calls getRoute on the JourneyService api with the Integer received as input and
 * returns the result as an Observable. Branch 1 makes sure a web socket notification target is
 * registered. It first checks the cached subscription and the cached targets and answers true at
 * once when a matching target URI already exists; otherwise it posts a new target body and returns
 * the composed call. Because store and payload are typed Object, each branch depends on its
 * constructor having stored the matching types.
 */
package com.prireto.jaguar.api.journey;

import app.callbacks.RegistrationCallback;
import app.callbacks.SocketTargetsLogger;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.registration.NotificationTargetsBody;
import com.prireto.jaguar.api.registration.NotificationTargetsRegistrar;
import com.prireto.jaguar.api.registration.RegisteredTarget;
import com.prireto.jaguar.api.registration.SocketSubscription;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.f_2;
import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.auth.tokens.ResultMapper;

import app.mapping.AuthTokenHelper;

// Branch 0 fetches journeys from the journey service; branch 1 registers the web socket notification target.
public final class WebSocketRegistrar implements Function {

    /**
     * Branch 1 constructor. store must be a BaiduPushRepository, and services is the list put into
     * the target body.
     */
    public WebSocketRegistrar(BaiduPushRepository store, Auth auth, long expiryEpoch, ArrayList services, String userID){
        branchId = 1;
        this.store = store;
        this.auth = auth;
        this.expiryEpoch = expiryEpoch;
        this.payload = services;
        this.userID = userID;
    }

    public final int branchId;
    /**
     * This field holds a JourneyService for branch 0 or a BaiduPushRepository for branch 1. apply
     * casts it by branchId, so the constructor that was used decides which cast is valid.
     */
    public final Object store;
    public final String userID;
    public final Auth auth;
    // device token in branch 0, list of services in branch 1
    public final Object payload;
    /**
     * Passed to getRoute in branch 0 and used as the target's expireAtMillis in branch 1.
     */
    public final long expiryEpoch;

    /**
     * Branch 0 constructor; payload receives the device token.
     */
    public WebSocketRegistrar(final JourneyService store, final String userID, final Auth auth,
                       final String deviceToken, final long expiryEpoch){
        branchId = 0;
        this.store = store;
        this.userID = userID;
        this.auth = auth;
        this.payload = deviceToken;
        this.expiryEpoch = expiryEpoch;
    }

    @Override
    public Object apply(Object object) {

        switch(branchId){

            case 0:
                // The incoming Integer is the last getRoute argument, after the fixed 200. An
                // input that is not an Integer throws ClassCastException.
                return ((JourneyService) this.store).api
                    .getRoute(this.userID, this.auth.getDeviceId(), (String) this.payload,
                            this.expiryEpoch,200, (Integer)object)
                    .toObservable();

            default:
                BaiduPushRepository repository = (BaiduPushRepository) this.store;
                List services = (List) this.payload;
                BaiduPushRepository.SubscriptionWrapper wrapper = (BaiduPushRepository.SubscriptionWrapper)object;
                Integer maxRetryAttempts = 2;

                Object sub = wrapper.subscription;
                // A cached subscription counts only if it is present and not expiring soon
                // according to BaiduPushRepository.isExpiringSoon. In any other case, registration
                // runs below.
                boolean isValidSubscription = sub != null && !BaiduPushRepository.isExpiringSoon(((SocketSubscription) sub).getExpiry());
                if (isValidSubscription) {
                     List<RegisteredTarget> registeredTargets = repository.getCachedTargets();
                    if (registeredTargets != null) {
                        // This builder must be filled exactly like the registration builder below.
                        // A cached target only counts when its URI equals the URI this body would
                        // produce, so any difference between the two builders means no match is
                        // ever found.
                        NotificationTargetsBody.Builder builder = new NotificationTargetsBody.Builder();
                        builder.websocketVersion = maxRetryAttempts;
                        builder.websocketHost = this.auth.getDeviceId();
                        builder.websocketPath = this.auth.getAccessToken();
                        builder.expireAtMillis = this.expiryEpoch;
                        builder.name = "WebSocket Notifications";
                        builder.services = services;
                        builder.app = "NOTIFICATION_APP_ID";
                        builder.service = "APNS";
                        String notificationUri = builder.build().getUri();
                        isValidSubscription = false;
                        Iterator<RegisteredTarget> iterator = registeredTargets.iterator();
                        // The loop stops at the first cached URI that matches. An empty list
                        // leaves the flag false, and the code falls through to a fresh
                        // registration.
                        do {
                            if(!iterator.hasNext()) break;
                            if (iterator.next().getUri().equals(notificationUri)) isValidSubscription = true;
                        }while (!isValidSubscription);
                        if (isValidSubscription) {
                            // The target is already registered, so this returns true without any
                            // network call.
                            return Single.just(isValidSubscription);
                        }
                    }
                }
                    NotificationTargetsRegistrar registrar = repository.registration;
                    NotificationTargetsBody.Builder requestBuilder = new NotificationTargetsBody.Builder();
                    requestBuilder.websocketVersion = maxRetryAttempts;
                    requestBuilder.websocketHost = this.auth.getDeviceId();
                    requestBuilder.websocketPath = this.auth.getAccessToken();
                    requestBuilder.expireAtMillis = this.expiryEpoch;
                    requestBuilder.name = "WebSocket Notifications";
                    requestBuilder.services = services;
                    requestBuilder.app = "NOTIFICATION_APP_ID";
                    requestBuilder.service = "APNS";
                    NotificationTargetsBody body = requestBuilder.build();
                    // The Authorization header is built from the Auth with a Bearer prefix, and
                    // the device ID and user ID are sent along with the body.
                    Single apiCall = registrar.repository.postNotificationTargets(
                            AuthTokenHelper.authorizationHeader(this.auth, androidx.activity.e_2.b("Bearer ")),
                            this.auth.getDeviceId(), this.userID, body);

                    SocketTargetsLogger logger = new SocketTargetsLogger(
                            repository,
                            this.userID,
                            this.expiryEpoch,
                            services
                    );
                    // The post Single is wrapped in turn: by h_2 with the logger, by f_2 with
                    // RegistrationCallback(repository, 1) and by p_2 with ResultMapper(3). The
                    // outermost value is what gets returned.
                    h_2 loggedCall = new h_2<>(apiCall, logger);
                    f_2 registrationCall = new f_2<>(loggedCall, new RegistrationCallback(repository, 1));

                    return new p_2<>(registrationCall, new ResultMapper(3));
        }
    }
}
