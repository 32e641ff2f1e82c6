// Stand-in: kotlinx.coroutines.JobImpl under the shrunk name gj.y0_2: a job, child of parent.
package gj;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class y0_2 extends JobImpl {
    public y0_2(Job parent) {
        super(parent);
    }
}
