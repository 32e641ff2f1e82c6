// Stand-in: b4.a_2, the shrunk name of RxBinding3's InitialValueObservable, as the code uses it
// (for Integer values): on subscribe it hands the observer to the listener (a0) and then emits the
// current value (Z).
package b4;

import io.reactivex.m_2;

public abstract class a_2 extends io.reactivex.i<Integer> {

    public abstract Object Z();

    public abstract void a0(m_2<? super Integer> observer);

    @Override
    public final void I(m_2<? super Integer> observer) {
        a0(observer);
        observer.onNext((Integer) Z());
    }
}
