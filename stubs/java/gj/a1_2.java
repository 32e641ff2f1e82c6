// Stand-in: kotlinx.coroutines.Job under the shrunk name gj.a1_2; a value of it is a real Job.
package gj;

public interface a1_2 extends kotlinx.coroutines.Job {
}
