// Stand-in: kotlin.reflect.KClass under the shrunk name xg.d_2;
// a value of it is a real KClass.
package xg;

public interface d_2<T> extends kotlin.reflect.KClass<T> {
}
