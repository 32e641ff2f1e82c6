package com.prireto.jaguar.api.remote;

import java.util.ArrayList;
import java.util.List;

/**
 * Progress of the vehicle's remote services taken together, for the progress bar.
 */
public enum RemoteServiceProgressState {
    IDLE,
    IN_PROGRESS,
    SUCCESS,
    ERROR;

    /**
     * Combines the states of all remote services with ServiceState.merge (a service under way
     * wins over a failure, a failure over a success), then reads the result as progress. The
     * remote function entry reports a RemoteFunction.State, read as the matching service state.
     */
    public static RemoteServiceProgressState combine(Object[] serviceStates) {
        List<ServiceState> states = new ArrayList<>(serviceStates.length + 1);
        states.add(ServiceState.IDLE);
        for (Object state : serviceStates) {
            if (state instanceof ServiceState) {
                states.add((ServiceState) state);
            } else if (state == RemoteFunction.State.IN_PROGRESS) {
                states.add(ServiceState.STARTED);
            } else if (state == RemoteFunction.State.ERROR) {
                states.add(ServiceState.FAILED);
            }
        }
        ServiceState merged = ServiceState.merge(states);
        if (merged.isInProgress()) {
            return IN_PROGRESS;
        }
        switch (merged) {
            case SUCCESS:
                return SUCCESS;
            case FAILED:
                return ERROR;
            default:
                return IDLE;
        }
    }
}
