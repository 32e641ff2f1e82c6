package app.reactive;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.q0_2;

/**
 * The latest-value holder of subjects.ChargeSubject under the name and members these callers
 * use: the int constructor starts it empty, clear empties it again, a and C observe it.
 */
public final class ChargeSubject<T> implements Consumer<T> {
    public final subjects.ChargeSubject<T> state;

    public ChargeSubject(T defaultValue) {
        this.state = new subjects.ChargeSubject<>(defaultValue);
    }

    public ChargeSubject(int empty) {
        this.state = new subjects.ChargeSubject<>(null);
    }

    public final void set(T value) {
        state.set(value);
    }

    @Override
    public final void accept(T value) {
        state.set(value);
    }

    public final void clear() {
        state.set(null);
    }

    public final void setValue(T value) {
        state.set(value);
    }

    public final void g(T value) {
        state.set(value);
    }

    public final T getValue() {
        return state.get();
    }

    public final q0_2<subjects.ChargeSubject.Slot<T>, T> observe() {
        return state.observe();
    }

    public final q0_2<subjects.ChargeSubject.Slot<T>, T> a() {
        return state.observe();
    }

    public final q0_2<subjects.ChargeSubject.Slot<T>, T> C() {
        return state.observe();
    }
}
