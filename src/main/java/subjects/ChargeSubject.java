package subjects;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Holds the latest value and replays it to new observers. It starts at its default value (or
 * empty, when made by Companion.create()); reset goes back to that start. An empty subject emits
 * nothing until a value is set.
 */
public final class ChargeSubject<T> implements Consumer<T> {
    public static final Companion Companion = new Companion();

    public final T defaultValue;
    public final BehaviorSubject<Slot<T>> subject;

    public ChargeSubject(T defaultValue) {
        this.defaultValue = defaultValue;
        this.subject = BehaviorSubject.createDefault(new Slot<>(defaultValue));
    }

    public final q0_2<Slot<T>, T> observe() {
        return new q0_2<>(new w_2<>(subject, slot -> slot.value != null), slot -> slot.value);
    }

    public final T get() {
        Slot<T> slot = subject.getValue();
        return slot == null ? null : slot.value;
    }

    public final T getValue() {
        return get();
    }

    public final void set(T value) {
        subject.onNext(new Slot<>(value));
    }

    public final void emit(T value) {
        set(value);
    }

    public final void onNext(T value) {
        set(value);
    }

    public final void g(T value) {
        set(value);
    }

    @Override
    public final void accept(T value) {
        set(value);
    }

    public final void reset() {
        set(defaultValue);
    }

    public final void clear() {
        reset();
    }

    public final void setValue(T value) {
        set(value);
    }

    /** The values as they are set, starting with the current one (as observe()). */
    public final q0_2<Slot<T>, T> getLatest() {
        return observe();
    }

    /** A value or none; the subject itself cannot hold null. */
    public static final class Slot<T> {
        public final T value;

        public Slot(T value) {
            this.value = value;
        }
    }

    public static final class Companion {
        public final <T> ChargeSubject<T> create() {
            return new ChargeSubject<>(null);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public static <T> ChargeSubject<T> create() {
            return new ChargeSubject<>(null);
        }
    }
}
