// Stand-in: RxRelay 2's com.jakewharton.rxrelay2.PublishRelay under its shrunk name i4.c_2; g is
// accept. Hands on to a real PublishRelay.
package i4;

import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.m_2;

public final class c_2<T> extends ValueConsumer<T> {
    final PublishRelay<T> actual = PublishRelay.create();

    /** accept */
    public void g(T value) {
        actual.accept(value);
    }

    @Override
    public void accept(T value) {
        actual.accept(value);
    }

    @Override
    public void I(m_2<? super T> observer) {
        actual.subscribe(observer);
    }
}
