/*
 * Second step of the replace path. Once an old subscription's unregister call emits, apply ignores
 * that Boolean and registers the captured expiry, auth, VIN, client id, token and services,
 * returning the registration Single.
 */
package app.callbacks;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.registration.BaiduPushRepository;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

public final class RegisterFallback implements Function<Boolean, Single<Boolean>> {
    public final BaiduPushRepository repository;
    public final Auth auth;
    public final String vin;
    public final String clientId;
    public final String token;
    public final List services;
    public final long expiry;

    public RegisterFallback(BaiduPushRepository repository, Auth auth, String vin, String clientId, String token, List services, long expiry) {
        this.repository = repository;
        this.auth = auth;
        this.vin = vin;
        this.clientId = clientId;
        this.token = token;
        this.services = services;
        this.expiry = expiry;
    }

    @Override
    public final Single<Boolean> apply(Boolean unregistered) {
        // Argument order differs from the constructor: expiry comes first here, then auth, VIN,
        // client id, token and services.
        return this.repository.registerTargets(this.expiry, this.auth, this.vin, this.clientId, this.token, this.services);
    }
}
