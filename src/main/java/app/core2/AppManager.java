/*
 * Lazily creates one shared AppManager and forwards readiness checks and task execution to its own
 * ScheduleService2.
 */
package app.core2;

import app.loader.LoaderManager;

public final class AppManager extends LoaderManager {
    public static volatile AppManager instance;
    public ScheduleService2 manager = new ScheduleService2();

    /**
     * Double-checked locking on the volatile field lets later calls skip synchronization once
     * instance is set.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public boolean isReady() {
        return manager.isReady();
    }

    public void execute(Runnable task) {
        manager.execute(task);
    }
}
