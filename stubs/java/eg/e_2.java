// Stand-in: kotlin.Lazy under the shrunk name eg.e_2; a value of it is a real Lazy.
package eg;

public interface e_2<T> extends kotlin.Lazy<T> {
}
