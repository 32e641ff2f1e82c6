package app.observable;

import analytics.SwitchCallable;

import app.onboarding2.DispatchingFunction;

import com.prireto.jaguar.logger.EventLogger;

import io.reactivex.internal.operators.single.j_2;
import io.reactivex.internal.operators.single.l_2;
import io.reactivex.o;

import rg.i;

import usecase.ObservableUseCase;

import di.Injectable;

@Injectable
public final class ParamObservableBuilder extends ObservableUseCase {

    @Override
    public final o buildObservable(Object params) {
        // Any params that is not an EventLogger throws ClassCastException here.
        EventLogger paramEventLogger = (EventLogger) params;
        i.e(paramEventLogger, "params");
        // The same logger is handed to both the callable and the mapping function.
        SwitchCallable callable = new SwitchCallable(2, paramEventLogger);
        l_2 single = new l_2<>(callable);
        DispatchingFunction function = new DispatchingFunction(12, paramEventLogger);
        return new j_2<>(single, function);
    }

}
