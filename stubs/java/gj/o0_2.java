// Stand-in: kotlinx.coroutines.CoroutineDispatcher under the shrunk name gj.o0_2.
package gj;

public abstract class o0_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
