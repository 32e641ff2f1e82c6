package app.rx.base;

import io.reactivex.functions.f_2;
import io.reactivex.i;
import io.reactivex.internal.operators.observable.a1_2;
import io.reactivex.m_2;

/**
 * Subclasses supply the observer setup and the value. Each subscription gets one onNext, and only
 * after setup.
 */
public abstract class ValueEmittingObservable extends i implements f_2 {
    public abstract void bindEmitter(a1_2.a_2 emitter);

    public abstract Object computeValue();

    public abstract void prepareObserver(m_2 observer);

    // Prepares the observer, then emits the current value right away.
    @Override
    public void I(m_2 observer) {
        prepareObserver(observer);
        observer.onNext(computeValue());
    }
}
