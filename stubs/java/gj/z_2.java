// Stand-in: kotlinx.coroutines.CoroutineScope under the shrunk name gj.z_2; a value of it is a
// real CoroutineScope.
package gj;

public interface z_2 extends kotlinx.coroutines.CoroutineScope {
}
