/*
 * Consumer for both outcomes of a target registration, chosen by kind. Kind 0 marks the repository
 * as subscribed, and any other kind sends a connectivity analytics event whose failure reason is
 * the register-target reason.
 */
package app.callbacks;

import com.prireto.jaguar.analytics.Failed;
import com.prireto.jaguar.analytics.FailureReason;
import com.prireto.jaguar.api.registration.BaiduPushRepository;

import app.di2.SecureStorageProvider;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class RegistrationCallback implements Consumer<Object> {
    public final int kind;
    public final BaiduPushRepository repository;

    public RegistrationCallback(BaiduPushRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final void accept(Object obj) {
        // The received value is never read, so the same class works for a success value or an
        // error.
        switch (this.kind) {
            // Registration succeeded
            case 0:
                {
                    this.repository.subscribedSubject.onNext(Boolean.TRUE);
                    return;
                }
            // Registration failed: report it
            default:
                {
                    String eventName = Failed.EVENT.getPropertyName();
                    HashMap map = new HashMap<>();
                    String reasonKey = Failed.FAILURE_REASON.getPropertyName();
                    String reason = FailureReason.REGISTER_TARGET.getReason();
                    // The map holds a single entry, the failure-reason key mapped to the
                    // register-target reason, and it is wrapped with the event name for
                    // trackConnectivity.
                    map.put(reasonKey, reason);
                    this.repository.client.trackConnectivity(new SecureStorageProvider(eventName, map));
                    return;
                }
        }
    }
}
