package animation;

import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus;

import io.reactivex.functions.Function;

/**
 * Combiner of the service mode, transport mode and journey privacy failure streams: once a
 * request has failed, none of them is pending any more.
 */
public final class CombineFunction implements Function<Object[], Object> {
    public final int kind;

    public CombineFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object[] failures) {
        return ServiceToggleStatus.NONE;
    }
}
