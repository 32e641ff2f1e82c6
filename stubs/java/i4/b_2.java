// Stand-in: RxRelay 2's com.jakewharton.rxrelay2.BehaviorRelay under its shrunk name i4.b_2; b0
// is createDefault, g accept, c0 getValue, d0 hasValue. Hands on to a real BehaviorRelay.
package i4;

import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.m_2;

public final class b_2<T> extends ValueConsumer<T> {
    final BehaviorRelay<T> actual;

    public b_2() {
        this.actual = BehaviorRelay.create();
    }

    b_2(BehaviorRelay<T> actual) {
        this.actual = actual;
    }

    /** createDefault */
    public static <T> b_2<T> b0(T defaultValue) {
        return new b_2<T>(BehaviorRelay.createDefault(defaultValue));
    }

    /** accept */
    public void g(T value) {
        actual.accept(value);
    }

    @Override
    public void accept(T value) {
        actual.accept(value);
    }

    /** getValue */
    public T c0() {
        return actual.getValue();
    }

    /** hasValue */
    public boolean d0() {
        return actual.hasValue();
    }

    @Override
    public void I(m_2<? super T> observer) {
        actual.subscribe(observer);
    }
}
