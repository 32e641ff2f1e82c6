// Stand-in: RxJava 2's io.reactivex.Scheduler under its shrunk name; hands every call on to a
// real Scheduler (Schedulers.computation(), io(), AndroidSchedulers.mainThread(), ...).
package io.reactivex;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public class n_2 extends Scheduler {
    public final Scheduler actual;

    public n_2(Scheduler actual) {
        this.actual = actual;
    }

    @Override
    public Worker createWorker() {
        return actual.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return actual.now(unit);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return actual.scheduleDirect(run, delay, unit);
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return actual.schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }

    @Override
    public void start() {
        actual.start();
    }

    @Override
    public void shutdown() {
        actual.shutdown();
    }
}
