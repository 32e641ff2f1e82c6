// Stand-in: a0.a_2, a shrunk kotlinx.coroutines helper: a() is SupervisorJob().
package a0;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class a_2 {
    private a_2() {
    }

    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }
}
