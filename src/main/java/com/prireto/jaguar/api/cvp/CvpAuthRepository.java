/*
 * Keeps the signed-in CVP auth state: a relay of CvpAuthCache values starts empty, is filled from
 * secure storage at construction and is watched for later changes to the stored key. signIn
 * requests a token and saves the result, with the user name and remember flag, through
 * CvpAuthSaveConsumer. clear() drops pending saves, deletes the stored entry and resets the relay
 * to an empty cache.
 */
package com.prireto.jaguar.api.cvp;

import com.prireto.jaguar.api.data.NewSignInCredentials;

import analytics.ActionConsumer;
import analytics.LambdaDispatcher;

import app.auth.SessionClearable;
import app.mapping.SwitchedConsumer;

import cg.Singleton;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.internal.operators.single.t;
import io.reactivex.o;

import java.util.concurrent.atomic.AtomicReference;

import rg.Intrinsics;

import storage.SecureStorage;

@Singleton
public final class CvpAuthRepository implements SessionClearable {
    /**
     * CvpAuthSaveConsumer writes the same literal instead of this constant, so both must change
     * together.
     */
    private static final String CVP_AUTH_CACHE_KEY = ".cvp_auth_model";
    public final i4.b_2<CvpAuthCache> authCacheRelay;
    public final CvpAuthService authService;
    public final io.reactivex.disposables.a_2 disposables;
    public final SecureStorage secureStorage;

    public CvpAuthRepository(CvpAuthService authService, SecureStorage secureStorage) {
        Intrinsics.e(authService, "authService");
        Intrinsics.e(secureStorage, "secureStorage");
        this.authService = authService;
        this.secureStorage = secureStorage;
        this.authCacheRelay = i4.b_2.b0(new CvpAuthCache(0));
        AtomicReference<Disposable> atomicReference = new AtomicReference<>();
        this.disposables = new io.reactivex.disposables.a_2(0);
        // The handle of this storage subscription is kept only in a local reference, not in
        // disposables, so clear() does not end it.
        io.reactivex.internal.disposables.c_2.h(atomicReference, secureStorage.observe(CVP_AUTH_CACHE_KEY).subscribe(new ActionConsumer(6, this)));
        // When load returns null, the relay keeps the empty starting value.
        CvpAuthCache cvpAuthCache = (CvpAuthCache) secureStorage.load(CvpAuthCache.class, CVP_AUTH_CACHE_KEY);
        if (cvpAuthCache != null) {
            this.authCacheRelay.g(cvpAuthCache);
            Unit unit = Unit.INSTANCE;
        }
    }

    public final io.reactivex.internal.operators.single.a_2 signIn(NewSignInCredentials signInCredentials, String deviceId, boolean z) {
        Intrinsics.e(signInCredentials, "signInCredentials");
        Intrinsics.e(deviceId, "deviceId");
        CvpAuthService service = this.authService;
        CvpAuthService.Api api = service.api;
        // api must be set before signIn; when it is null the method never returns a value, since
        // the throw that follows ends it if nothing earlier does.
        if (api == null) {
            Intrinsics.l("api");
            throw null;
        }
        // The token request sends the service's environment key, the device id, the literal
        // "password", then the username and the password from the credentials, in that order.
        o request = api.requestToken(service.environmentKey(), deviceId, "password", signInCredentials.getUsername(), signInCredentials.getPassword());
        LambdaDispatcher dispatcher = new LambdaDispatcher(1, service);
        s_2 mapped = new s_2<>(request, dispatcher);
        SwitchedConsumer switchedConsumer = new SwitchedConsumer(1, service);
        t scheduled = new io.reactivex.internal.operators.single.f_2<>(mapped, switchedConsumer).m(service.getIoScheduler());
        io.reactivex.internal.operators.single.a_2 cached = new io.reactivex.internal.operators.single.a_2<>(scheduled);
        // The save consumer is subscribed here before returning, so the result is persisted
        // whether or not the caller subscribes. Its disposable is tracked so that clear() disposes
        // it. A failure is the caller's to handle (it gets the same cached result), so the save
        // subscription passes it over.
        Disposable disposable = cached.subscribe(new CvpAuthSaveConsumer(this, signInCredentials, z),
                io.reactivex.internal.functions.a_2.d);
        this.disposables.c(disposable);
        return cached;
    }

    @Override
    public final void clear() {
        // Pending sign-in saves are disposed before the key is removed, so a save still in flight
        // cannot write the cache back afterwards.
        this.disposables.e();
        this.secureStorage.remove(CVP_AUTH_CACHE_KEY);
        this.authCacheRelay.g(new CvpAuthCache(0));
    }
}
