// Stand-in: androidx.lifecycle.s_2, the shrunk name of androidx.lifecycle.Observer (h = onChanged).
package androidx.lifecycle;

public interface s_2<T> extends Observer<T> {
    void h(T value);

    @Override
    default void onChanged(T value) {
        h(value);
    }
}
