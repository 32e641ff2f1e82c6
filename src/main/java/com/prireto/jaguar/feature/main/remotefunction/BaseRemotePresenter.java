/*
 * Base presenter that keeps one state holder per remote service name and updates it from user
 * gestures and service updates. attachView subscribes to the controller's subject for each name
 * given at construction and hands updates to SwitchingCallback(26, this). getOrCreateState lazily
 * builds each holder, starting at FeatureState.OFF. handleInteraction pushes PREPARING or OFF into
 * a holder, or defers to the subclass's onSubscriptionChanged. observeAllStates combines the
 * holders in functionStates into one stream, passed through DispatchingFunction(25, this) and
 * ErrorLoggingConsumer(18).
 */
package com.prireto.jaguar.feature.main.remotefunction;

import androidx.annotation.CallSuper;

import app.remote2.AbstractRemoteFunctionController;
import app.remote2.MultiFunctionAdapter;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionFailure;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.base.BasePresenter;

import account.requests.FunctionMapper;

import animation.ErrorLoggingConsumer;
import animation.SwitchingCallback;

import app.mapping.DispatchingFunction;

import io.reactivex.i;
import io.reactivex.internal.operators.observable.e_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.subjects.a_2;

import java.util.HashMap;

public abstract class BaseRemotePresenter<T, M> extends BasePresenter<T> {

    /**
     * Filled only by getOrCreateState, so a name has no entry until it is first asked for, and
     * observeAllStates reads only the entries present.
     */
    public final HashMap<ServiceName, a_2<FunctionState>> functionStates;


    public final AbstractRemoteFunctionController remoteService;
    /**
     * Holds the varargs array as passed; when it is empty, attachView subscribes to nothing.
     */
    public final ServiceName[] serviceNames;

    public BaseRemotePresenter(AbstractRemoteFunctionController remoteService, ServiceName... namesToSubscribeTo) {
        functionStates = new HashMap<>();
        this.remoteService = remoteService;
        serviceNames = namesToSubscribeTo;
    }

    @CallSuper
    @Override
    public void attachView(T view) {
        super.attachView(view);

        for (final ServiceName name : serviceNames) {
            addViewDisposable(remoteService
                    .getServiceSubject(name)
                    .p()
                    .subscribe(new SwitchingCallback(26, this)));
        }
    }

    public final a_2<FunctionState> getOrCreateState(ServiceName name) {
        a_2<FunctionState> fns = functionStates.get(name);
        if (fns == null) {
            // A new entry starts as an idle engine-off action in FeatureState.OFF, with both
            // trailing RemoteFunction arguments null.
            final FunctionState initialState = new FunctionState(new RemoteFunction(name, new ServiceAction.ServiceActionEngineOff(), ServiceState.IDLE, null, null),
                    FeatureState.OFF);
            fns = a_2.Y(initialState);
            functionStates.put(name, fns);
        }
        return fns;
    }

    public abstract i<M> observeFeature();

    public final p_2 observeAllStates() {

        final e_2 allFns = i.i(functionStates.values(), new FunctionMapper(16));

        final i allfnc = new p_2<>(allFns, new MultiFunctionAdapter(14),
                io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c)
                .K(new DispatchingFunction(25, this));

        return new p_2<>(allfnc, new ErrorLoggingConsumer(18),
                io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c);
    }

    public abstract void onSubscriptionChanged(ServiceName serviceName, ServiceAction serviceAction);

    /**
     * HOLD pushes PREPARING and RELEASE_EARLY pushes OFF, each with a fresh idle RemoteFunction
     * built from matching and stateCode. OUTSIDE_START_ACTION and ANIMATION_COMPLETE push nothing
     * and leave the change to onSubscriptionChanged. A null event throws NullPointerException at
     * the switch.
     */
    public final void handleInteraction(UserInteraction event, ServiceName matching, ServiceAction stateCode) {
        FeatureState newState = FeatureState.NONE;
        switch (event) {
            case OUTSIDE_START_ACTION:
            case ANIMATION_COMPLETE:
                onSubscriptionChanged(matching, stateCode);
                break;
            case HOLD:
                newState = FeatureState.PREPARING;
                break;
            case RELEASE_EARLY:
                newState = FeatureState.OFF;
        }

        // NONE means there is nothing to publish, so it is never pushed from here.
        if (newState != FeatureState.NONE) {
            getOrCreateState(matching).onNext(new FunctionState(new RemoteFunction(matching, stateCode, ServiceState.IDLE,
                                                                                   null, null),
                                                                newState));
        }
    }

    public enum UserInteraction {
        HOLD, RELEASE_EARLY, ANIMATION_COMPLETE, OUTSIDE_START_ACTION
    }

    public enum FeatureState {
        NONE, OFF, PREPARING, REQUESTING, ACCEPTED, DELIVERED, DELAYED, LONG_DELAYED, SUCCESS, FAIL;

        public RemoteFunctionFailure getFailure() {
            return failure;
        }

        /**
         * Only NONE and OFF count as off; PREPARING through FAIL do not.
         */
        public boolean isOff() {
            switch (this) {
                case NONE:
                case OFF:
                    return true;
            }
            return false;
        }

        /**
         * failure is stored on the constant itself, and each enum constant is one shared instance.
         * Calling setFailure on FAIL therefore changes what every holder of FAIL reads. It starts
         * as UNKNOWN_ERROR.
         */
        private RemoteFunctionFailure failure = RemoteFunctionFailure.UNKNOWN_ERROR;

        public void setFailure(RemoteFunctionFailure failure) {
            this.failure = failure;
        }
    }


    public static final class FunctionState {
        public final RemoteFunction function;
        public final FeatureState state;

        public FunctionState(RemoteFunction function, FeatureState state) {
            this.function = function;
            this.state = state;
        }
    }

}
