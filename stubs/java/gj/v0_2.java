// Stand-in: kotlinx.coroutines.Job under the shrunk name gj.v0_2 (b_2.a is its context key).
package gj;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public interface v0_2 extends Job {
    final class b_2 {
        public static final CoroutineContext.Key<Job> a = Job.Key;

        private b_2() {
        }
    }
}
