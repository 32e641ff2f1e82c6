/*
 * Handles a socket-target registration response. It reports the HTTP status, the round-trip time
 * and the cached target count as an analytics event. It then caches a SocketSubscription built
 * from the captured token, expiry and services under the expiry-date key.
 */
package app.callbacks;

import retrofit2.Response;

import com.prireto.jaguar.analytics.RegisterSocketTargets;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.registration.RegisteredTarget;
import com.prireto.jaguar.api.registration.SocketSubscription;

import app.di2.SecureStorageProvider;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;



public final class SocketTargetsLogger implements Consumer<Response<?>> {
    public final BaiduPushRepository repository;
    public final String token;
    public final long expiry;
    public final List services;

    public SocketTargetsLogger(BaiduPushRepository repository, String token, long expiry, List services) {
        this.repository = repository;
        this.token = token;
        this.expiry = expiry;
        this.services = services;
    }

    @Override
    public final void accept(Response<?> apiResponse) {
        String eventName = RegisterSocketTargets.EVENT.getPropertyName();
        HashMap map = new HashMap<>();
        String statusKey = RegisterSocketTargets.HTTP_STATUS_CODE.getPropertyName();
        String statusCode = String.valueOf(apiResponse.code());
        map.put(statusKey, statusCode);
        String timeKey = RegisterSocketTargets.RESPONSE_TIME.getPropertyName();
        okhttp3.Response rawResponse = apiResponse.raw();
        // The round trip is the raw response's receive time minus its send time, both in
        // milliseconds: sent at 1000 and received at 1250 gives "250".
        String responseTime = String.valueOf(rawResponse.receivedResponseAtMillis() - rawResponse.sentRequestAtMillis());
        map.put(timeKey, responseTime);
        List<RegisteredTarget> targets = this.repository.getCachedTargets();
        // A null cached list counts as zero targets rather than failing.
        int targetCount = targets != null ? targets.size() : 0;
        String countKey = RegisterSocketTargets.NUMBER_OF_TARGETS.getPropertyName();
        String count = String.valueOf(targetCount);
        map.put(countKey, count);
        this.repository.client.trackConnectivity(new SecureStorageProvider(eventName, map));
        SocketSubscription subscription = new SocketSubscription(this.token, this.expiry, this.services);
        // The status code is not checked here, so whatever response reaches this consumer also
        // stores the subscription.
        this.repository.cache.put(subscription, "EXPIRY_DATE_");
    }
}
