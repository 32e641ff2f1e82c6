/*
 * Returns two RxJava schedulers read from static fields, passing each through i.d with a label
 * before handing it back.
 */
package app.scheduler;

import io.reactivex.n_2;

import rg.i;

public final class DefaultSchedulerProvider implements SchedulerProvider {

    @Override
    public n_2 computation2() {
        n_2 computation = io.reactivex.schedulers.a_2.a;
        i.d(computation, "computation()");
        return computation;
    }

    @Override
    public n_2 io2() {
        n_2 ioScheduler = io.reactivex.schedulers.a_2.b;
        i.d(ioScheduler, "io()");
        return ioScheduler;
    }
}
