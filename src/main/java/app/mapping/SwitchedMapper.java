/*
 * Maps each value from an RxJava stream to a new stream built from the captured
 * VehicleSubscriptionManager, with the selector picking the source. In both branches the incoming
 * value is not read and only triggers the switch.
 */
package app.mapping;

import app.remote2.AbstractRemoteFunctionController;

import com.prireto.jaguar.api.ecom.AvailableMarkets;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

import io.reactivex.functions.Function;

/**
 * Rx mapper whose behaviour is chosen by {@code selector}.
 */
public final class SwitchedMapper implements Function {

    public final int selector;
    public final VehicleSubscriptionManager source;

    /**
     * The manager comes first and the selector second, the reverse of SwitchedConsumer's
     * constructor.
     */
    public SwitchedMapper(VehicleSubscriptionManager obj, int selector) {
        this.selector = selector;
        this.source = obj;
    }


    @Override public final Object apply(Object value) {

        switch (selector) {
            case 0: {
                VehicleSubscriptionManager vsm = source;
                AvailableMarkets it = (AvailableMarkets) value;
                // Selector 0 fetches user info again for every markets value and pairs it with a
                // DispatchingCallback built on the same manager.
                io.reactivex.internal.operators.single.f_2 session = vsm.userSession.fetchUserInfo();
                DispatchingCallback callback = new DispatchingCallback(2, vsm);
                return new io.reactivex.internal.operators.single.k_2<>(session, callback);
            }
            default: {
                VehicleSubscriptionManager vsm = source;
                String it = (String) value;
                // Any other selector reads the vehicle health subject from the manager's clock
                // field, which must be an AbstractRemoteFunctionController, and pairs it with
                // SwitchedFunctions selector 1.
                AbstractRemoteFunctionController repository = (AbstractRemoteFunctionController) vsm.clock;
                io.reactivex.subjects.a_2 subject = repository.getTypeSubject(ServiceType.VEHICLE_HEALTH_SERVICE);
                SwitchedFunctions mapper = new SwitchedFunctions(1);
                return new io.reactivex.internal.operators.observable.w_2<>(subject, mapper);
            }
        }
    }
}
