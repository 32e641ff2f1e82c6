// Stand-in: kotlin.reflect.KProperty1 under the shrunk name xg.l_2;
// a property of a receiver, called through s (qg.l_2) as a function of it.
package xg;

public interface l_2<T, V> extends kotlin.reflect.KProperty1<T, V>, qg.l_2<T, V> {
    @Override
    default V s(T receiver) {
        return get(receiver);
    }
}
