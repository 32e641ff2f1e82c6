/*
 * Function that takes an Observable and flatMaps each of its items through a SocketMessageHandler
 * built with a timeout of 3 in the given unit and the given scheduler; with TimeUnit.SECONDS that
 * is 3 seconds.
 */
package app.ui;

import app.remote.vehicle.SocketMessageHandler;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.n_2;

import java.util.concurrent.TimeUnit;

public final class TimeoutMapper implements Function {
    public final long timeout = 3;
    public final TimeUnit unit;
    public final n_2 scheduler;

    public TimeoutMapper(TimeUnit timeUnit, n_2 scheduler) {
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object obj) {
        return ((Observable) obj).flatMap(new SocketMessageHandler(this.timeout, this.unit, this.scheduler));
    }
}
