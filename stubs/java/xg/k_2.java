// Stand-in: kotlin.reflect.KProperty under the shrunk name xg.k_2;
// a value of it is a real KProperty.
package xg;

public interface k_2<V> extends kotlin.reflect.KProperty<V> {
}
