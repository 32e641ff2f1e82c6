// Stand-in: kotlin.coroutines.CoroutineContext under the shrunk name ig.f_2; a value of it is a
// real CoroutineContext.
package ig;

public interface f_2 extends kotlin.coroutines.CoroutineContext {
}
