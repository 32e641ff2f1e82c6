// Stand-in: kotlin.SynchronizedLazyImpl under the shrunk name eg.j_2: the initializer runs once,
// on the first getValue, under the lock, and its value is kept.
package eg;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class j_2<T> implements e_2<T>, Serializable {
    private static final Object UNINITIALIZED = new Object();

    private Function0<? extends T> initializer;
    private volatile Object value = UNINITIALIZED;

    public j_2(Function0<? extends T> initializer) {
        rg.i.e(initializer, "initializer");
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return (T) current;
        }
        synchronized (this) {
            if (value == UNINITIALIZED) {
                value = initializer.invoke();
                initializer = null;
            }
            return (T) value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
