package streams;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.remote.cac.CacInhibitedReason;
import com.prireto.jaguar.api.remote.cac.CacInhibitionStatus;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Grouped stateless function and predicate of the cabin air cleaning use cases; the case number
 * picks the caller.
 * 1 (map): whether a climate is running, to the CAC inhibition that gives.
 * 20 (filter): only failed CAC commands reach the failure tracking.
 */
public final class StreamDispatcher implements Function<Object, Object>, Predicate<Object> {
    public final int kind;

    public StreamDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1:
                return (Boolean) value
                        ? new CacInhibitionStatus.InhibitedStatus(CacInhibitedReason.CLIMATE_RUNNING)
                        : CacInhibitionStatus.NotInhibitedStatus.INSTANCE;
            default:
                throw new IllegalArgumentException("StreamDispatcher map case " + kind);
        }
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 20:
                return ((RemoteFunction) value).serviceState == ServiceState.FAILED;
            default:
                throw new IllegalArgumentException("StreamDispatcher filter case " + kind);
        }
    }
}
