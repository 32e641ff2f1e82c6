// Stand-in for dagger.internal.Factory under its shrunk name bg.b_2: a provider that a generated
// factory class implements.
package bg;

public interface b_2<T> extends cg.a_2<T> {
}
