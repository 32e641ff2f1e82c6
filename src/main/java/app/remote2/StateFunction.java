package app.remote2;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import io.reactivex.functions.Function;

/* Stream mapping functions, chosen by kind. */
public final class StateFunction implements Function {
    // selects which body apply() runs
    public final int kind;

    public StateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kind 3: remote engine start/stop outcomes to "engine started remotely": true while an
            // engine-on request is under way, false for engine-off and for failures.
            case 3:
            default: {
                RemoteFunction remoteFunction = (RemoteFunction) obj;
                return Boolean.valueOf(remoteFunction.serviceType == ServiceType.REMOTE_ENGINE_ON
                        && remoteFunction.isInProgress());
            }
        }
    }
}
