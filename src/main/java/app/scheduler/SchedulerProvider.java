/*
 * Declares two accessors returning n_2 values, named for computation and I/O work.
 */
package app.scheduler;

import io.reactivex.n_2;

public interface SchedulerProvider {
    n_2 computation2();

    n_2 io2();
}
