// Stand-in: RxJava 2's MaybeEmpty under its shrunk name maybe.c_2; a is its INSTANCE.
package io.reactivex.internal.operators.maybe;

import io.reactivex.HandOnMaybe;
import io.reactivex.Maybe;

public final class c_2 extends HandOnMaybe<Object> {
    public static final c_2 a = new c_2();

    private c_2() {
        super(Maybe.empty());
    }
}
