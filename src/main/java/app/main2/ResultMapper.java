/*
 * Holds six mapping functions behind one apply method, chosen by the constructor's kind. Kinds 0
 * to 4 each have a branch, and every other kind reaches the default branch. Each branch casts its
 * input to the type it expects and returns a stream, a state object, a timeouts value or a
 * Boolean. A caller must pair kind with the matching input type, or the cast throws
 * ClassCastException.
 */
package app.main2;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.toggle.params.CacCompletionTimeouts;
import com.prireto.jaguar.api.toggle.params.CacParameters;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;

import java.util.Set;

// Several mapping functions in one class; kind selects which one applies.
public final class ResultMapper implements io.reactivex.functions.m_2 {
    /**
     * Values outside 0 to 4 all select the guide-availability mapping in the default branch.
     */
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Set services = (Set) obj;
                rg.i.e(services, "services");
                io.reactivex.internal.operators.observable.e0_2 servicesObservable = io.reactivex.i.v(services);
                app.callbacks.RemoteStreamFunctions remoteStreamFunctions = new app.callbacks.RemoteStreamFunctions(28);

                // The service set is handed to io.reactivex.i.v, each item meets
                // RemoteStreamFunctions(28) in a q0_2 stage, and Q() is applied to that stage.
                return new io.reactivex.internal.operators.observable.q0_2<>(servicesObservable, remoteStreamFunctions).Q();
            case 1:
                ProvisionConfiguration config = (ProvisionConfiguration) obj;
                // Transport mode on yields On carrying the configured stop value; off yields the
                // shared Off instance.
                return config.isTransportModeOn() ? new ScheduleState.On(config.getTransportModeStop()) : ScheduleState.Off.instance;
            case 2:
                CacParameters it = (CacParameters) obj;
                rg.i.e(it, "it");
                CacCompletionTimeouts cacCompletionTimeouts = it.getCompletionTimeouts();
                // A missing timeouts object becomes a freshly built default one, so this branch
                // never returns null.
                return cacCompletionTimeouts == null ? new CacCompletionTimeouts() : cacCompletionTimeouts;
            case 3:
                RemoteFunction remoteFunction = (RemoteFunction) obj;
                rg.i.e(remoteFunction, "it");
                return remoteFunction.serviceState;
            case 4:
                guardian.alert.PelteVoAlert guardianAlert = (guardian.alert.PelteVoAlert) obj;
                rg.i.e(guardianAlert, "guardianAlert");
                // Only an ActiveStatus counts; any other status subtype, or a null status, gives
                // false.
                return guardianAlert.status instanceof guardian.alert.AlertStatus.ActiveStatus;
            default:
                app.onboarding3.RequiredFeaturesGuideUseCase.AvailabilityState evaluatedResult = (app.onboarding3.RequiredFeaturesGuideUseCase.AvailabilityState) obj;
                rg.i.e(evaluatedResult, "evaluatedResult");
                // An Available state is unwrapped to its guide; every other state maps to the
                // shared Unavailable instance.
                return evaluatedResult instanceof app.onboarding3.RequiredFeaturesGuideUseCase.AvailabilityState.Available ?
                        new app.onboarding3.GuideAvailabilityUseCase.Result.Available(((app.onboarding3.RequiredFeaturesGuideUseCase.AvailabilityState.Available) evaluatedResult).guide) :
                        app.onboarding3.GuideAvailabilityUseCase.Result.Unavailable.INSTANCE;
        }
    }
}
