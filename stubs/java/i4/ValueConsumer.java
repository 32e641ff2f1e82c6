// Stand-in: RxRelay 2's com.jakewharton.rxrelay2.Relay (an Observable that is also a Consumer)
// under the name the code uses, i4.ValueConsumer; the shrunk relays i4.b_2 and i4.c_2 extend it.
package i4;

import io.reactivex.functions.Consumer;

public abstract class ValueConsumer<T> extends io.reactivex.i<T> implements Consumer<T> {
    @Override
    public abstract void accept(T value);
}
