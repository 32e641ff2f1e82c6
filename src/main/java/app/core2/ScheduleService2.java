package app.core2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the tasks AppManager hands it, one after another on its own background thread; it is ready
 * as long as it has not been shut down.
 */
public final class ScheduleService2 {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public boolean isReady() {
        return !executor.isShutdown();
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
