/*
 * Decides whether to keep, renew or replace a stored push subscription, and returns a Single that
 * ends with the registration result. A stored subscription with a different VIN, token or service
 * set is unregistered and then registered again through RegisterFallback. One that is not close to
 * expiry, and whose target URI is already among the cached targets, yields TRUE at once. Every
 * other case, including no stored subscription, calls registerTargets.
 */
package app.callbacks;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.registration.NotificationTargetsBody;
import com.prireto.jaguar.api.registration.PushSubscription;
import com.prireto.jaguar.api.registration.RegisteredTarget;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PushSubscriptionUpdater implements Function<BaiduPushRepository.SubscriptionWrapper, Single<Boolean>> {
    public final BaiduPushRepository repository;
    public final Auth auth;
    public final String vin;
    public final String clientId;
    public final String token;
    public final List services;
    public final long expiry;

    public PushSubscriptionUpdater(BaiduPushRepository repository, Auth auth, String vin, String clientId, String token, List services, long expiry) {
        this.repository = repository;
        this.auth = auth;
        this.vin = vin;
        this.clientId = clientId;
        this.token = token;
        this.services = services;
        this.expiry = expiry;
    }

    @Override
    public final Single<Boolean> apply(BaiduPushRepository.SubscriptionWrapper wrapper) {
        // Pushed on every call, even when the method later returns TRUE without a network call;
        // this method never sets the flag back.
        this.repository.subscribedSubject.onNext(Boolean.FALSE);
        if (wrapper.subscription != null) {
            // Comparing as sets ignores order and duplicates: stored [A, B] and requested [B, A,
            // A] count as equal, so they do not force a re-registration.
            Set currentServices = new HashSet<>(((PushSubscription) wrapper.subscription).getServicesToSubscribe());
            if (!((PushSubscription) wrapper.subscription).getVin().equals(this.vin)
                    || !((PushSubscription) wrapper.subscription).getToken().equals(this.token)
                    || !currentServices.equals(new HashSet<>(this.services))) {
                // The stored subscription no longer matches: remove it, then register again
                Single<Boolean> unregister = this.repository.unregister(this.auth, (PushSubscription) wrapper.subscription);
                RegisterFallback fallback = new RegisterFallback(this.repository, this.auth, this.vin, this.clientId, this.token, this.services, this.expiry);
                // The fallback runs only after unregister emits a value, whatever that Boolean is;
                // if unregister errors, flatMap passes the error on and no new registration is
                // made.
                return new SingleFlatMap<>(unregister, fallback);
            }

            if (!BaiduPushRepository.isExpiringSoon(((PushSubscription) wrapper.subscription).getExpiry())) {
                List<RegisteredTarget> targets = this.repository.getCachedTargets();
                if (targets != null) {
                    NotificationTargetsBody.Builder builder = new NotificationTargetsBody.Builder();
                    builder.expireAtMillis = this.expiry;
                    builder.name = this.repository.displayName;
                    builder.services = this.services;
                    builder.app = this.clientId;
                    builder.websocketPath = this.token;
                    builder.service = this.repository.providerName;
                    // Rebuilds the body a fresh registration would send and takes its URI; a
                    // cached target with exactly that URI is treated as already registered.
                    String uri = builder.build().getUri();
                    RegisteredTarget match = null;
                    for (RegisteredTarget target : targets) {
                        if (target.getUri().equals(uri)) {
                            match = target;
                            break;
                        }
                    }

                    // Already registered for this target, nothing to renew
                    if (match != null) {
                        return Single.just(Boolean.TRUE);
                    }
                }
            }
        }
        // Reached with no stored subscription, when it is expiring soon, when no targets are
        // cached, or when no cached URI matches.
        return this.repository.registerTargets(this.expiry, this.auth, this.vin, this.clientId, this.token, this.services);
    }
}
