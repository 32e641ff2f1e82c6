/*
 * Maps each item using the string captured at construction, with the variant choosing the result:
 * the captured value itself, a Pair of the value and the incoming string, or a stream chosen by a
 * Boolean.
 */
package app.vehicle2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Pair;

public final class StringCapturingFunction implements Function {
    public final int variant;
    public final String value;

    public StringCapturingFunction(String str, int i) {
        this.variant = i;
        this.value = str;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            case 2:
                // When the input is true, the r0_2.a constant is returned; when it is false, the
                // captured value is emitted once through Observable.just.
                return ((Boolean) obj).booleanValue() ? io.reactivex.internal.operators.observable.r0_2.a
                        : Observable.just(this.value);
            case 3:
                return this.value;
            default:
                return new Pair<>(this.value, (String) obj);
        }
    }
}
