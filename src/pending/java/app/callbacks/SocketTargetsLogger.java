package app.callbacks;

import cl.ApiResponse;

import com.prireto.jaguar.analytics.Events;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.registration.RegisteredTarget;
import com.prireto.jaguar.api.registration.SocketSubscription;

import app.di2.SecureStorageProvider;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import rj.RawResponse;

/**
 * Runs with the register-socket-targets response. It records status, round-trip time and target
 * count, then caches the socket subscription.
 */
public final class SocketTargetsLogger implements Consumer<ApiResponse<?>> {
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
    public final void accept(ApiResponse<?> apiResponse) {
        String eventName = Events.Connectivity.RegisterSocketTargets.EVENT.getPropertyName();
        HashMap map = new HashMap<>();
        String statusKey = Events.Connectivity.RegisterSocketTargets.HTTP_STATUS_CODE.getPropertyName();
        String statusCode = String.valueOf(apiResponse.rawResponse.code);
        map.put(statusKey, statusCode);
        String timeKey = Events.Connectivity.RegisterSocketTargets.RESPONSE_TIME.getPropertyName();
        RawResponse rawResponse = apiResponse.rawResponse;
        // Round trip in milliseconds, e.g. sent at 1000 and received at 1250 gives "250".
        String responseTime = String.valueOf(rawResponse.receivedResponseAtMillis - rawResponse.sentRequestAtMillis);
        map.put(timeKey, responseTime);
        List<RegisteredTarget> targets = this.repository.getCachedTargets();
        // The count comes from the repository cache, not from this response; no cache reports 0.
        int targetCount = targets != null ? targets.size() : 0;
        String countKey = Events.Connectivity.RegisterSocketTargets.NUMBER_OF_TARGETS.getPropertyName();
        String count = String.valueOf(targetCount);
        map.put(countKey, count);
        this.repository.client.track(new SecureStorageProvider(eventName, map));
        SocketSubscription subscription = new SocketSubscription(this.token, this.expiry, this.services);
        // Stored under a different key from the one used for the out-of-app subscription.
        this.repository.cache.put(subscription, "EXPIRY_DATE_");
    }
}
